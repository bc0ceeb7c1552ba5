/*
 * Feedback screen. initView sets the title to a contact-support text, hides the search icon and
 * makes the back arrow close the screen. The confirm button rejects an empty text box with a short
 * toast. Otherwise it shows a dialog with confirm and cancel buttons that says the submission
 * succeeded and hands the choice to FeedbackConfirmCallback. The view fields are filled and
 * cleared by CustomerActivity_ViewBinding.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppActivity;
import com.drararel.phantomwallpaper.ui.dialog.MessageDialog;

public class CustomerActivity extends AppActivity {


    /**
     * Package-private and non-final because CustomerActivity_ViewBinding assigns these fields from
     * outside the class and sets them back to null in unbind.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_search_img)
    ImageView top_search_img;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.Confirm_Button)
    TextView Confirm_Button;
    @BindView(R.id.ContentEditText)
    EditText ContentEditText;




    @Override
    protected int getLayoutId() {
        // The layout must contain every id that CustomerActivity_ViewBinding looks up, or
        // findRequiredView throws while binding.
        return R.layout.activity_mycustomer;
    }

    @Override
    protected void initView() {
        title.setText("联系客服");
        top_search_img.setVisibility(View.GONE);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Confirm_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty string is rejected; text made only of spaces passes this check and
                // opens the dialog.
                if (ContentEditText.getText().toString().isEmpty()){
                    Toast.makeText(CustomerActivity.this,"请输入要反馈的内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog owns no logic of its own here; what confirm and cancel do is decided
                // by FeedbackConfirmCallback, which receives this activity.
                new MessageDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("提交成功，我们会尽快联系您")
                        // 确定按钮文本
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener(new FeedbackConfirmCallback(CustomerActivity.this))
                        .create()
                        .show();
            }
        });
    }

    /**
     * Left empty: the screen loads no data, and its clicks are handled by the listeners set in
     * initView, not by onClick.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * These overrides only call super, so their behaviour is exactly that of AppActivity.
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
