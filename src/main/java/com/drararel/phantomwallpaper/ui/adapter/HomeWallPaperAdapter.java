/*
 * Binds wallpaper items to rows of wall_paper_item_vertical in one of two forms, chosen on each
 * bind by the stored "UI_type" setting. A value of "h" uses the horizontal container, its image
 * view and its type_2 badge. Any other value uses the vertical container, wallPaperImg and type_1.
 * In both forms the image URL is CommonUtils.ip plus img_url, loaded as a bitmap through Glide
 * with a placeholder matching the form.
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
import com.drararel.phantomwallpaper.ui.utils.MySPUtils;

public final class HomeWallPaperAdapter extends AppAdapter<WallPaperItemBean> {
    Context context;

    public HomeWallPaperAdapter(Context context) {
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
            // The setting is read on every bind, so a changed value applies to rows as they are
            // rebound. For example, "h" shows paper_h_cons, while "v" or "" falls through to the
            // vertical branch. MySPUtils.get must not return null for this key.
            if (MySPUtils.get(context,"UI_type").equals("h")){
                paper_v_cons.setVisibility(View.GONE);
                paper_h_cons.setVisibility(View.VISIBLE);
                Glide.with(context).asBitmap().load(CommonUtils.ip + getItem(position).getImg_url()).placeholder(R.mipmap.defult_img_h).into(wallPaperImg1);
                // In this branch, an empty mov_url hides type_2, the badge of paper_h_cons,
                // and any other shows it again in a reused row.
                if (getItem(position).getMov_url().equals("")){
                    type_2.setVisibility(View.GONE);
                } else {
                    type_2.setVisibility(View.VISIBLE);
                }
            }else {
                // Both containers are set on each bind because a reused row may have been shown in
                // the other form.
                paper_v_cons.setVisibility(View.VISIBLE);
                paper_h_cons.setVisibility(View.GONE);
                Glide.with(context).asBitmap().load(CommonUtils.ip + getItem(position).getImg_url()).placeholder(R.mipmap.defult_img_v).into(wallPaperImg);
                // In this branch, an empty mov_url hides type_1, the badge of paper_v_cons,
                // and any other shows it again in a reused row.
                // getMov_url must not return null in either branch.
                if (getItem(position).getMov_url().equals("")){
                    type_1.setVisibility(View.GONE);
                } else {
                    type_1.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
