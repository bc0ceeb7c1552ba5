/*
 * Butter Knife binding for MyTermsOfUseActivity: the constructor finds the title, search icon and
 * text view under the given root and assigns them to the activity's fields. Back-button clicks go
 * to the activity's Clic through a debouncing listener. unbind nulls the fields and detaches that
 * listener.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drararel.phantomwallpaper.R;

public class MyTermsOfUseActivity_ViewBinding implements Unbinder {
  private MyTermsOfUseActivity target;

  private View backBtnView;

  public MyTermsOfUseActivity_ViewBinding(MyTermsOfUseActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyTermsOfUseActivity_ViewBinding(final MyTermsOfUseActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.top_search_img = Utils.findRequiredViewAsType(source, R.id.top_search_img, "field 'top_search_img'", ImageView.class);
    target.text_view = Utils.findRequiredViewAsType(source, R.id.text_view, "field 'text_view'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'Clic'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Clic(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTermsOfUseActivity target = this.target;
    // Unbind may run only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.top_search_img = null;
    target.text_view = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
