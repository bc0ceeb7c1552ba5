/*
 * Binds the static preview screen's views. It finds the full image, the set button, the two
 * setting icons and the back view under a root view. The views the activity uses are stored in its
 * fields, and the three clickable views send their clicks to the activity's Click. The root is the
 * window's decor view unless another one is given. unbind clears the fields and listeners and may
 * run only once.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drararel.phantomwallpaper.R;

public class WallPaperStaticPreviewActivity_ViewBinding implements Unbinder {
  private WallPaperStaticPreviewActivity target;

  private View settingImgView;

  private View settingSuoView;

  private View detailBackView;

  @UiThread
  public WallPaperStaticPreviewActivity_ViewBinding(WallPaperStaticPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WallPaperStaticPreviewActivity_ViewBinding(final WallPaperStaticPreviewActivity target,
      View source) {
    this.target = target;

    target.fullImage = Utils.findRequiredViewAsType(source, R.id.fullImage, "field 'fullImage'", ImageView.class);
    target.bt_set = Utils.findRequiredViewAsType(source, R.id.bt_set, "field 'bt_set'", Button.class);
    View view;
    // Each setting icon is both a field and a click source, so one lookup serves both. castView
    // checks that the found view is an ImageView before storing it.
    view = Utils.findRequiredView(source, R.id.setting_img, "field 'setting_img' and method 'Click'");
    target.setting_img = Utils.castView(view, R.id.setting_img, "field 'setting_img'", ImageView.class);
    settingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_suo, "field 'setting_suo' and method 'Click'");
    target.setting_suo = Utils.castView(view, R.id.setting_suo, "field 'setting_suo'", ImageView.class);
    settingSuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // The back view is only a click source; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.detail_back, "method 'Click'");
    detailBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WallPaperStaticPreviewActivity target = this.target;
    // Fails on a second call because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullImage = null;
    target.bt_set = null;
    target.setting_img = null;
    target.setting_suo = null;

    // Removing the listeners stops these views from holding references to the activity after
    // unbind.
    settingImgView.setOnClickListener(null);
    settingImgView = null;
    settingSuoView.setOnClickListener(null);
    settingSuoView = null;
    detailBackView.setOnClickListener(null);
    detailBackView = null;
  }
}
