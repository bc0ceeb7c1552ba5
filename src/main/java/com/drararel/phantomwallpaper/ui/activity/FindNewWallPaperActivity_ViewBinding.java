/*
 * Looks up the refresh layout and the recycler in the activity's window, or in a given root, and
 * stores them in the activity's fields. It also sends clicks on the back and search buttons to the
 * activity's Click method. unbind clears those fields and listeners and throws if it is called
 * again.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.drararel.phantomwallpaper.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindNewWallPaperActivity_ViewBinding implements Unbinder {
  private FindNewWallPaperActivity target;

  private View backBtnView;

  private View topSearchImgView;

  public FindNewWallPaperActivity_ViewBinding(FindNewWallPaperActivity target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FindNewWallPaperActivity_ViewBinding(final FindNewWallPaperActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallPaperRecycler, "field 'mRecyclerView'", WrapRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'Click'");
    backBtnView = view;
    // The debouncing listener drops a click that comes too soon after an earlier one, so Click
    // runs once for a fast double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_search_img, "method 'Click'");
    topSearchImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindNewWallPaperActivity target = this.target;
    // The first unbind clears target, so this check makes any later call fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    topSearchImgView.setOnClickListener(null);
    topSearchImgView = null;
  }
}
