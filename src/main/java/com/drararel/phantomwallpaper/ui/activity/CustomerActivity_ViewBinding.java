/*
 * Binds CustomerActivity's five view fields. The constructor looks up each id under source, casts
 * the view to the field's type and stores it on the activity, and unbind sets every one of those
 * fields back to null. The constructor must run before the activity uses the fields, and unbind
 * may run only once.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.drararel.phantomwallpaper.R;

import butterknife.internal.Utils;

public class CustomerActivity_ViewBinding implements Unbinder {
    private CustomerActivity target;
    public CustomerActivity_ViewBinding(CustomerActivity target, View source){
        this.target=target;

        // findRequiredView throws if the id is missing from source and castView throws if the view
        // has another class; the quoted text names the field in that error.
        target.title= Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'",TextView.class);
        target.top_search_img= Utils.castView(Utils.findRequiredView(source, R.id.top_search_img, "field 'top_search_img'"), R.id.top_search_img, "field 'top_search_img'",ImageView.class);
        target.backBtn= Utils.castView(Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn'"), R.id.backBtn, "field 'backBtn'",ImageView.class);
        target.Confirm_Button= Utils.castView(Utils.findRequiredView(source, R.id.Confirm_Button, "field 'Confirm_Button'"), R.id.Confirm_Button, "field 'Confirm_Button'",TextView.class);
        target.ContentEditText= Utils.castView(Utils.findRequiredView(source, R.id.ContentEditText, "field 'ContentEditText'"), R.id.ContentEditText, "field 'ContentEditText'",EditText.class);

    }


    @Override
    public void unbind() {
        CustomerActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title=null;
        target.top_search_img=null;
        target.backBtn=null;
        target.Confirm_Button=null;
        target.ContentEditText=null;

    }
}
