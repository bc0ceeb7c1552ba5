/*
 * Binds the search result screen's views. It finds the title, the search icon, the refresh layout,
 * the recycler view and the empty-data text under a root view and stores them in the activity's
 * fields. Back-button clicks go to the activity's Click. The single-argument constructor uses the
 * window's decor view as that root. unbind clears the fields and the listener and may run only
 * once.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.drararel.phantomwallpaper.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WallPaperSearchResultActivity_ViewBinding implements Unbinder {
  private WallPaperSearchResultActivity target;

  private View backBtnView;

  @UiThread
  public WallPaperSearchResultActivity_ViewBinding(WallPaperSearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WallPaperSearchResultActivity_ViewBinding(final WallPaperSearchResultActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type. A layout
    // that drops one of these ids therefore fails here as soon as the screen opens.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.top_search_img = Utils.findRequiredViewAsType(source, R.id.top_search_img, "field 'top_search_img'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallPaperRecycler, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'Click'");
    backBtnView = view;
    // The debouncing listener drops rapid repeat taps on the back button.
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
    WallPaperSearchResultActivity target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.top_search_img = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.no_data = null;

    // Removing the listener stops the back view from holding a reference to the activity after
    // unbind.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
