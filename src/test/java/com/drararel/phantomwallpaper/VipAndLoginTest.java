/*
 * Robolectric tests for the VIP tab of HomeActivity, the verification-code login screen, the two
 * policy pages and the feedback screen. Login state is shared through MySPUtils preferences
 * ("userId", "mobile", "isVip"). Tests write these before opening the VIP tab to pick a branch,
 * and the login flow is checked by what it writes there. Dialogs are driven through ShadowDialog's
 * latest dialog. Private fields (VipFragment.mHandler, LoginActivity.code) are reached by
 * reflection to inject a payment result or read the code that was issued.
 */
package com.drararel.phantomwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drararel.phantomwallpaper.ui.activity.CustomerActivity;
import com.drararel.phantomwallpaper.ui.activity.HomeActivity;
import com.drararel.phantomwallpaper.ui.activity.LoginActivity;
import com.drararel.phantomwallpaper.ui.activity.MyPrivacyPolicyActivity;
import com.drararel.phantomwallpaper.ui.activity.MyTermsOfUseActivity;
import com.drararel.phantomwallpaper.ui.fragments.VipFragment;
import com.drararel.phantomwallpaper.ui.utils.MySPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class VipAndLoginTest extends AppTest {

    /**
     * Opens a new HomeActivity each time, so it reads the current preferences. It is called again
     * after "isVip" changes to see the other layout.
     */
    private static HomeActivity vipTab() {
        HomeActivity home = start(HomeActivity.class, new Intent());
        click(home.findViewById(R.id.vip_tab));
        return home;
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, through the Robolectric
     * drawable shadow. This tells which of the two plan backgrounds a card shows.
     */
    private static int imageOf(HomeActivity home, int id) {
        return shadowOf(((ImageView) home.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message)).getText().toString();
    }

    /**
     * Clicks a button in the most recent dialog and asserts the dialog closed, so each choice also
     * proves the dialog dismisses itself.
     */
    private static void dialogButton(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(id));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void choosingAPlanAndPayingLoggedOutAsksToLogIn() {
        HomeActivity home = vipTab();
        // The chosen plan shows gvipbackground1 and the others show gvipbackground2. Picking
        // forever after year moves the highlight off year.
        click(home.findViewById(R.id.year_bg));
        assertEquals(R.mipmap.gvipbackground1, imageOf(home, R.id.year_bg));
        assertEquals(R.mipmap.gvipbackground2, imageOf(home, R.id.month_bg));
        click(home.findViewById(R.id.forever_bg));
        assertEquals(R.mipmap.gvipbackground2, imageOf(home, R.id.year_bg));
        assertEquals(R.mipmap.gvipbackground1, imageOf(home, R.id.forever_bg));

        // With no userId stored, StartPay first asks to log in. Cancel only closes the dialog, and
        // confirm opens LoginActivity.
        click(home.findViewById(R.id.StartPay));
        assertEquals("开启订阅需要登录，是否登录？", dialogMessage());
        dialogButton(R.id.tv_message_cancel);
        click(home.findViewById(R.id.StartPay));
        dialogButton(R.id.tv_message_confirm);
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());

        // The terms and privacy links on the VIP tab open their own pages.
        click(home.findViewById(R.id.user_xiye));
        assertEquals(MyTermsOfUseActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        click(home.findViewById(R.id.yinsi_xiye));
        assertEquals(MyPrivacyPolicyActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void payingLoggedInEndsInPayFailureWhenUnpaid() {
        // Storing "userId" lets StartPay go on to the payment call. The payment stub always
        // answers resultStatus "6001", so the flow ends in the pay_failure toast.
        MySPUtils.put(RuntimeEnvironment.getApplication(), "userId", "1000");
        HomeActivity home = vipTab();
        click(home.findViewById(R.id.StartPay));
        // The toast comes after the payment answer, not at once, so the test waits for it.
        waitFor(() -> home.getString(R.string.pay_failure).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void paidResultStoresTheServersVipStateAndShowsIt() throws Exception {
        // With "isVip" "1" and a mobile stored, the tab opens on the heightVip view.
        MySPUtils.put(RuntimeEnvironment.getApplication(), "mobile", "13800000009");
        MySPUtils.put(RuntimeEnvironment.getApplication(), "isVip", "1");
        HomeActivity home = vipTab();
        assertEquals(View.VISIBLE, home.findViewById(R.id.heightVip).getVisibility());
        Fragment vip = home.getSupportFragmentManager().findFragmentById(R.id.fl_home_container);
        // The fragment's mHandler is given a message with what 1 and resultStatus "9000", as a
        // successful payment, which the stubbed PayTask never returns.
        Field handler = VipFragment.class.getDeclaredField("mHandler");
        handler.setAccessible(true);
        Map<String, String> paid = new HashMap<>();
        paid.put("resultStatus", "9000");
        ((Handler) handler.get(vip)).obtainMessage(1, paid).sendToTarget();
        waitFor(() -> home.findViewById(R.id.vip).getVisibility() == View.VISIBLE);
        // After the paid result the screen refreshes the VIP state. Here it ends as "0" in
        // preferences, replacing the "1" stored before, so vip shows and heightVip hides.
        assertEquals("0", MySPUtils.get(home, "isVip"));
        assertEquals(View.GONE, home.findViewById(R.id.heightVip).getVisibility());
    }

    @Test
    public void wrongPhoneAndWrongCodeAreRefused() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        EditText phone = login.findViewById(R.id.phone_edit);
        // A seven-digit number is refused before any code is requested.
        phone.setText("1380000");
        click(login.findViewById(R.id.cv_register_countdown));
        assertEquals(login.getString(R.string.input_right_phone), ShadowToast.getTextOfLatestToast());

        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // With the terms box ticked and an eleven-digit number, a code is requested. The test
        // waits until the private code field is filled.
        phone.setText("13800000001");
        click(login.findViewById(R.id.cv_register_countdown));
        waitFor(() -> !code(login).isEmpty());
        ((EditText) login.findViewById(R.id.code_edit)).setText("x" + code(login));
        // The "x" prefix makes the entry differ from the issued code. Login is refused with
        // please_input_code, the screen stays open and no userId is stored.
        click(login.findViewById(R.id.br_login));
        assertEquals(login.getString(R.string.please_input_code), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", MySPUtils.get(login, "userId"));
    }

    @Test
    public void gettingACodeAndLoggingInStoresTheUserForTheVipTab() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.phone_edit)).setText("13800000002");
        TextView countdown = login.findViewById(R.id.cv_register_countdown);
        click(countdown);
        // The countdown control is disabled right after the click.
        assertFalse(countdown.isEnabled());
        waitFor(() -> !code(login).isEmpty());
        assertEquals(login.getString(R.string.codesuccess), ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.code_edit)).setText(code(login));

        // The terms box is still unticked, so login first asks for agreement. Confirming ticks the
        // box but does not log in, so a second click is needed.
        click(login.findViewById(R.id.br_login));
        assertTrue(dialogMessage().startsWith("登录软件需同意"));
        dialogButton(R.id.tv_message_confirm);
        assertTrue(((CheckBox) login.findViewById(R.id.checkBox)).isChecked());

        click(login.findViewById(R.id.br_login));
        // On success the screen finishes after storing the mobile, a non-empty userId and "isVip"
        // "0".
        waitFor(login::isFinishing);
        assertEquals("13800000002", MySPUtils.get(login, "mobile"));
        assertFalse(MySPUtils.get(login, "userId").isEmpty());
        assertEquals("0", MySPUtils.get(login, "isVip"));

        // A new home with "isVip" "0" shows vip. After "1" is stored, another new home shows
        // heightVip instead.
        HomeActivity home = vipTab();
        assertEquals(View.VISIBLE, home.findViewById(R.id.vip).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.heightVip).getVisibility());
        MySPUtils.put(home, "isVip", "1");
        HomeActivity vip = vipTab();
        assertEquals(View.GONE, vip.findViewById(R.id.vip).getVisibility());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.heightVip).getVisibility());
    }

    @Test
    public void loginLinksOpenThePoliciesWhichShowTheirText() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.yinsi));
        assertEquals(MyPrivacyPolicyActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        click(login.findViewById(R.id.yonghu));
        assertEquals(MyTermsOfUseActivity.class.getName(), nextStarted(login).getComponent().getClassName());

        // Each policy page shows its string resources, and backBtn finishes the screen that owns
        // it.
        MyPrivacyPolicyActivity policy = start(MyPrivacyPolicyActivity.class, new Intent());
        assertEquals(policy.getString(R.string.privacy_text), ((TextView) policy.findViewById(R.id.text_view)).getText().toString());
        assertEquals(View.GONE, policy.findViewById(R.id.top_search_img).getVisibility());
        click(policy.findViewById(R.id.backBtn));
        assertTrue(policy.isFinishing());
        MyTermsOfUseActivity terms = start(MyTermsOfUseActivity.class, new Intent());
        assertEquals(terms.getString(R.string.terms_title), ((TextView) terms.findViewById(R.id.title)).getText().toString());
        assertEquals(terms.getString(R.string.terms_text), ((TextView) terms.findViewById(R.id.text_view)).getText().toString());
        click(login.findViewById(R.id.backBtn));
        assertTrue(login.isFinishing());
    }

    @Test
    public void feedbackNeedsContentThenConfirmCloses() {
        CustomerActivity feedback = start(CustomerActivity.class, new Intent());
        // Empty content gives only a toast. With text entered, the confirm dialog's confirm button
        // closes the feedback screen.
        click(feedback.findViewById(R.id.Confirm_Button));
        assertEquals("请输入要反馈的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.ContentEditText)).setText("more wallpapers");
        click(feedback.findViewById(R.id.Confirm_Button));
        dialogButton(R.id.tv_message_confirm);
        assertTrue(feedback.isFinishing());
    }

    /**
     * Reads LoginActivity's private code field. Reflection failure is wrapped in an unchecked
     * IllegalStateException, so callers, including the lambdas, need no throws clause.
     */
    private static String code(LoginActivity login) {
        try {
            Field field = LoginActivity.class.getDeclaredField("code");
            field.setAccessible(true);
            return (String) field.get(login);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
