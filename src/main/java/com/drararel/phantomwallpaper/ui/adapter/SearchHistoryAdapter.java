/*
 * Shows search history strings, one per row of item_search_history, each bound as the text of
 * search_history_title.
 */
package com.drararel.phantomwallpaper.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.base.BaseAdapter;
import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppAdapter;

public final class SearchHistoryAdapter extends AppAdapter<String> {
    Context context;

    public SearchHistoryAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends  BaseAdapter<?>.ViewHolder {
        /**
         * Initializers run after super(R.layout.item_search_history) returns, so both lookups
         * search the view that constructor set up.
         */
        TextView search_history_title = findViewById(R.id.search_history_title);
        ImageView close_img = findViewById(R.id.close_img);
        private ViewHolder() {
            super(R.layout.item_search_history);
        }

        @Override
        public void onBindView(int position) {
            // Only the title is set on each bind, and the text of a reused row is replaced each
            // time.
            search_history_title.setText(getItem(position));
        }
    }

}
