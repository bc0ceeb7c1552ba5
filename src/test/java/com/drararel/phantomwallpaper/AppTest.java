package com.drararel.phantomwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.hjq.http.EasyHttp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.Socket;
import java.net.URI;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the tests against the server stand-in, which it starts on the port that the
 * "phantom.server" setting names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static {
        URI server = URI.create(System.getProperty("phantom.server"));
        try (Socket ignored = new Socket(server.getHost(), server.getPort())) {
            // already running
        } catch (Exception notRunning) {
            try {
                Process process = new ProcessBuilder("python3", new File("stubs/server/server.py").getAbsolutePath(),
                        String.valueOf(server.getPort())).redirectErrorStream(true).start();
                Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
                new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper until the condition holds, as answers from the server arrive. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    protected static <A extends Activity> A start(Class<A> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at an adapter position, after laying the list out tall enough to hold every row. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Binds one row to each item in turn, as a scrolled list reuses its rows: the badge shows for a
     * video and hides for a still image.
     */
    protected static void checkBadges(RecyclerView list, int first, List<WallPaperItemBean> items, int badge) {
        row(list, first);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(first);
        for (int i = 0; i < items.size(); i++) {
            list.getAdapter().bindViewHolder(holder, first + i);
            assertEquals(items.get(i).getMov_url().isEmpty() ? View.GONE : View.VISIBLE, holder.itemView.findViewById(badge).getVisibility());
        }
    }

    protected static boolean noMoreData(SmartRefreshLayout refresh) {
        try {
            Field field = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
            field.setAccessible(true);
            return field.getBoolean(refresh);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Pulls the list (refresh or load-more) with the server unreachable, and runs the clock until
     * the spinner has stopped again.
     */
    protected static void failOnce(SmartRefreshLayout refresh, Runnable pull) {
        String server = EasyHttp.getServer();
        EasyHttp.setServer("http://127.0.0.1:1/handler/app.ashx");
        try {
            pull.run();
            for (int i = 0; i < 300 && refresh.getState() == RefreshState.None; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            for (int i = 0; i < 300 && refresh.getState() != RefreshState.None; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                sleep();
            }
            assertEquals(RefreshState.None, refresh.getState());
        } finally {
            EasyHttp.setServer(server);
        }
    }

    /** Tells the surface's callbacks that it was created, as the platform does when it is shown. */
    protected static void createSurface(SurfaceView surface) {
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
    }

    protected static Intent nextStarted(FragmentActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
