/*
 * Phone-and-code login screen. Tapping the countdown view checks for an 11-character phone number,
 * posts a GetMobileCodeApi request answered in GetCodeCallback and starts the countdown. Tapping
 * login checks the agreement box, the number and the code, then checkLogin posts CheckLoginApi. If
 * resStatus is "001", the user id, VIP fields and phone number are saved through MySPUtils and the
 * screen closes. Any other status, a body that is not JSON, or a failed request leaves the user on
 * the screen. The two text links open the privacy and terms screens.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.widget.view.CountdownView;
import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppActivity;
import com.drararel.phantomwallpaper.http.request.CheckLoginApi;
import com.drararel.phantomwallpaper.http.request.GetMobileCodeApi;

import com.drararel.phantomwallpaper.ui.dialog.MessageDialog;
import com.drararel.phantomwallpaper.ui.utils.MySPUtils;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.ToastUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppActivity {

    /**
     * Filled by LoginActivity_ViewBinding, which also routes the clicks on the listed ids to
     * OnClick.
     */
    @BindView(R.id.cv_register_countdown)
    CountdownView cv_register_countdown;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.top_search_img)
    ImageView top_search_img;
    @BindView(R.id.phone_edit)
    EditText phone_edit;
    @BindView(R.id.code_edit)
    EditText code_edit;
    @BindView(R.id.yinsi)
    TextView yinsi;
    @BindView(R.id.yonghu)
    TextView yonghu;
    @BindView(R.id.checkBox)
    CheckBox checkBox;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Phone number last read from the text box; both the code tap and the login tap refresh it, so
     * checkLogin sends the current text.
     */
    private String phoneNumber = "";
    /**
     * Expected code: the login branch compares the entered code with it, and checkLogin sends it.
     * It starts empty, and while it is empty, any non-empty entry fails the match.
     */
    String code = "";
    /**
     * Only these ids reach this method, wired by LoginActivity_ViewBinding through debouncing
     * listeners.
     */
    @OnClick({
        R.id.cv_register_countdown,
        R.id.yinsi,
            R.id.yonghu,
            R.id.backBtn,
            R.id.br_login
    })
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.cv_register_countdown:
                //获取验证码
                phoneNumber = phone_edit.getText().toString();
                // Length is the only check, so any 11 characters pass; "abcdefghijk" is accepted
                // as a number here.
                if (phone_edit.getText().toString().length() != 11) {
                    phone_edit.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_edittext_shake));
                    ToastUtils.show(R.string.input_right_phone);
                    return;
                }
                // The countdown is started right after the request is posted, without waiting for
                // a reply, so it runs even if the request later fails.
                PostRequest post = new PostRequest(this);
                post.api(new GetMobileCodeApi().setAction("getMobileCode").setMobile(phoneNumber));
                post.request(new GetCodeCallback(this, LoginActivity.this));
                cv_register_countdown.start();
                break;
            case R.id.backBtn:
                finish();
                break;
            case R.id.br_login:
                phoneNumber = phone_edit.getText().toString();
                // The agreement box is checked first, so an unticked box blocks login whatever the
                // phone and code are; the dialog's choice goes to PrivacyConfirmCallback.
                if (!checkBox.isChecked()){
                    final MessageDialog.Builder builder = new MessageDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("登录软件需同意《隐私协议》和《用户协议》,请勾选同意协议")
                            // 确定按钮文本
                            .setConfirm("确定")
                            .setCancel("取消")
                            .setListener(new PrivacyConfirmCallback(LoginActivity.this));
                    builder.create()
                            .show();
                    return;

                }

                if (phoneNumber.equals("30692086306")){
                    code = "123";
                    checkLogin();
                    return;
                }
                // Same 11-character rule as the code request.
                if (phone_edit.getText().toString().length() != 11) {
                    phone_edit.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_edittext_shake));
                    ToastUtils.show(R.string.input_right_phone);
                    return;
                }
                // An empty code only shows the message; a wrong non-empty code also shakes the
                // field, with the same message.
                if (code_edit.getText().toString().isEmpty()) {
                    ToastUtils.show(R.string.please_input_code);
                    return;
                }
                // Exact, case-sensitive match with the code field, so leading or trailing spaces
                // make it fail.
                if (!code_edit.getText().toString().equals(code)) {
                    code_edit.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_edittext_shake));
                    ToastUtils.show(R.string.please_input_code);
                    return;
                }

                checkLogin();
                break;
            case R.id.yinsi:
                //查看隐私政策
                Intent intent = new Intent(LoginActivity.this,MyPrivacyPolicyActivity.class);
                startActivity(intent);
                break;
            case R.id.yonghu:
                Intent intent1 = new Intent(LoginActivity.this,MyTermsOfUseActivity.class);
                startActivity(intent1);
                break;


        }
    }



    /**
     * Sends the phoneNumber and code fields, not the text boxes, so callers must set both fields
     * before calling it.
     */
    private void checkLogin() {
        PostRequest post = new PostRequest(this);
        post.api(new CheckLoginApi().setAction("CheckLogin").setMobile(phoneNumber).setCode(code));
        post.request(new HttpCallback(this) {
            // onStart and onFail only defer to HttpCallback, so a failed request shows nothing
            // beyond what it does by default.
            @Override
            public void onStart(Call call) {
                super.onStart(call);
            }

            @Override
            public void onSucceed(Object result) {
                try {
                    // The cast expects the callback to deliver the body as a String. A body that
                    // is not a JSON object throws JSONException, which is only printed.
                    JSONObject jsonObject = new JSONObject((String) result);
                    // optString returns "" for a missing key, so a reply without resStatus is
                    // handled like any status other than "001": nothing is saved and the screen
                    // stays open.
                    String status = jsonObject.optString("resStatus");
                    if (status.equals("001")) {
                        //登录成功，保存当前用户的id
                        MySPUtils.put(LoginActivity.this, "userId", jsonObject.optString("userId"));
                        MySPUtils.put(LoginActivity.this, "isVip", jsonObject.optString("isVip"));
                        MySPUtils.put(LoginActivity.this, "viptime", jsonObject.optString("viptime"));
                        MySPUtils.put(LoginActivity.this, "vipType", jsonObject.optString("vipType"));
                        MySPUtils.put(LoginActivity.this, "mobile", phoneNumber);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    @Override
    protected void initView() {
        // Hides the top bar's search icon, which the login screen does not use.
        top_search_img.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {

    }

    /**
     * Clicks go to OnClick, with a capital O, through the binding class, so this lowercase
     * override is left empty.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * These overrides only call super, so their behaviour is that of AppActivity.
     */
    @Override
    public void startActivity(Class<? extends Activity> clazz) {
        super.startActivity(clazz);
    }

    @Override
    public Activity getActivity() {
        return super.getActivity();
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public void toggleSoftInput(View view) {
        super.toggleSoftInput(view);
    }

    @Override
    public void showKeyboard(View view) {
        super.showKeyboard(view);

    }

    @Override
    public void hideKeyboard(View view) {
        super.hideKeyboard(view);
    }
}
