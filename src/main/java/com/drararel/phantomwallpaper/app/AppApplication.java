package com.drararel.phantomwallpaper.app;

import android.app.Application;

import com.drararel.phantomwallpaper.other.AppConfig;
import com.drararel.phantomwallpaper.other.DebugLoggerTree;
import com.drararel.phantomwallpaper.ui.utils.CommonUtils;
import com.hjq.http.EasyHttp;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import timber.log.Timber;

public final class AppApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
        ToastUtils.init(this);
        // The server's address with its host taken from CommonUtils.ip, which a run may set.
        EasyHttp.setServer(CommonUtils.ip + AppConfig.getHostUrl().replaceFirst("^\\w+://[^/]+", ""));
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        if (AppConfig.isLogEnable()) {
            Timber.plant(new DebugLoggerTree());
        }
    }
}
