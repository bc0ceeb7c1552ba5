/*
 * Binds the preview activity's views. It finds the surface view and two buttons under a root view
 * and stores the surface in the activity. Both buttons send their clicks to the activity's Click
 * method. The root is the window's decor view unless another one is passed. unbind undoes all of
 * this and may run only once.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drararel.phantomwallpaper.R;

public class WallPaperPreviewActivity_ViewBinding implements Unbinder {
  private WallPaperPreviewActivity target;

  private View btSetView;

  private View detailBackView;

  @UiThread
  public WallPaperPreviewActivity_ViewBinding(WallPaperPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WallPaperPreviewActivity_ViewBinding(final WallPaperPreviewActivity target, View source) {
    this.target = target;

    target.sv_preview = Utils.findRequiredViewAsType(source, R.id.sv_preview, "field 'sv_preview'", SurfaceView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_set, "method 'Click'");
    btSetView = view;
    // Both buttons call the same Click, so the activity has to tell them apart by the clicked
    // view's id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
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
    WallPaperPreviewActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_preview = null;

    btSetView.setOnClickListener(null);
    btSetView = null;
    detailBackView.setOnClickListener(null);
    detailBackView = null;
  }
}
