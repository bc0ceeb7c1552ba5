/*
 * Sets each of the three tab views to call onClick, which swaps a newly made fragment into the
 * container; the home tab is shown when the screen starts.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppActivity;
import com.drararel.phantomwallpaper.ui.fragments.ClassifyFragment;
import com.drararel.phantomwallpaper.ui.fragments.HomeFragment;
import com.drararel.phantomwallpaper.ui.fragments.VipFragment;

/**
 * The launcher: the home, category and VIP tabs, one shown at a time above the tab row.
 */
public final class HomeActivity extends AppActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        findViewById(R.id.home_tab).setOnClickListener(this);
        findViewById(R.id.classify_tab).setOnClickListener(this);
        findViewById(R.id.vip_tab).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        switchFragment(HomeFragment.newInstance());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_tab:
                // Every tap builds a new fragment, even for the tab already showing, so that tab
                // is rebuilt rather than kept.
                switchFragment(HomeFragment.newInstance());
                break;
            case R.id.classify_tab:
                switchFragment(ClassifyFragment.newInstance());
                break;
            case R.id.vip_tab:
                switchFragment(new VipFragment());
                break;
        }
    }

    private void switchFragment(Fragment fragment) {
        // replace removes whatever fragment the container holds, so only one tab exists at a time;
        // nothing is added to the back stack, and commit runs the change later rather than at
        // once, throwing if the activity state was already saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_home_container, fragment).commit();
    }
}
