/*
 * Robolectric tests for the screens that read wallpapers kept in Hawk storage: favourites under
 * "my_collect", downloads under "my_down", the still and video previews fed by "wall_url", and the
 * live wallpaper service. Each test first puts a value into Hawk: the two-item list from
 * WallPaperDetailActivityTest.items() or a single path. It then starts the screen and drives it
 * with clicks or surface callbacks. It checks views, the stored lists, started intents and toasts,
 * and it reads the private IjkMediaPlayer through reflection. The Hawk keys are the state shared
 * between the test and the code under test, so the first value is put before the screen or service
 * is created.
 */
package com.drararel.phantomwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.drararel.phantomwallpaper.ui.activity.MyCollectActivity;
import com.drararel.phantomwallpaper.ui.activity.MyDownActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperDetailActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperPreviewActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperStaticPreviewActivity;
import com.drararel.phantomwallpaper.ui.utils.MySPUtils;
import com.drararel.phantomwallpaper.ui.wallPaper.VideoWallpaperService;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class StoredWallpapersTest extends AppTest {

    /**
     * Reads a private field through reflection. getDeclaredField searches only the runtime class
     * itself, not its superclasses, so the name must be declared on the owner's own class or
     * NoSuchFieldException is thrown. Calls are chained to reach the player inside the engine's
     * video view.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void favouritesEditDeleteAndCancel() {
        // With nothing stored under "my_collect", the empty-state view no_data is visible.
        MyCollectActivity empty = start(MyCollectActivity.class, new Intent());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_data).getVisibility());

        // Item 0 is image-only (empty mov_url) and item 1 carries a video, so the two rows differ
        // in kind.
        Hawk.put("my_collect", WallPaperDetailActivityTest.items());
        MyCollectActivity activity = start(MyCollectActivity.class, new Intent());
        RecyclerView grid = activity.findViewById(R.id.wallPaperRecycler);
        assertEquals(View.GONE, activity.findViewById(R.id.no_data).getVisibility());
        // Outside edit mode, each row's delete button is hidden.
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.delete).getVisibility());
        checkBadges(grid, 0, WallPaperDetailActivityTest.items(), R.id.type_1);

        // On this screen, top_search_img toggles edit mode. Entering edit mode stores "b" under
        // the "collect" preference and shows the delete buttons.
        click(activity.findViewById(R.id.top_search_img));
        assertEquals("b", MySPUtils.get(activity, "collect"));
        assertEquals(View.VISIBLE, row(grid, 0).findViewById(R.id.delete).getVisibility());

        click(row(grid, 0).findViewById(R.id.delete));
        // Cancelling the confirm dialog leaves both rows in place.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_cancel));
        assertEquals(2, grid.getAdapter().getItemCount());
        click(row(grid, 0).findViewById(R.id.delete));
        // Confirming removes row 0 (/img/1.png). The remaining item, /img/4.png, then comes first
        // both in the grid and in the list written back to "my_collect".
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_confirm));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, grid.getAdapter().getItemCount());
        List<WallPaperItemBean> stored = Hawk.get("my_collect");
        assertEquals("/img/4.png", stored.get(0).getImg_url());

        // A second tap leaves edit mode and hides the delete buttons again. Tapping a row then
        // opens WallPaperDetailActivity.
        click(activity.findViewById(R.id.top_search_img));
        assertEquals(View.GONE, row(grid, 0).findViewById(R.id.delete).getVisibility());
        click(row(grid, 0));
        assertEquals(WallPaperDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // The preference is shared across instances. Destroying this second MyCollectActivity,
        // which never entered edit mode, resets "collect" to "".
        Robolectric.buildActivity(MyCollectActivity.class).setup().destroy();
        assertEquals("", MySPUtils.get(activity, "collect"));
    }

    @Test
    public void downloadsOpenThePreviewForImageOrVideo() {
        Hawk.put("my_down", WallPaperDetailActivityTest.items());
        MyDownActivity activity = start(MyDownActivity.class, new Intent());
        RecyclerView grid = activity.findViewById(R.id.wallPaperRecycler);
        // The downloads screen hides the edit toggle that the favourites screen uses.
        assertEquals(View.GONE, activity.findViewById(R.id.top_search_img).getVisibility());
        // Row 0 has an empty mov_url, so it opens the still preview and stores /img/1.png under
        // "wall_url". Row 1 opens the video preview with /video/4.mp4.
        click(row(grid, 0));
        assertEquals(WallPaperStaticPreviewActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("/img/1.png", Hawk.get("wall_url"));
        click(row(grid, 1));
        assertEquals(WallPaperPreviewActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("/video/4.mp4", Hawk.get("wall_url"));
    }

    @Test
    public void stillImageBecomesHomeAndLockWallpaper() throws Exception {
        // Writes a real 20x30 PNG to a temp file so the preview can decode it from the path in
        // "wall_url". The height of 30 is checked later to show that this bitmap reached
        // WallpaperManager.
        File file = File.createTempFile("wallpaper", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Hawk.put("wall_url", file.getPath());
        WallPaperStaticPreviewActivity activity = start(WallPaperStaticPreviewActivity.class, new Intent());
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        // setting_img sets the home-screen wallpaper (FLAG_SYSTEM) and setting_suo sets the
        // lock-screen one (FLAG_LOCK). Each shows its own success toast.
        click(activity.findViewById(R.id.setting_img));
        assertEquals("设置壁纸成功", ShadowToast.getTextOfLatestToast());
        assertEquals(30, shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM).getHeight());
        click(activity.findViewById(R.id.setting_suo));
        assertEquals("锁屏壁纸设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(30, shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK).getHeight());
    }

    @Test
    public void videoPreviewPlaysAndAsksForTheLiveWallpaper() throws Exception {
        Hawk.put("wall_url", "/video/4.mp4");
        // Built with a controller so the test can destroy the activity at the end and check that
        // the player stops.
        ActivityController<WallPaperPreviewActivity> controller = Robolectric.buildActivity(WallPaperPreviewActivity.class).setup();
        WallPaperPreviewActivity activity = controller.get();
        SurfaceView surface = activity.findViewById(R.id.sv_preview);
        // The player exists once the surface does. It is read from mMediaPlayer and must loop the
        // path stored under "wall_url".
        createSurface(surface);
        IjkMediaPlayer background = (IjkMediaPlayer) field(activity, "mMediaPlayer");
        assertEquals("/video/4.mp4", background.getDataSource());
        assertTrue(background.isPlaying() && background.isLooping());
        // in the background the surface goes, and the player stops with it; back, a new one plays
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            // Every registered callback gets the event, as the platform would deliver it.
            callback.surfaceDestroyed(surface.getHolder());
        }
        assertFalse(background.isPlaying());
        // Recreating the surface replaces mMediaPlayer, so the field is read again instead of
        // reusing the stopped player.
        createSurface(surface);
        IjkMediaPlayer player = (IjkMediaPlayer) field(activity, "mMediaPlayer");
        assertTrue(player.isPlaying());

        // While VideoWallpaperService is not the current wallpaper, bt_set opens the system
        // live-wallpaper chooser for result with request code 1, naming that service as the
        // component to offer.
        click(activity.findViewById(R.id.bt_set));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Intent chooser = started.intent;
        assertEquals(1, started.requestCode);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, VideoWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Both results answer the same request: RESULT_OK gives the success toast and
        // RESULT_CANCELED gives the cancelled toast.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);
        assertEquals("设置动态壁纸成功", ShadowToast.getTextOfLatestToast());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertEquals("取消设置动态壁纸", ShadowToast.getTextOfLatestToast());

        // The permission lets the shadow WallpaperManager accept setWallpaperComponent. With the
        // service then current, bt_set sends a "change_video" broadcast, checked as the latest
        // broadcast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(activity).setWallpaperComponent(new ComponentName(activity, VideoWallpaperService.class));
        click(activity.findViewById(R.id.bt_set));
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("change_video", broadcasts.get(broadcasts.size() - 1).getAction());

        // Back finishes the screen, and destroying it must stop the player created after the
        // surface came back.
        click(activity.findViewById(R.id.detail_back));
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertFalse(player.isPlaying());
    }

    @Test
    public void liveWallpaperPlaysTheStoredVideoAndReloadsOnChange() throws Exception {
        Hawk.put("wall_url", "/video/4.mp4");
        // The engine gets a holder from a plain SurfaceView. onCreate and then onSurfaceCreated
        // are called in the platform's order, and playback starts.
        VideoWallpaperService service = Robolectric.buildService(VideoWallpaperService.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        SurfaceHolder holder = new SurfaceView(service).getHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        // The player sits two levels deep: the engine's mVideoView field, then that view's
        // mMediaPlayer.
        IjkMediaPlayer first = (IjkMediaPlayer) field(field(engine, "mVideoView"), "mMediaPlayer");
        assertEquals("/video/4.mp4", first.getDataSource());
        assertTrue(first.isPlaying() && first.isLooping());

        // The new path is stored before the broadcast because the reload reads "wall_url" again.
        // setPackage limits delivery to the app's own package.
        Hawk.put("wall_url", "/video/8.mp4");
        service.sendBroadcast(new Intent("change_video").setPackage(service.getPackageName()));
        // The reload does not run inside sendBroadcast, so the test waits for the old player to
        // stop before reading the field again.
        waitFor(() -> !first.isPlaying());
        IjkMediaPlayer second = (IjkMediaPlayer) field(field(engine, "mVideoView"), "mMediaPlayer");
        assertNotNull(second);
        assertEquals("/video/8.mp4", second.getDataSource());
        assertTrue(second.isPlaying());
    }
}
