/*
 * Shows a locally stored wallpaper list in a three-column grid, read from Hawk under "my_down"
 * when the screen loads, with the empty-state text shown when there is none. A delete view on each
 * item asks for confirmation, then removes the item and writes the shortened list back under the
 * same key. Tapping an item stores its download address in Hawk under "wall_url" and opens either
 * the still-image or the video preview, depending on its mov_url. The edit toggle and onDestroy
 * use the same "collect" preference key as the collect screen.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.widget.layout.WrapRecyclerView;
import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppActivity;
import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.drararel.phantomwallpaper.ui.adapter.CollectWallPaperAdapter;
import com.drararel.phantomwallpaper.ui.dialog.MessageDialog;
import com.drararel.phantomwallpaper.ui.utils.MySPUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class MyDownActivity extends AppActivity implements BaseAdapter.OnItemClickListener {
    @BindView(R.id.wallPaperRecycler)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_search_img)
    ImageView top_search_img;
    @BindView(R.id.no_data)
    TextView no_data;
    private GridLayoutManager layoutManager;
    private CollectWallPaperAdapter mAdapter;
    private boolean isEdit = false;
    private ArrayList<WallPaperItemBean> arrayList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_down;
    }

    @Override
    protected void initView() {
        // Hidden views take no taps, so this icon's branch of Click is not reached from it here.
        this.top_search_img.setVisibility(View.GONE);
        this.title.setText(R.string.my_down_title);
        layoutManager = new GridLayoutManager(this, 3);
        this.mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new CollectWallPaperAdapter(this);
        mAdapter.setOnItemClickListener(this);
        // Taps on an item's delete child go to the confirmation dialog, not to onItemClick.
        mAdapter.setOnChildClickListener(R.id.delete, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                deleteData("是否确认删除数据", position);
            }
        });
        this.mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        GetData();
    }

    @OnClick({R.id.backBtn, R.id.top_search_img})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.top_search_img:
                if (!isEdit) {
                    MySPUtils.put(this, "collect", "b");
                    isEdit = true;
                    mAdapter.notifyDataSetChanged();
                } else {
                    MySPUtils.put(this, "collect", "p");
                    isEdit = false;
                    mAdapter.notifyDataSetChanged();
                }

                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The address goes into Hawk before either screen starts; neither launch below passes it
        // as an extra.
        Hawk.put("wall_url", arrayList.get(position).getDown_url());
        //判断为图片还是视频
        if (arrayList.get(position).getMov_url().equals("")) { //图片
            startActivity(new Intent(this, WallPaperStaticPreviewActivity.class));
        } else { //视频
            WallPaperPreviewActivity.startWallPaperPreviewActivity(this);
        }
    }

    private void deleteData(String message, int position) {
        new MessageDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage(message)
                // 确定按钮文本
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Uses the position captured when delete was tapped, then saves the list
                        // under "my_down" so the removal persists.
                        arrayList.remove(position);
                        Hawk.put("my_down", arrayList);
                        mAdapter.notifyDataSetChanged();
                        if (arrayList.isEmpty()) {
                            no_data.setVisibility(View.VISIBLE);
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void GetData() {
        // Hawk gives null for a key never saved. Null and an empty list both show the empty-state
        // text, and only a non-empty list is appended and given to the adapter.
        ArrayList<WallPaperItemBean> datas = Hawk.get("my_down");
        if (datas != null) {
            if (datas.size() != 0) {
                arrayList.addAll(datas);
                mAdapter.setData(arrayList);
                no_data.setVisibility(View.GONE);
            } else {
                no_data.setVisibility(View.VISIBLE);
            }
        } else {
            no_data.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same "collect" value that Click writes, so the edit setting does not outlive
        // this screen.
        MySPUtils.remove(this, "collect");
    }
}
