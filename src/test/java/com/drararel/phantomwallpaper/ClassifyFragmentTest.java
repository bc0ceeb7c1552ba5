/*
 * Checks the category tab of HomeActivity against the server's data. It expects two category tabs
 * with the first selected, and a three-column channel grid whose tap opens ClassifyThreeActivity
 * with the channel's id and title. The column toggle must store "h" or "v" under UI_Classify and
 * switch between two and three columns, and the search bar must open search. A page rebuilt by the
 * fragment factory must still load its channels.
 */
package com.drararel.phantomwallpaper;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drararel.phantomwallpaper.ui.activity.ClassifyThreeActivity;
import com.drararel.phantomwallpaper.ui.activity.HomeActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperSearchActivity;
import com.drararel.phantomwallpaper.ui.utils.MySPUtils;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;

public class ClassifyFragmentTest extends AppTest {

    @Test
    public void categoryTabsListChannelsAndToggleTheirColumns() {
        HomeActivity home = start(HomeActivity.class, new Intent());
        click(home.findViewById(R.id.classify_tab));
        ViewPager pager = home.findViewById(R.id.vp_home_pager);
        // The pager gets its adapter only after a server answer, so the looper is run until it is
        // set before the tabs are read.
        waitFor(() -> pager.getAdapter() != null);
        SlidingTabLayout tabs = home.findViewById(R.id.tl_44);
        assertEquals(2, tabs.getTabCount());
        assertEquals("风景", tabs.getTitleView(0).getText().toString());
        assertEquals("动漫", tabs.getTitleView(1).getText().toString());
        // The selected and unselected colors show which tab is current; the first starts selected.
        assertEquals(home.getColor(R.color.tab_selected), tabs.getTitleView(0).getCurrentTextColor());
        assertEquals(home.getColor(R.color.tab_unselected), tabs.getTitleView(1).getCurrentTextColor());

        RecyclerView channels = pager.getChildAt(0).findViewById(R.id.wallPaperRecycler);
        // This grid has no header row, so its 2 rows are the 2 channels and row 1 is the second
        // channel.
        waitFor(() -> channels.getAdapter().getItemCount() == 2);
        assertEquals(3, ((GridLayoutManager) channels.getLayoutManager()).getSpanCount());
        click(row(channels, 1));
        Intent channel = nextStarted(home);
        assertEquals(ClassifyThreeActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals("12", channel.getStringExtra("id"));
        assertEquals("海洋", channel.getStringExtra("title"));

        // One tap both stores the choice and lays the grid out again; with two columns the rows
        // show the paper_h_cons layout.
        click(home.findViewById(R.id.changeListImage));
        assertEquals("h", MySPUtils.get(home, "UI_Classify"));
        assertEquals(2, ((GridLayoutManager) channels.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, row(channels, 0).findViewById(R.id.paper_h_cons).getVisibility());
        click(home.findViewById(R.id.changeListImage));
        assertEquals("v", MySPUtils.get(home, "UI_Classify"));
        assertEquals(3, ((GridLayoutManager) channels.getLayoutManager()).getSpanCount());

        click(home.findViewById(R.id.home_search_cons));
        assertEquals(WallPaperSearchActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        // the fragment manager recreates a page from its class and arguments alone, and that page
        // still lists its category's channels
        FragmentManager manager = home.getSupportFragmentManager();
        // The pager's first page, found through the child manager of the fragment in the home
        // container.
        Fragment page = manager.findFragmentById(R.id.fl_home_container).getChildFragmentManager().getFragments().get(0);
        // The factory uses only the class name, so this checks that a page loads its channels from
        // its arguments alone.
        Fragment recreated = manager.getFragmentFactory().instantiate(home.getClassLoader(), page.getClass().getName());
        recreated.setArguments(page.getArguments());
        manager.beginTransaction().replace(R.id.fl_home_container, recreated).commitNow();
        RecyclerView restored = recreated.getView().findViewById(R.id.wallPaperRecycler);
        waitFor(() -> restored.getAdapter().getItemCount() == 2);
    }
}
