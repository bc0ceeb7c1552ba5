/*
 * Connects HomeFragment to its layout. It finds the layout-switch image and the search box by id,
 * stores the image in changeListImage, and sends clicks on both to Click through listeners that
 * drop a click following another too quickly. The two views are held so unbind can remove their
 * listeners; unbind clears the field and throws IllegalStateException on a second call.
 */
package com.drararel.phantomwallpaper.ui.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drararel.phantomwallpaper.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View changeListImageView;

  private View homeSearchConsView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.changeListImage, "field 'changeListImage' and method 'Click'");
    target.changeListImage = Utils.castView(view, R.id.changeListImage, "field 'changeListImage'", ImageView.class);
    changeListImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_cons, "method 'Click'");
    homeSearchConsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Clearing target first makes a repeated unbind fail rather than touch released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeListImage = null;

    changeListImageView.setOnClickListener(null);
    changeListImageView = null;
    homeSearchConsView.setOnClickListener(null);
    homeSearchConsView = null;
  }
}
