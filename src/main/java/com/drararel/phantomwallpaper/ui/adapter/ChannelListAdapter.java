/*
 * Binds GetChannelListItemBean items to rows of classify_item, showing each item's image and
 * category name. On each bind it reads the stored "UI_Classify" setting. A value of "h" uses the
 * horizontal container and image view, and any other value uses the vertical ones. The image URL
 * is CommonUtils.ip followed by the item's img_url, and Glide loads it as a bitmap.
 */
package com.drararel.phantomwallpaper.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.hjq.base.BaseAdapter;
import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppAdapter;
import com.drararel.phantomwallpaper.http.response.GetChannelListItemBean;
import com.drararel.phantomwallpaper.ui.utils.CommonUtils;
import com.drararel.phantomwallpaper.ui.utils.MySPUtils;

public final class ChannelListAdapter extends AppAdapter<GetChannelListItemBean> {
    Context context;

    public ChannelListAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * Field initializers run only after super(R.layout.classify_item) returns, so each
     * findViewById searches the view that constructor set up.
     */
    private final class ViewHolder extends  BaseAdapter<?>.ViewHolder {
        private final ConstraintLayout paper_v_cons = findViewById(R.id.paper_v_cons);
        private final ImageView wallPaperImg = findViewById(R.id.wallPaperImg);
        private final ConstraintLayout paper_h_cons = findViewById(R.id.paper_h_cons);
        private final ImageView wallPaperImg1 = findViewById(R.id.wallPaperImg1);
        private final TextView classify_title = findViewById(R.id.classify_title);
        private ViewHolder() {
            super(R.layout.classify_item);
        }

        @Override
        public void onBindView(int position) {
            // Both containers get an explicit visibility on every bind because rows are reused.
            // For example, a row first bound with "h" and later bound with another value must hide
            // paper_h_cons again. MySPUtils.get must not return null for this key.
            if (MySPUtils.get(context,"UI_Classify").equals("h")){
                paper_v_cons.setVisibility(View.GONE);
                paper_h_cons.setVisibility(View.VISIBLE);
                Glide.with(context).asBitmap().load(CommonUtils.ip + getItem(position).getImg_url()).placeholder(R.mipmap.defult_img_h).into(wallPaperImg1);
            }else {
                paper_v_cons.setVisibility(View.VISIBLE);
                paper_h_cons.setVisibility(View.GONE);
                Glide.with(context).asBitmap().load(CommonUtils.ip + getItem(position).getImg_url()).placeholder(R.mipmap.defult_img_v).into(wallPaperImg);
            }
            // This is set outside the branch, so the title shows in both layouts.
            classify_title.setText(getItem(position).getCategoryName());
        }
    }
}
