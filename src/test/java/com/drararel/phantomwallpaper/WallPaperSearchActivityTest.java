/*
 * Robolectric tests for the search screen: typed words, the history kept in Hawk under
 * "search_history", and the tag flow layout. The RecyclerView search_wra holds the tag
 * YhFlowLayout at position 0, then one row per history word, then a last row with the clear
 * button. History entry n therefore sits at adapter position 1 + n. Searches are fired as the
 * keyboard's search action and checked through the next started intent.
 */
package com.drararel.phantomwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drararel.phantomwallpaper.ui.FlowLayout.YhFlowLayout;
import com.drararel.phantomwallpaper.ui.activity.WallPaperSearchActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperSearchResultActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class WallPaperSearchActivityTest extends AppTest {

    private static void search(WallPaperSearchActivity activity, String word) {
        EditText edit = activity.findViewById(R.id.search_edit);
        // Focuses the field, then fires IME_ACTION_SEARCH on it as the keyboard's search key
        // would.
        shadowOf(activity).setCurrentFocus(edit);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String history(RecyclerView list, int position) {
        // The offset of 1 skips the tag row at position 0.
        return ((TextView) row(list, 1 + position).findViewById(R.id.search_history_title)).getText().toString();
    }

    @Test
    public void searchingPutsTheWordFirstAndOpensItsResult() {
        WallPaperSearchActivity activity = start(WallPaperSearchActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.search_wra);
        search(activity, "雪山");
        Intent result = nextStarted(activity);
        assertEquals(WallPaperSearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("雪山", result.getStringExtra("search"));
        // Surrounding spaces are trimmed, and the newest word goes first, both in Hawk and in the
        // list.
        search(activity, " 海浪 ");
        assertEquals("海浪", nextStarted(activity).getStringExtra("search"));

        assertEquals(Arrays.asList("海浪", "雪山"), Hawk.get("search_history"));
        // Two fixed rows (tags and clear) plus two history rows.
        assertEquals(2 + 2, list.getAdapter().getItemCount());
        assertEquals("海浪", history(list, 0));
        assertEquals("雪山", history(list, 1));
    }

    @Test
    public void emptyEntryOnlyShowsTheToast() {
        WallPaperSearchActivity activity = start(WallPaperSearchActivity.class, new Intent());
        // Spaces only count as empty: a toast is shown, nothing is started and no history key is
        // written.
        search(activity, "   ");
        assertEquals("输入框为空，请输入", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));
        assertNull(Hawk.get("search_history"));
    }

    @Test
    public void historySurvivesAndRowsDeleteOpenAndClear() {
        // History stored beforehand is shown at start, in stored order.
        Hawk.put("search_history", Arrays.asList("星空", "猫咪", "跑车"));
        WallPaperSearchActivity activity = start(WallPaperSearchActivity.class, new Intent());
        RecyclerView list = activity.findViewById(R.id.search_wra);
        assertEquals("猫咪", history(list, 1));

        // Row 2 is history entry 1. Its close_img removes that word from Hawk and from the list,
        // so "跑车" moves up to entry 1.
        click(row(list, 2).findViewById(R.id.close_img));
        assertEquals(Arrays.asList("星空", "跑车"), Hawk.get("search_history"));
        assertEquals("跑车", history(list, 1));

        // Tapping a history row searches that word.
        click(row(list, 2));
        assertEquals("跑车", nextStarted(activity).getStringExtra("search"));

        // Clearing removes the key entirely, so Hawk gives null, and only the two fixed rows
        // remain.
        click(row(list, list.getAdapter().getItemCount() - 1).findViewById(R.id.search_clear_tv));
        assertNull(Hawk.get("search_history"));
        assertEquals(2, list.getAdapter().getItemCount());

        click(activity.findViewById(R.id.cancel));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void flowLayoutWrapsTheTagsOntoRows() {
        WallPaperSearchActivity activity = start(WallPaperSearchActivity.class, new Intent());
        YhFlowLayout tags = (YhFlowLayout) row(activity.findViewById(R.id.search_wra), 0);
        assertEquals(12, tags.getChildCount());
        // Measured at exactly 200 px wide with unbounded height, so the 12 tags must wrap. The
        // last tag starts below the first one's bottom, the height ends at the last tag plus the
        // bottom padding, and no tag passes the right padding.
        tags.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tags.layout(0, 0, 200, tags.getMeasuredHeight());
        View first = tags.getChildAt(0);
        View last = tags.getChildAt(11);
        assertTrue(last.getTop() > first.getBottom());
        assertEquals(last.getBottom() + tags.getPaddingBottom(), tags.getMeasuredHeight());
        for (int i = 0; i < 12; i++) {
            assertTrue(tags.getChildAt(i).getRight() <= 200 - tags.getPaddingRight());
        }
        List<String> labels = Arrays.asList(((TextView) first).getText().toString(), ((TextView) last).getText().toString());
        assertEquals(Arrays.asList("影视", "体育"), labels);
    }
}
