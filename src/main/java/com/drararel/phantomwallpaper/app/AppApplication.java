/*
 * Sets up the app's libraries once, when the process starts: storage and toasts first, then the
 * HTTP server address, the default pull-to-refresh header and footer, and a debug log tree when
 * logging is on.
 */
package com.drararel.phantomwallpaper.app;

import android.app.Application;
import android.content.Context;

import com.drararel.phantomwallpaper.other.AppConfig;
import com.drararel.phantomwallpaper.other.DebugLoggerTree;
import com.drararel.phantomwallpaper.ui.utils.CommonUtils;
import com.hjq.http.EasyHttp;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import timber.log.Timber;

public final class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Hawk must be built before any get or put, and Application.onCreate runs before any
        // screen of the process.
        Hawk.init(this).build();
        ToastUtils.init(this);
        // The server's address with its host taken from CommonUtils.ip, which a run may set.
        EasyHttp.setServer(CommonUtils.ip + AppConfig.getHostUrl().replaceFirst("^\\w+://[^/]+", ""));
        // These creators are static, so they apply to every SmartRefreshLayout made afterwards;
        // each such layout gets a new ClassicsHeader built with its own context.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
        // With logging off, no tree is planted here, and Timber drops messages that no tree
        // receives.
        if (AppConfig.isLogEnable()) {
            Timber.plant(new DebugLoggerTree());
        }
    }
}
