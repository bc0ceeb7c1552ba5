/*
 * Starts the app in Robolectric through the package's launch intent and waits until the home grid
 * has more than its header row. It then prints the launcher's name, the server setting, the home
 * tab's fragment and column count, and each loaded wallpaper's image address, with its video
 * address if it has one. Extending AppTest starts the server first when nothing listens on the
 * phantom.server port.
 */
package com.drararel.phantomwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.drararel.phantomwallpaper.ui.fragments.HomeFragment;
import com.drararel.phantomwallpaper.ui.utils.CommonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The README's start command: launches the manifest's launcher activity against the server
 * stand-in and prints what the first screen shows. Not one of the tests (its name keeps it out).
 */
public class AppLauncher extends AppTest {

    @SuppressWarnings("unchecked")
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Read from the manifest's launch intent, so this follows whichever activity the manifest
        // marks as launcher.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        RecyclerView grid = activity.findViewById(R.id.wallPaperRecycler);
        // More than 1 because row 0 is the header; only it is there until the first page arrives.
        waitFor(() -> grid.getAdapter().getItemCount() > 1);
        System.out.println("Started " + launcher.getSimpleName() + " against " + System.getProperty("phantom.server"));
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
        System.out.println("Home tab: " + home.getClass().getSimpleName() + ", a grid of "
                + ((GridLayoutManager) grid.getLayoutManager()).getSpanCount() + " columns, below the header row:");
        // The items are read from HomeFragment's private arrayList field by reflection.
        java.lang.reflect.Field shown = HomeFragment.class.getDeclaredField("arrayList");
        shown.setAccessible(true);
        for (WallPaperItemBean item : (List<WallPaperItemBean>) shown.get(home)) {
            System.out.println("  " + CommonUtils.ip + item.getImg_url() + (item.getMov_url().isEmpty() ? "" : "  video " + item.getMov_url()));
        }
    }
}
