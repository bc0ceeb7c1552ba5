/*
 * Exposes fixed build settings as static methods that each return a constant: debug and logging
 * off, a release build type, version name and code, the server address and an id string for crash
 * reporting.
 */
package com.drararel.phantomwallpaper.other;

/**
 *    desc   : 全局配置类
 */
public final class AppConfig {

    public static boolean isDebug() {
        // Constant false, so any caller checking this always sees a non-debug build.
        return false;
    }

    public static String getPackageName() {
        return "com.drararel.phantomwallpaper";
    }

    public static String getBuildType() {
        return "release";
    }

    public static String getVersionName() {
        return "1.0";
    }

    public static int getVersionCode() {
        return 1;
    }

    /**
     * 是否打印日志
     */
    public static boolean isLogEnable() {
        // Constant false, so callers that gate logging on this never enable it.
        return false;
    }

    /**
     * 获取当前服务器地址
     */
    public static String getHostUrl() {
        return "https://service.example/handler/app.ashx";
    }

    public static String getBuglyId() {
        return "请自行替换 Bugly 上面的 AppID";
    }
}
