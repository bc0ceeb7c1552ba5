/*
 * Shows the channels of one category as a grid and opens a channel's wallpaper list when one is
 * tapped. initData reads the category id from the arguments and fetches the channel list once.
 * Each successful response is appended to arrayList and handed to ChannelListAdapter, and
 * onItemClick reads the same list. The column count follows the stored "UI_Classify" preference:
 * two columns when it is "h", three otherwise. It is read in initView and again whenever a
 * MessageWrap event arrives, which is how a toggle in the parent tab page reaches each open page.
 */
package com.drararel.phantomwallpaper.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppActivity;
import com.drararel.phantomwallpaper.app.TitleBarFragment;
import com.drararel.phantomwallpaper.http.request.GetChannelListApi;
import com.drararel.phantomwallpaper.http.response.GetChannelListBean;
import com.drararel.phantomwallpaper.http.response.GetChannelListItemBean;
import com.drararel.phantomwallpaper.other.MessageWrap;
import com.drararel.phantomwallpaper.ui.activity.ClassifyThreeActivity;
import com.drararel.phantomwallpaper.ui.adapter.ChannelListAdapter;
import com.drararel.phantomwallpaper.ui.utils.MySPUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyCFragment extends TitleBarFragment<AppActivity> implements BaseAdapter.OnItemClickListener {
    @BindView(R.id.wallPaperRecycler)
    WrapRecyclerView mRecyclerView;

    private ChannelListAdapter mAdapter;
    private GridLayoutManager layoutManager;

    /**
     * Shared by the adapter and onItemClick, so a tapped position maps to the same channel the
     * grid shows.
     */
    private ArrayList<GetChannelListItemBean> arrayList = new ArrayList<>();
    private String id;
    private int pageIndex = 1;

    /**
     * The id is kept in the fragment arguments too, so that a page the fragment manager recreates
     * still lists its category.
     */
    public static ClassifyCFragment getInstance(String id) {
        ClassifyCFragment fragment = new ClassifyCFragment();
        fragment.id = id;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify_c;
    }

    @Override
    protected void initView() {
        // Any stored value other than "h", including an empty one, gives the three-column grid.
        if (MySPUtils.get(getAttachActivity(), "UI_Classify").equals("h")) {
            layoutManager = new GridLayoutManager(getAttachActivity(), 2);
        } else {
            layoutManager = new GridLayoutManager(getAttachActivity(), 3);
        }
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ChannelListAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Reads the id from the arguments because a recreated fragment has lost the field set in
        // getInstance. This must run before GetData, which sends the id as the category id.
        id = getArguments().getString("id");
        GetData();
    }

    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageWrap event) {
        if (MySPUtils.get(getAttachActivity(), "UI_Classify").equals("h")) {
            layoutManager = new GridLayoutManager(getAttachActivity(), 2);
            mRecyclerView.setLayoutManager(layoutManager);
            mAdapter.notifyDataSetChanged();
        } else {
            layoutManager = new GridLayoutManager(getAttachActivity(), 3);
            mRecyclerView.setLayoutManager(layoutManager);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Passes the channel's id and name on to ClassifyThreeActivity under the keys "id" and
        // "title".
        Intent intent = new Intent(getAttachActivity(), ClassifyThreeActivity.class);
        intent.putExtra("id", arrayList.get(position).getId());
        intent.putExtra("title", arrayList.get(position).getCategoryName());
        startActivity(intent);
    }

    /**
     * Fetches the whole channel list for the category in one request; no page index is sent.
     */
    private void GetData() {
        EasyHttp.get(this)
                .api(new GetChannelListApi().setAction("getChannelList").setCategoryId(id))
                .request(new HttpCallback<GetChannelListBean>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(GetChannelListBean result) {
                        // Any status other than 200 leaves the grid as it was.
                        if (result.getResStatus() == 200) {
                            arrayList.addAll(result.getChannelList());
                            mAdapter.setData(arrayList);
                            // Marks the adapter's last page once it holds at least the server's
                            // total, for example 12 items against a count of 12.
                            mAdapter.setLastPage(mAdapter.getItemCount() >= result.getChannelListCount());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
}
