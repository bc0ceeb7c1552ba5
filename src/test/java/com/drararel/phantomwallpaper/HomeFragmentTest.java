/*
 * Checks HomeFragment in HomeActivity against the server: paging, the column toggle and its
 * persistence across a restart, taps on items and on the header's shortcuts, and a failed request.
 * The grid holds a header at row 0 before the wallpapers, so each count is one more than the items
 * loaded and an item's position is its row minus one. Each test starts its own activity through
 * startHome, which waits for the first page.
 */
package com.drararel.phantomwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.drararel.phantomwallpaper.ui.activity.FindNewWallPaperActivity;
import com.drararel.phantomwallpaper.ui.activity.HomeActivity;
import com.drararel.phantomwallpaper.ui.activity.HotWallPaperActivity;
import com.drararel.phantomwallpaper.ui.activity.MyCollectActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperDetailActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperSearchActivity;
import com.drararel.phantomwallpaper.ui.fragments.HomeFragment;
import com.hjq.http.EasyHttp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class HomeFragmentTest extends AppTest {

    private HomeActivity home;
    private RecyclerView grid;

    private void startHome() {
        home = start(HomeActivity.class, new Intent());
        grid = home.findViewById(R.id.wallPaperRecycler);
        // 11 rows: the header plus the first page of 10.
        waitFor(() -> grid.getAdapter().getItemCount() == 11);
    }

    private HomeFragment fragment() {
        return (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void gridLoadsPagesUntilTheServersTotal() {
        startHome();
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        SmartRefreshLayout refresh = home.findViewById(R.id.rl_status_refresh);

        // A load-more against an unreachable server first; the real one after it must still add
        // the next 10, taking 11 rows to 21.
        failOnce(refresh, refresh::autoLoadMore);
        fragment().onLoadMore(refresh);
        waitFor(() -> grid.getAdapter().getItemCount() == 21);
        assertFalse(noMoreData(refresh));
        fragment().onLoadMore(refresh);
        // The server has 25, so the third page adds only 5 and the footer turns to no more data.
        waitFor(() -> grid.getAdapter().getItemCount() == 26);
        assertTrue(noMoreData(refresh));
        click(row(grid, 1));
        // Row 1 opens the detail with the whole loaded list, which then drives the badge check for
        // each item.
        List<WallPaperItemBean> list = (List<WallPaperItemBean>) nextStarted(home).getSerializableExtra("wallPaper");
        checkBadges(grid, 1, list, R.id.type_1);
        click(home.findViewById(R.id.changeListImage));
        // After the toggle the rows use the other layout, whose badge is type_2.
        checkBadges(grid, 1, list, R.id.type_2);

        fragment().onRefresh(refresh);
        // A refresh drops the loaded pages and goes back to the header plus the first 10.
        waitFor(() -> grid.getAdapter().getItemCount() == 11);
    }

    @Test
    public void columnToggleChangesTheGridAndPersists() {
        startHome();
        click(home.findViewById(R.id.changeListImage));
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // The second start reads the stored choice, so the grid opens with two columns and the
        // rows use paper_h_cons.
        startHome();
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View row = row(grid, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.paper_h_cons).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.paper_v_cons).getVisibility());

        click(home.findViewById(R.id.changeListImage));
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void tappingAnItemOpensItsDetailAndTheHeaderOpensItsScreens() {
        startHome();
        click(row(grid, 5));
        Intent detail = nextStarted(home);
        assertEquals(WallPaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 5 is item 4, because row 0 is the header.
        assertEquals(4, detail.getIntExtra("position", -1));
        List<WallPaperItemBean> list = (List<WallPaperItemBean>) detail.getSerializableExtra("wallPaper");
        // The detail gets the 10 loaded items, without the header.
        assertEquals(10, list.size());

        View header = row(grid, 0);
        click(header.findViewById(R.id.home_find_image));
        assertEquals(FindNewWallPaperActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        click(header.findViewById(R.id.home_hot_image));
        assertEquals(HotWallPaperActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        click(header.findViewById(R.id.home_collect_image));
        assertEquals(MyCollectActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        click(home.findViewById(R.id.home_search_cons));
        assertEquals(WallPaperSearchActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void failedRequestShowsTheErrorAndStopsTheSpinner() {
        startHome();
        String server = EasyHttp.getServer();
        EasyHttp.setServer("http://127.0.0.1:1/handler/app.ashx");
        try {
            fragment().onRefresh(home.findViewById(R.id.rl_status_refresh));
            // The loading dialog shows as the request starts; once the failure comes back as a
            // toast it is gone.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNotNull(ShadowToast.getTextOfLatestToast());
        } finally {
            EasyHttp.setServer(server);
        }
    }
}
