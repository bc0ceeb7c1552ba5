/*
 * Runs one shared check, checkList, on each screen that lists wallpapers in pages, and adds checks
 * of its own for each screen. These cover the title taken from the intent or resources, the search
 * and back buttons, and the empty state when the server finds nothing. Each screen implements
 * OnRefreshLoadMoreListener, so the test calls onRefresh and onLoadMore on it directly. These
 * grids have no header row, so counts equal items and rows equal positions.
 */
package com.drararel.phantomwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.drararel.phantomwallpaper.ui.activity.ClassifyThreeActivity;
import com.drararel.phantomwallpaper.ui.activity.FindNewWallPaperActivity;
import com.drararel.phantomwallpaper.ui.activity.HotWallPaperActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperDetailActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperOrderResultActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperSearchActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperSearchResultActivity;
import com.drararel.phantomwallpaper.app.AppActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.junit.Test;

import java.util.List;

public class ListScreensTest extends AppTest {

    /**
     * Loads the screen's pages of 10 up to the server's total, then taps an item: the detail screen
     * gets the whole loaded list and the tapped position, and each row shows the video badge only
     * for a video, also when reused. A failed refresh and a failed load-more stop their spinners,
     * and the next load-more asks for the page that failed.
     */
    @SuppressWarnings("unchecked")
    private static <A extends AppActivity> A checkList(Class<A> screen, Intent intent, int total) {
        A activity = start(screen, intent);
        RecyclerView grid = activity.findViewById(R.id.wallPaperRecycler);
        SmartRefreshLayout refresh = activity.findViewById(R.id.rl_status_refresh);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The first page is 10, or the total when smaller, as for the totals 8, 2 and 3 below.
        waitFor(() -> grid.getAdapter().getItemCount() == Math.min(10, total));
        failOnce(refresh, refresh::autoRefresh);
        ((OnRefreshLoadMoreListener) activity).onRefresh(refresh);
        // Each pass adds a page of 10 capped at the total: for 25 the counts are 10, 20, 25, and
        // the footer shows no more data only at the last.
        for (int loaded = Math.min(10, total); ; loaded = Math.min(loaded + 10, total)) {
            int expected = loaded;
            waitFor(() -> grid.getAdapter().getItemCount() == expected);
            assertEquals(loaded == total, noMoreData(refresh));
            if (loaded == total) {
                break;
            }
            // The failed load-more comes once, after the first page, so the next real one must add
            // the page that failed.
            if (loaded == 10) {
                failOnce(refresh, refresh::autoLoadMore);
            }
            ((OnRefreshLoadMoreListener) activity).onLoadMore(refresh);
        }
        // The last row, so the list passed to the detail must hold every loaded page.
        click(row(grid, total - 1));
        Intent detail = nextStarted(activity);
        assertEquals(WallPaperDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(total - 1, detail.getIntExtra("position", -1));
        List<WallPaperItemBean> items = (List<WallPaperItemBean>) detail.getSerializableExtra("wallPaper");
        assertEquals(total, items.size());
        // From position 0, since these lists have no header.
        checkBadges(grid, 0, items, R.id.type_1);
        return activity;
    }

    private static String title(AppActivity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void findNewListsTheNewestAndOpensSearch() {
        FindNewWallPaperActivity activity = checkList(FindNewWallPaperActivity.class, new Intent(), 25);
        click(activity.findViewById(R.id.top_search_img));
        assertEquals(WallPaperSearchActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.backBtn));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hotListsTheHotWallpapers() {
        HotWallPaperActivity activity = checkList(HotWallPaperActivity.class, new Intent(), 25);
        assertEquals(activity.getString(R.string.home_hot_title), title(activity));
    }

    @Test
    public void classifyThreeListsTheChannel() {
        // The channel's id and title come in the intent; the server has 8 wallpapers for id 11,
        // and the screen shows the given title.
        Intent intent = new Intent().putExtra("id", "11").putExtra("title", "山川");
        assertEquals("山川", title(checkList(ClassifyThreeActivity.class, intent, 8)));
    }

    @Test
    public void searchResultListsTheMatchesOrShowsNoData() {
        Intent intent = new Intent().putExtra("search", "雪山");
        WallPaperSearchResultActivity found = checkList(WallPaperSearchResultActivity.class, intent, 2);
        assertEquals("雪山", title(found));
        assertEquals(View.GONE, found.findViewById(R.id.no_data).getVisibility());

        WallPaperSearchResultActivity none = start(WallPaperSearchResultActivity.class, new Intent().putExtra("search", "no such word"));
        // For a word with no match the no-data view appears and the grid stays empty.
        waitFor(() -> none.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) none.findViewById(R.id.wallPaperRecycler)).getAdapter().getItemCount());
    }

    @Test
    public void orderResultListsTheNumbersWallpapersOrShowsNoData() {
        // The server has 3 wallpapers for the number 8888 and none for 1234.
        checkList(WallPaperOrderResultActivity.class, new Intent().putExtra("str", "8888"), 3);

        WallPaperOrderResultActivity none = start(WallPaperOrderResultActivity.class, new Intent().putExtra("str", "1234"));
        waitFor(() -> none.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        // An empty answer shows the no-data view without marking the footer as no more data.
        assertFalse(noMoreData(none.findViewById(R.id.rl_status_refresh)));
    }
}
