/*
 * Shows a full-screen image whose location is read from Hawk under "wall_url", and lets the user
 * set it as the home or lock screen wallpaper. Glide loads the value for display, while both set
 * actions decode it as a local file path, so they depend on it naming a readable image file.
 * Clicks arrive through Click and are told apart by view id.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppActivity;
import com.drararel.phantomwallpaper.http.glide.GlideApp;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;

public class WallPaperStaticPreviewActivity extends AppActivity {
    @BindView(R.id.fullImage)
    ImageView fullImage;
    @BindView(R.id.bt_set)
    Button bt_set;

    @BindView(R.id.setting_img)
    ImageView setting_img;

    @BindView(R.id.setting_suo)
    ImageView setting_suo;


    /**
     * Read once in initView and used by both set actions.
     */
    private String url;

    @Override
    protected void initView() {
        url = Hawk.get("wall_url");
        GlideApp.with(this)
                .asBitmap()
                .load(url)
                .into(fullImage);
    }

    @Override
    protected void initData() {

    }

    /**
     * The setting icon sets the home wallpaper and the lock icon sets the lock screen wallpaper.
     */
    @OnClick({R.id.detail_back, R.id.setting_img, R.id.setting_suo})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.detail_back:
                finish();
                break;
            case R.id.setting_img:
                onSetWallpaperForBitmap(url);
                break;
            case R.id.setting_suo:
                SetLockWallPaper();
                break;
        }
    }

    /**
     * Decodes the file at the given path and sets it with WallpaperManager.setBitmap. An
     * IOException is only logged, and no toast is shown.
     */
    public void onSetWallpaperForBitmap(String bitmap) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);

        try {
            Bitmap userBitmap = BitmapFactory.decodeFile(bitmap);
            wallpaperManager.setBitmap(userBitmap);
            toast("设置壁纸成功");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void SetLockWallPaper() {
        try {
            WallpaperManager wfm = WallpaperManager.getInstance(this);
            wfm.getDrawable();
            Bitmap userBitmap = BitmapFactory.decodeFile(url);
            // A null crop hint uses the whole bitmap, true allows backup, and FLAG_LOCK applies
            // the image to the lock screen only.
            wfm.setBitmap(userBitmap, null, true, WallpaperManager.FLAG_LOCK);
            Toast.makeText(this, "锁屏壁纸设置成功", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallpaper_static_preview;
    }

}
