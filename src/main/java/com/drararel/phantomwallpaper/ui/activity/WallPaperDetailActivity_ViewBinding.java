/*
 * Connects WallPaperDetailActivity's annotated fields to the views in its layout and routes clicks
 * on the back, order and preview buttons to its Click method. The one-argument constructor binds
 * against the activity's decor view, and unbind reverses every assignment.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drararel.phantomwallpaper.R;

public class WallPaperDetailActivity_ViewBinding implements Unbinder {
  private WallPaperDetailActivity target;

  private View detailBackView;

  private View detailOrderView;

  private View detailPreviewView;

  public WallPaperDetailActivity_ViewBinding(WallPaperDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WallPaperDetailActivity_ViewBinding(final WallPaperDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field when the id is missing, so a layout
    // change that drops a view shows up at bind time.
    view = Utils.findRequiredView(source, R.id.detail_back, "field 'detail_back' and method 'Click'");
    target.detail_back = Utils.castView(view, R.id.detail_back, "field 'detail_back'", ImageView.class);
    // The view is kept so that unbind can remove its listener later.
    detailBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap calls Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_order, "field 'detail_order' and method 'Click'");
    target.detail_order = Utils.castView(view, R.id.detail_order, "field 'detail_order'", ImageView.class);
    detailOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_preview, "field 'detail_preview' and method 'Click'");
    target.detail_preview = Utils.castView(view, R.id.detail_preview, "field 'detail_preview'", ImageView.class);
    detailPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    // The image and the layout are bound as fields only; they get no click handling.
    target.detail_image = Utils.findRequiredViewAsType(source, R.id.detail_image, "field 'detail_image'", ImageView.class);
    target.order_constrain = Utils.findRequiredViewAsType(source, R.id.order_constrain, "field 'order_constrain'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    WallPaperDetailActivity target = this.target;
    // A second unbind is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detail_back = null;
    target.detail_order = null;
    target.detail_preview = null;
    target.detail_image = null;
    target.order_constrain = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    detailBackView.setOnClickListener(null);
    detailBackView = null;
    detailOrderView.setOnClickListener(null);
    detailOrderView = null;
    detailPreviewView.setOnClickListener(null);
    detailPreviewView = null;
  }
}
