/*
 * Robolectric test of WallPaperDetailActivity's swipe paging, video preview and customer-service
 * button, plus the two-item fixture that StoredWallpapersTest reuses. The activity gets the list
 * and a start position through its intent. It is driven by synthetic touch events, and its private
 * IjkMediaPlayer is read by reflection to check that playback starts, stops and gets a new player.
 */
package com.drararel.phantomwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.drararel.phantomwallpaper.ui.activity.WallPaperDetailActivity;
import com.drararel.phantomwallpaper.ui.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class WallPaperDetailActivityTest extends AppTest {

    /**
     * Lenient Gson JSON with unquoted keys and single quotes. Item 0 is an image with empty
     * mov_url and androidUrl, and item 1 carries a video. Other tests depend on this order and
     * these paths.
     */
    static final String ITEMS = "[{img_url:'/img/1.png',mov_url:'',androidUrl:'',down_url:'/img/1.png'},"
            + "{img_url:'/img/4.png',mov_url:'/video/4.mp4',androidUrl:'/video/4.mp4',down_url:'/video/4.mp4'}]";

    static ArrayList<WallPaperItemBean> items() {
        // Parses again on every call, so each caller gets its own list. The anonymous TypeToken
        // keeps the generic element type that Gson needs.
        return new Gson().fromJson(ITEMS, new TypeToken<ArrayList<WallPaperItemBean>>() {}.getType());
    }

    /** A quick swipe from fromX to toX, through the screen's dispatchTouchEvent. */
    private static void swipe(Activity activity, float fromX, float toX) {
        // All three events share the down time t. Their arguments are downTime, eventTime, action,
        // x, y and metaState. y stays at 500, so only x moves, and equal from and to values make a
        // tap.
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 500, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 500, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 500, 0));
    }

    /**
     * Read on every call because the activity replaces the player each time the preview reopens.
     */
    private static IjkMediaPlayer player(WallPaperDetailActivity activity) throws Exception {
        java.lang.reflect.Field field = WallPaperDetailActivity.class.getDeclaredField("mMediaPlayer");
        field.setAccessible(true);
        return (IjkMediaPlayer) field.get(activity);
    }

    @Test
    public void swipesPreviewAndCustomerService() throws Exception {
        Intent intent = new Intent().putExtra("position", 0).putExtra("wallPaper", items());
        ActivityController<WallPaperDetailActivity> controller = Robolectric.buildActivity(WallPaperDetailActivity.class, intent).setup();
        WallPaperDetailActivity activity = controller.get();
        ImageView image = activity.findViewById(R.id.detail_image);
        // The image is set asynchronously, so the test waits for a drawable before swiping.
        waitFor(() -> image.getDrawable() != null);

        // Swiping right at position 0 finds no earlier item and shows the no-more-data toast.
        swipe(activity, 100, 600);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        // The left swipe moves to item 1. The reset makes sure the next toast comes from the
        // second left swipe, which finds no later item.
        swipe(activity, 600, 100);
        ShadowToast.reset();
        swipe(activity, 600, 100);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());

        // Preview on the video item shows the surface and hides the controls and the image.
        click(activity.findViewById(R.id.detail_preview));
        SurfaceView surface = activity.findViewById(R.id.sv_preview);
        assertEquals(View.VISIBLE, surface.getVisibility());
        for (int id : new int[]{R.id.detail_back, R.id.detail_preview, R.id.detail_order, R.id.detail_image}) {
            assertEquals(View.GONE, activity.findViewById(id).getVisibility());
        }
        createSurface(surface);
        IjkMediaPlayer first = player(activity);
        // The data source is CommonUtils.ip joined to the item's relative path.
        assertEquals(CommonUtils.ip + "/video/4.mp4", first.getDataSource());
        assertTrue(first.isPlaying() && first.isLooping());

        // A tap (equal x) closes the preview, stops the player and brings the preview button back.
        swipe(activity, 300, 300);
        assertEquals(View.GONE, surface.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.detail_preview).getVisibility());
        assertTrue(!first.isPlaying());

        // Reopening the preview builds a second player rather than restarting the first.
        click(activity.findViewById(R.id.detail_preview));
        assertEquals(View.VISIBLE, surface.getVisibility());
        createSurface(surface);
        IjkMediaPlayer second = player(activity);
        assertNotSame(first, second);
        assertTrue(second.isPlaying());
        assertEquals(CommonUtils.ip + "/video/4.mp4", second.getDataSource());
        assertEquals(View.GONE, activity.findViewById(R.id.detail_preview).getVisibility());

        // A tap closes the preview again before detail_order opens the customer-service
        // conversation screen.
        swipe(activity, 300, 300);
        click(activity.findViewById(R.id.detail_order));
        assertEquals(MQConversationActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.detail_preview));
        createSurface(surface);
        // Pause, stop and destroy, applied with the preview open, must leave the last player
        // stopped.
        controller.pause().stop().destroy();
        assertFalse(player(activity).isPlaying());
    }
}
