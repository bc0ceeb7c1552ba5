/*
 * Butter Knife binding for MyCollectActivity: the constructor finds the title, search icon,
 * recycler view and empty-state text under the given root and assigns them to the activity's
 * fields. Clicks on the search icon and back button go to the activity's Click through debouncing
 * listeners. unbind nulls those fields and detaches both listeners.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.drararel.phantomwallpaper.R;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  private View topSearchImgView;

  private View backBtnView;

  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The search icon is both a field and a click source, so it is looked up once, cast to
    // ImageView for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.top_search_img, "field 'top_search_img' and method 'Click'");
    target.top_search_img = Utils.castView(view, R.id.top_search_img, "field 'top_search_img'", ImageView.class);
    topSearchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallPaperRecycler, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'Click'");
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectActivity target = this.target;
    // Unbind may run only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.top_search_img = null;
    target.mRecyclerView = null;
    target.no_data = null;

    topSearchImgView.setOnClickListener(null);
    topSearchImgView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
