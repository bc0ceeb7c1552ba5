package com.drararel.phantomwallpaper.app;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.hjq.base.BaseFragment;
import com.hjq.http.listener.OnHttpListener;

import okhttp3.Call;

/**
 * Base of the app's fragments: binds the ButterKnife fields before initView, and shows requests
 * through the attached screen.
 */
public abstract class AppFragment<A extends AppActivity> extends BaseFragment<A> implements OnHttpListener<Object> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        super.onViewCreated(view, savedInstanceState);
    }

    /** Shows the stored VIP state again; the VIP tab overrides it. */
    protected void refreshVip() {
    }

    @Override
    public void onStart(Call call) {
        getAttachActivity().onStart(call);
    }

    @Override
    public void onFail(Exception e) {
        getAttachActivity().onFail(e);
    }

    @Override
    public void onEnd(Call call) {
        getAttachActivity().onEnd(call);
    }
}
