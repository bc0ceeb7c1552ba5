/*
 * Starts the manifest's launcher activity and checks that its container holds HomeFragment first,
 * then ClassifyFragment and VipFragment after each tab tap. The loading dialog must still close
 * once the requests of the tabs left behind have ended.
 */
package com.drararel.phantomwallpaper;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.drararel.phantomwallpaper.ui.fragments.ClassifyFragment;
import com.drararel.phantomwallpaper.ui.fragments.HomeFragment;
import com.drararel.phantomwallpaper.ui.fragments.VipFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends AppTest {

    @SuppressWarnings("unchecked")
    @Test
    public void launcherShowsHomeTabAndSwitchesTabs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Read from the launch intent, so the test follows the manifest's launcher; the cast
        // reaches the fragment manager.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        assertTrue(current(home) instanceof HomeFragment);
        click(home.findViewById(R.id.classify_tab));
        assertTrue(current(home) instanceof ClassifyFragment);
        click(home.findViewById(R.id.vip_tab));
        assertTrue(current(home) instanceof VipFragment);
        // the left tabs' requests still end, and the loading dialog with them
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The fragment in the home container, the one the last tab tap put there.
     */
    private static Object current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
    }
}
