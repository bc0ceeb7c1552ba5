/*
 * Butter Knife binding for HotWallPaperActivity: the constructor finds the title, refresh layout
 * and recycler view under the given root and assigns them to the activity's fields. It then routes
 * clicks on the back and search views to the activity's Click through debouncing listeners. The
 * two clicked views are kept so unbind can detach their listeners.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.drararel.phantomwallpaper.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotWallPaperActivity_ViewBinding implements Unbinder {
  private HotWallPaperActivity target;

  private View backBtnView;

  private View topSearchImgView;

  public HotWallPaperActivity_ViewBinding(HotWallPaperActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public HotWallPaperActivity_ViewBinding(final HotWallPaperActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallPaperRecycler, "field 'mRecyclerView'", WrapRecyclerView.class);
    // A missing id makes findRequiredView throw, so the layout must contain both clickable views.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'Click'");
    backBtnView = view;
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
    HotWallPaperActivity target = this.target;
    // Unbind may run only once; target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
    topSearchImgView.setOnClickListener(null);
    topSearchImgView = null;
  }
}
