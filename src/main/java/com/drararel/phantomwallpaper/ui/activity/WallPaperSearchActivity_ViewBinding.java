/*
 * Binds the search screen's recycler, cancel text and edit field by id into the target's fields,
 * and unbind sets them to null again; no click listeners are attached here.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.widget.layout.WrapRecyclerView;
import com.drararel.phantomwallpaper.R;

public class WallPaperSearchActivity_ViewBinding implements Unbinder {
  private WallPaperSearchActivity target;

  public WallPaperSearchActivity_ViewBinding(WallPaperSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or its view is not of the given class,
    // and the message names the field.
    target.search_wra = Utils.findRequiredViewAsType(source, R.id.search_wra, "field 'search_wra'", WrapRecyclerView.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.search_edit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'search_edit'", EditText.class);
  }

  @Override
  public void unbind() {
    WallPaperSearchActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_wra = null;
    target.cancel = null;
    target.search_edit = null;
  }
}
