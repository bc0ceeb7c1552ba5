package com.hjq.base;

import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for com.hjq.base.FragmentPagerAdapter (not served): AndroidX's pager adapter.
 */
public abstract class FragmentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public FragmentPagerAdapter(FragmentManager manager) {
        super(manager);
    }
}
