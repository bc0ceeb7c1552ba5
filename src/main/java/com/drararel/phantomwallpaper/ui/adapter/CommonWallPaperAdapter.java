/*
 * Binds wallpaper items to rows of wall_paper_item_vertical and uses only the vertical image view.
 * On each bind, Glide loads the image from CommonUtils.ip plus img_url into wallPaperImg with the
 * vertical placeholder. The type_1 badge is then set from mov_url.
 */
package com.drararel.phantomwallpaper.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.hjq.base.BaseAdapter;
import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppAdapter;
import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.drararel.phantomwallpaper.ui.utils.CommonUtils;

public final class CommonWallPaperAdapter extends AppAdapter<WallPaperItemBean> {
    Context context;

    public CommonWallPaperAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * Field initializers run only after super(R.layout.wall_paper_item_vertical) returns, so every
     * lookup searches the view that constructor set up.
     */
    private final class ViewHolder extends  BaseAdapter<?>.ViewHolder {
        private final ConstraintLayout paper_v_cons = findViewById(R.id.paper_v_cons);
        private final ImageView wallPaperImg = findViewById(R.id.wallPaperImg);
        private final ImageView type_1 = findViewById(R.id.type_1);
        private final ConstraintLayout paper_h_cons = findViewById(R.id.paper_h_cons);
        private final ImageView wallPaperImg1 = findViewById(R.id.wallPaperImg1);
        private final ImageView type_2 = findViewById(R.id.type_2);
        private ViewHolder() {
            super(R.layout.wall_paper_item_vertical);
        }

        @Override
        public void onBindView(int position) {
            // No layout setting is read here, so paper_v_cons and paper_h_cons keep whatever
            // visibility the layout gives them. into() drops any earlier request on the reused
            // image view.
            Glide.with(context).asBitmap().load(CommonUtils.ip + getItem(position).getImg_url()).placeholder(R.mipmap.defult_img_v).into(wallPaperImg);
            // getMov_url must not return null. An empty value hides type_1, and any other shows
            // it again in a reused row.
            if (getItem(position).getMov_url().equals("")){
                type_1.setVisibility(View.GONE);
            } else {
                type_1.setVisibility(View.VISIBLE);
            }

        }
    }

}
