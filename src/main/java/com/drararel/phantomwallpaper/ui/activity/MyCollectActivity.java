/*
 * Shows a locally stored wallpaper list in a three-column grid, read from Hawk under "my_collect"
 * when the screen loads. The search icon toggles an edit mode: it flips isEdit, writes "b" or "p"
 * under the "collect" preference and rebinds every item, and onDestroy removes that preference. A
 * delete view on each item asks for confirmation, then removes the item from arrayList, writes the
 * shortened list back under the same key and shows the empty-state text once nothing is left.
 * Tapping an item opens the detail screen with its position and the list.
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

public class MyCollectActivity extends AppActivity implements BaseAdapter.OnItemClickListener {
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
    /**
     * Decides which value the next tap writes; it starts false, so the first tap writes "b".
     */
    private boolean isEdit = false;
    /**
     * Working copy of the stored list; adapter positions index into it, and each deletion saves it
     * whole.
     */
    private ArrayList<WallPaperItemBean> arrayList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initView() {
        this.title.setText(R.string.my_collect_title);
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
        Intent intent = new Intent(this, WallPaperDetailActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("wallPaper", arrayList);
        startActivity(intent);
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
                        // so the removal persists in Hawk.
                        arrayList.remove(position);
                        Hawk.put("my_collect", arrayList);
                        mAdapter.notifyDataSetChanged();
                        // This only shows the empty-state text; nothing on this path hides it
                        // again.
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
        ArrayList<WallPaperItemBean> datas = Hawk.get("my_collect");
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
        // Removing the value keeps the edit-mode setting from outliving this screen.
        MySPUtils.remove(this, "collect");
    }
}
