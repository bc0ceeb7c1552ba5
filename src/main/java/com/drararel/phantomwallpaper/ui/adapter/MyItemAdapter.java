/*
 * Shows a list of plain strings, one per row of item_my_list, each bound as the text of
 * my_item_title.
 */
package com.drararel.phantomwallpaper.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.base.BaseAdapter;
import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppAdapter;

public final class MyItemAdapter extends AppAdapter<String> {
    Context context;

    public MyItemAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends  BaseAdapter<?>.ViewHolder {
        /**
         * This lookup runs after super(R.layout.item_my_list) returns, because field initializers
         * run after the super constructor.
         */
        private TextView my_item_title = findViewById(R.id.my_item_title);
        private ViewHolder() {
            super(R.layout.item_my_list);
        }

        @Override
        public void onBindView(int position) {
            // Rebinding a reused row overwrites the old text, so no other state needs resetting.
            my_item_title.setText(getItem(position));
        }
    }

}
