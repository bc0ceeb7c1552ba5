package com.drararel.phantomwallpaper.app;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.ToastUtils;

import okhttp3.Call;

/**
 * Base of the app's screens: binds the ButterKnife fields, shows a loading dialog while requests
 * run and a toast when one fails.
 */
public abstract class AppActivity extends BaseActivity implements OnHttpListener<Object> {

    private BaseDialog mLoadingDialog;
    private int mLoadingCount;

    @Override
    protected void initLayout() {
        super.initLayout();
        ButterKnife.bind(this);
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    /** Taps on the title bar's title and right button, for the screens that handle them. */
    public void onTitleClick(View v) {
    }

    public void onRightClick(View v) {
    }

    @Override
    public void onStart(Call call) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new BaseDialog(this);
            mLoadingDialog.setContentView(new ProgressBar(this));
        }
        mLoadingCount++;
        mLoadingDialog.show();
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        if (--mLoadingCount == 0 && !isDestroyed()) {
            mLoadingDialog.dismiss();
        }
    }
}
