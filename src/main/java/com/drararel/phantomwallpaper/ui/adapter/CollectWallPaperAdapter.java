/*
 * Binds saved wallpaper items to rows of collect_wall_paper_item. On each bind, Glide loads the
 * item's image into the vertical image view, using CommonUtils.ip plus img_url as the URL. The
 * type_1 badge shows only for items with a non-empty mov_url. The delete icon's visibility follows
 * the "collect" setting read through MySPUtils.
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

public final class CollectWallPaperAdapter extends AppAdapter<WallPaperItemBean> {
    Context context;

    public CollectWallPaperAdapter(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * Field initializers run only after super(R.layout.collect_wall_paper_item) returns, so every
     * lookup searches the view that constructor set up.
     */
    private final class ViewHolder extends  BaseAdapter<?>.ViewHolder {
        private final ConstraintLayout paper_v_cons = findViewById(R.id.paper_v_cons);
        private final ImageView wallPaperImg = findViewById(R.id.wallPaperImg);
        private final ImageView type_1 = findViewById(R.id.type_1);
        private final ConstraintLayout paper_h_cons = findViewById(R.id.paper_h_cons);
        private final ImageView wallPaperImg1 = findViewById(R.id.wallPaperImg1);
        private final ImageView type_2 = findViewById(R.id.type_2);
        private final ImageView delete = findViewById(R.id.delete);
        private ViewHolder() {
            super(R.layout.collect_wall_paper_item);
        }

        @Override
        public void onBindView(int position) {
            // Glide's into() replaces any earlier request for this view, so a reused row does not
            // keep a previous item's image. The vertical placeholder shows until loading ends.
            Glide.with(context).asBitmap().load(CommonUtils.ip + getItem(position).getImg_url()).placeholder(R.mipmap.defult_img_v).into(wallPaperImg);

            // getMov_url must not return null. An empty value hides type_1, and any other shows
            // it again in a reused row.
            if (getItem(position).getMov_url().equals("")){
                type_1.setVisibility(View.GONE);
            } else {
                type_1.setVisibility(View.VISIBLE);
            }

            // The delete icon is shown only when "collect" is set to something other than "p"
            if (MySPUtils.get(context,"collect")==null||MySPUtils.get(context,"collect").equals("")||MySPUtils.get(context,"collect").equals("p")){
                // The null test comes first, so the equals calls never run on null. For example,
                // null, "" and "p" all hide the icon, while "x" shows it.
                delete.setVisibility(View.GONE);
            }else {
                delete.setVisibility(View.VISIBLE);
            }
        }
    }

}
