/*
 * Lets the user pick a VIP plan, start a payment and see which VIP panel applies. A tap on one of
 * three plan tiles highlights that tile and stores its code in viptype. A tap on the pay button
 * either asks the user to log in or sends viptype with the stored user id through EasyHttp. A
 * payment result later reaches mHandler, which on status "9000" asks the server for the VIP state
 * using the stored mobile, and otherwise shows a failure toast. On resume, and whenever refreshVip
 * is called, the stored isVip flag chooses between the vip and heightVip panels.
 */
package com.drararel.phantomwallpaper.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;
import pay.PayResult;

import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppFragment;
import com.drararel.phantomwallpaper.http.request.CheckVipStateApi;
import com.drararel.phantomwallpaper.http.request.PayZhiApi;
import com.drararel.phantomwallpaper.ui.activity.HomeActivity;
import com.drararel.phantomwallpaper.ui.activity.MyPrivacyPolicyActivity;
import com.drararel.phantomwallpaper.ui.activity.MyTermsOfUseActivity;
import com.drararel.phantomwallpaper.ui.dialog.MessageDialog;
import com.drararel.phantomwallpaper.ui.utils.MySPUtils;
import com.hjq.http.EasyHttp;

import java.util.Map;

public class VipFragment extends AppFragment<HomeActivity> {
    @BindView(R.id.StartPay)
    ImageView StartPay;
    @BindView(R.id.forever_bg)
    ImageView forever_bg;
    @BindView(R.id.heightVip)
    ConstraintLayout heightVip;
    @BindView(R.id.month_bg)
    ImageView month_bg;
    @BindView(R.id.month_y)
    TextView month_y;
    @BindView(R.id.user_xiye)
    ImageView user_xiye;
    @BindView(R.id.vip)
    ConstraintLayout vip;
    @BindView(R.id.year_bg)
    ImageView year_bg;
    @BindView(R.id.yinsi_xiye)
    ImageView yinsi_xiye;
    String str = "";
    /**
     * Plan code sent with the pay request. It starts as "1", the same code a month_bg tap sets, so
     * paying without touching a tile sends that code.
     */
    private String viptype = "1";
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {
                // Only the exact string "9000" from PayResult's status leads to the VIP check. Any
                // other status, including null, falls through to the failure toast.
                if (TextUtils.equals(new PayResult((Map) message.obj).getResultStatus(), "9000")) {
                    // Payment succeeded: ask the server for the new VIP state
                    String mobile = MySPUtils.get(getAttachActivity(), "mobile");
                    // With no stored mobile, nothing is sent and no message is shown.
                    if (!mobile.isEmpty()) {
                        EasyHttp.get(VipFragment.this)
                                .api(new CheckVipStateApi().setAction("checkVipState").setMobile(mobile))
                                .request(new VipStateCallback(VipFragment.this, VipFragment.this));
                    }
                } else {
                    Toast.makeText(getAttachActivity(), getString(R.string.pay_failure), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Puts all three tiles back to the unselected image. Each tile case calls this before setting
     * its own image, so exactly one tile ends up highlighted; swapping that order would leave no
     * tile highlighted.
     */
    private void onVipBackgroundReset() {
        month_bg.setImageResource(R.mipmap.gvipbackground2);
        year_bg.setImageResource(R.mipmap.gvipbackground2);
        forever_bg.setImageResource(R.mipmap.gvipbackground2);
    }

    /**
     * Single handler for all six bound views, wired by VipFragment_ViewBinding. Ids not listed in
     * the switch do nothing.
     */
    @OnClick
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.forever_bg:
                onVipBackgroundReset();
                forever_bg.setImageResource(R.mipmap.gvipbackground1);
                viptype = "3";  // 永久会员
                break;
            case R.id.month_bg:
                onVipBackgroundReset();
                month_bg.setImageResource(R.mipmap.gvipbackground1);
                viptype = "1";  // 月会员
                break;

            case R.id.StartPay:
                // No stored user id means not logged in. A confirm dialog is shown and the return
                // skips the pay request, leaving viptype as chosen for a later tap.
                if (MySPUtils.get(getAttachActivity(), "userId").isEmpty()) {
                    new MessageDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("开启订阅需要登录，是否登录？")
                            .setConfirm("确定")
                            .setCancel("取消")
                            .setListener(new LoginConfirmListener(this))
                            .create()
                            .show();
                    return;
                }
                // Sends the selected viptype and the stored user id. The response is handled by
                // PayOrderCallback, not in this method.
                EasyHttp.get(this)
                        .api(new PayZhiApi()
                                .setAction("payPodByAop")
                                .setUserId(MySPUtils.get(getAttachActivity(), "userId"))
                                .setViptype(viptype))
                        .request(new PayOrderCallback(this, this));
                break;
            case R.id.user_xiye:
                startActivity(new Intent(getAttachActivity(), MyTermsOfUseActivity.class));
                break;

            case R.id.year_bg:
                onVipBackgroundReset();
                year_bg.setImageResource(R.mipmap.gvipbackground1);
                viptype = "2";  // 年会员
                break;
            case R.id.yinsi_xiye:
                startActivity(new Intent(getAttachActivity(), MyPrivacyPolicyActivity.class));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the fragment, so an isVip flag changed while the fragment was
        // hidden shows on return.
        requestIsVip();
    }

    @Override
    protected void refreshVip() {
        requestIsVip();
    }

    /**
     * Reads the stored isVip flag: "0" shows the vip panel and hides heightVip, and "1" does the
     * reverse. Any other value leaves both panels as they were.
     */
    private void requestIsVip() {
        if (MySPUtils.get(getActivity(), "isVip").equals("0")) {
            vip.setVisibility(View.VISIBLE);
            heightVip.setVisibility(View.GONE);
        } else if (MySPUtils.get(getActivity(), "isVip").equals("1")) {
            vip.setVisibility(View.GONE);
            heightVip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Draws month_y's text with a line through it.
        month_y.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
