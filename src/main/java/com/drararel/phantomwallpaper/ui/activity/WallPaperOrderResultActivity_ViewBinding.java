/*
 * Binds WallPaperOrderResultActivity's title, search icon, refresh layout, grid and empty-text
 * views, and sends clicks on the back button to its Click method. unbind clears those fields and
 * the back button's listener.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WallPaperOrderResultActivity_ViewBinding implements Unbinder {
  private WallPaperOrderResultActivity target;

  private View backBtnView;

  public WallPaperOrderResultActivity_ViewBinding(WallPaperOrderResultActivity target) {
    // Without an explicit root view, views are looked up in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WallPaperOrderResultActivity_ViewBinding(final WallPaperOrderResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.top_search_img = Utils.findRequiredViewAsType(source, R.id.top_search_img, "field 'top_search_img'", ImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_status_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallPaperRecycler, "field 'mRecyclerView'", WrapRecyclerView.class);
    target.no_data = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'no_data'", TextView.class);
    // The back button has no field; it is looked up only to attach the click handler, and it must
    // still exist in the layout.
    view = Utils.findRequiredView(source, R.id.backBtn, "method 'Click'");
    backBtnView = view;
    // The debouncing listener ignores a second tap that comes before the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WallPaperOrderResultActivity target = this.target;
    // Calling unbind twice throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.top_search_img = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.no_data = null;

    // Dropping the listener cuts the view's path back to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
