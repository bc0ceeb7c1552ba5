/*
 * Binds LoginActivity's views and its click handling. For the countdown view, the back button and
 * both text links, the constructor stores the view on the activity, keeps its own reference and
 * sets a debouncing listener that calls target.OnClick. The search icon, phone, code and checkbox
 * fields are only stored. The login button gets a listener but no field on the activity. unbind
 * nulls every activity field, removes each listener and drops the kept references, and it throws
 * if called twice.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hjq.widget.view.CountdownView;
import com.drararel.phantomwallpaper.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target, View source){
        this.target=target;
        // The description string becomes the error message if the id is missing, which is why it
        // names both the field and the method.
        View countdownView = Utils.findRequiredView(source, R.id.cv_register_countdown, "field 'cv_register_countdown' and method 'OnClick'");
        target.cv_register_countdown = Utils.castView(countdownView, R.id.cv_register_countdown, "field 'cv_register_countdown'",CountdownView.class);
        // This reference is kept so that unbind can later remove the listener from the same view.
        this.countdownView = countdownView;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap sends
        // OnClick once rather than posting two code requests.
        countdownView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Captures the constructor's target parameter, not this.target, so nulling
                // this.target in unbind does not stop the listener; removing the listener there
                // does.
                target.OnClick(view);
            }
        });
        View backView = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'OnClick'");
        target.backBtn = Utils.castView(backView, R.id.backBtn, "field 'backBtn'", ImageView.class);
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        // These views have no click handler, so they are only looked up, cast and stored.
        target.top_search_img= Utils.castView(Utils.findRequiredView(source, R.id.top_search_img, "field 'top_search_img'"), R.id.top_search_img, "field 'top_search_img'",ImageView.class);
        target.phone_edit= Utils.castView(Utils.findRequiredView(source, R.id.phone_edit, "field 'phone_edit'"), R.id.phone_edit, "field 'phone_edit'",EditText.class);
        target.code_edit= Utils.castView(Utils.findRequiredView(source, R.id.code_edit, "field 'code_edit'"), R.id.code_edit, "field 'code_edit'",EditText.class);
        View yinsiView = Utils.findRequiredView(source, R.id.yinsi, "field 'yinsi' and method 'OnClick'");
        target.yinsi = Utils.castView(yinsiView, R.id.yinsi, "field 'yinsi'", TextView.class);
        this.yinsiView = yinsiView;
        yinsiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        View yonghuView = Utils.findRequiredView(source, R.id.yonghu, "field 'yonghu' and method 'OnClick'");
        target.yonghu = Utils.castView(yonghuView, R.id.yonghu, "field 'yonghu'", TextView.class);
        this.yonghuView = yonghuView;
        yonghuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        target.checkBox= Utils.castView(Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'",CheckBox.class);
        // br_login has no field on LoginActivity, so its view is kept only here, where unbind can
        // reach it.
        loginView = Utils.findRequiredView(source, R.id.br_login, "method 'OnClick'");
        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    /**
     * Kept only so unbind can detach the listeners; each is null after unbind.
     */
    private View countdownView;
    private View backView;
    private View yinsiView;
    private View yonghuView;
    private View loginView;

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws here; going on would dereference view references that the first
        // call already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cv_register_countdown=null;
        target.backBtn=null;
        target.top_search_img=null;
        target.phone_edit=null;
        target.code_edit=null;
        target.yinsi=null;
        target.yonghu=null;
        target.checkBox=null;
        // Removing the listeners stops the views from calling into the activity after unbinding.
        countdownView.setOnClickListener(null);
        countdownView = null;
        backView.setOnClickListener(null);
        backView = null;
        yinsiView.setOnClickListener(null);
        yinsiView = null;
        yonghuView.setOnClickListener(null);
        yonghuView = null;
        loginView.setOnClickListener(null);
        loginView = null;

    }


}
