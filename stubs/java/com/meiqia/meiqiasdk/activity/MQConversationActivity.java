package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the customer-service SDK's chat screen (a service, not rebuilt here): a plain
 * screen that says where the chat would be.
 */
public class MQConversationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Customer service chat (stand-in)");
        setContentView(text);
    }
}
