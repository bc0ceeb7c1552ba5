package com.drararel.phantomwallpaper.ui.activity;

import com.drararel.phantomwallpaper.R;

/**
 * The privacy policy screen's layout and views, showing the terms of use.
 */
public class MyTermsOfUseActivity extends MyPrivacyPolicyActivity {

    @Override
    protected void initView() {
        super.initView();
        title.setText(R.string.terms_title);
        text_view.setText(R.string.terms_text);
    }
}
