package com.drararel.phantomwallpaper.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppActivity;

public class MyTermsOfUseActivity extends AppActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_search_img)
    ImageView top_search_img;
    @BindView(R.id.text_view)
    TextView text_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        title.setText(R.string.terms_title);
        text_view.setText(R.string.terms_text);
        top_search_img.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.backBtn)
    public void Clic(View view) {
        finish();
    }
}
