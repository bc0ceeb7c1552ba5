/*
 * Looks up the grid view by id in the given root and assigns it to the fragment's mRecyclerView,
 * failing at once if the view is missing or is not a WrapRecyclerView. unbind clears that field
 * and may run only once; a second call throws IllegalStateException.
 */
package com.drararel.phantomwallpaper.ui.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.drararel.phantomwallpaper.R;

public class ClassifyCFragment_ViewBinding implements Unbinder {
  private ClassifyCFragment target;

  public ClassifyCFragment_ViewBinding(ClassifyCFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wallPaperRecycler, "field 'mRecyclerView'", WrapRecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassifyCFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
