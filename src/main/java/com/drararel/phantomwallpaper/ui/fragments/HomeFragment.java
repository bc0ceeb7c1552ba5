/*
 * Home screen: a paged grid of hot wallpapers under a header of three shortcuts, with pull to
 * refresh and load more. GetData asks for page pageIndex in pages of ten, appends the results to
 * arrayList and hands that list to HomeWallPaperAdapter. onRefresh resets to page one and empties
 * the adapter first, while onLoadMore moves to the next page. The column count follows the
 * "UI_type" preference (two for "h", three otherwise); it is read in initView and flipped by the
 * toggle in SaveUI. A tapped item opens the detail screen with its position and the whole list.
 */
package com.drararel.phantomwallpaper.ui.fragments;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.TitleBarFragment;
import com.drararel.phantomwallpaper.http.request.GetHotTypeListApi;
import com.drararel.phantomwallpaper.http.response.WallPaperBean;
import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.drararel.phantomwallpaper.ui.activity.FindNewWallPaperActivity;
import com.drararel.phantomwallpaper.ui.activity.HomeActivity;
import com.drararel.phantomwallpaper.ui.activity.HotWallPaperActivity;
import com.drararel.phantomwallpaper.ui.activity.MyCollectActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperDetailActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperSearchActivity;
import com.drararel.phantomwallpaper.ui.adapter.HomeWallPaperAdapter;
import com.drararel.phantomwallpaper.ui.utils.MySPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import okhttp3.Call;

public class HomeFragment extends TitleBarFragment<HomeActivity> implements BaseAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    private HomeWallPaperAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private WrapRecyclerView mRecyclerView;
    @BindView(R.id.changeListImage)
    ImageView changeListImage;

    /**
     * Grows by one page per successful request and is the list both the adapter shows and
     * onItemClick sends on.
     */
    private ArrayList<WallPaperItemBean> arrayList = new ArrayList<>();
    /**
     * Page asked for by the next GetData. It starts at 1, is raised by onLoadMore, reset by
     * onRefresh, and lowered again by a failed load-more.
     */
    private int pageIndex = 1;
    private GridLayoutManager layoutManager;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRecyclerView = findViewById(R.id.wallPaperRecycler);
        changeListImage = findViewById(R.id.changeListImage);
        // Any stored value other than "h", including an empty one, gives three columns and the
        // matching icon.
        if (MySPUtils.get(getAttachActivity(), "UI_type").equals("h")) {
            layoutManager = new GridLayoutManager(getAttachActivity(), 2);
            changeListImage.setImageResource(R.mipmap.icon_change_list_h);
        } else {
            layoutManager = new GridLayoutManager(getAttachActivity(), 3);
            changeListImage.setImageResource(R.mipmap.icon_change_list);
        }
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new HomeWallPaperAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Called only after the manager and adapter are in place. SaveUI repeats it after every
        // manager swap so the new grid gets the same treatment.
        mRecyclerView.adjustSpanSize();
        setHeaderView(mRecyclerView);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }


    @Override
    protected void initData() {
        GetData();
    }

    @OnClick({R.id.changeListImage, R.id.home_search_cons})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.changeListImage:
                SaveUI();
                break;
            case R.id.home_search_cons:
                startActivity(new Intent(getAttachActivity(), WallPaperSearchActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(getAttachActivity(), WallPaperDetailActivity.class);
        // The ArrayList is passed through the Serializable overload of putExtra, so its items
        // travel with the intent along with the tapped index.
        intent.putExtra("position", position);
        intent.putExtra("wallPaper", arrayList);
        startActivity(intent);
    }

    private void setHeaderView(WrapRecyclerView mRecyclerView) {
        // Inflated with the recycler as parent but not attached, so its layout parameters come
        // from the recycler while addHeaderView places it.
        View view = LayoutInflater.from(getAttachActivity()).inflate(R.layout.item_home_header, mRecyclerView, false);
        mRecyclerView.addHeaderView(view);
        ImageView find, hot, collect;
        find = view.findViewById(R.id.home_find_image);
        hot = view.findViewById(R.id.home_hot_image);
        collect = view.findViewById(R.id.home_collect_image);
        find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getAttachActivity(), FindNewWallPaperActivity.class);
                startActivity(intent);
            }
        });
        hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getAttachActivity(), HotWallPaperActivity.class);
                startActivity(intent);
            }
        });
        collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getAttachActivity(), MyCollectActivity.class);
                startActivity(intent);
            }
        });
    }

    private void SaveUI() {
        // An empty value counts as "v", so the first tap on a fresh install goes to two columns.
        // Each branch saves the new value, swaps the icon and installs a new GridLayoutManager.
        if (MySPUtils.get(getAttachActivity(), "UI_type").equals("v") || MySPUtils.get(getAttachActivity(), "UI_type").equals("")) {
            MySPUtils.put(getAttachActivity(), "UI_type", "h");
            changeListImage.setImageResource(R.mipmap.icon_change_list_h);
            layoutManager = new GridLayoutManager(getAttachActivity(), 2);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.adjustSpanSize();
        } else {
            MySPUtils.put(getAttachActivity(), "UI_type", "v");
            changeListImage.setImageResource(R.mipmap.icon_change_list);
            layoutManager = new GridLayoutManager(getAttachActivity(), 3);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.adjustSpanSize();
        }
        // Redraws all items so they take the new cell size.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, after page 1 a load-more asks for page 2; if that fails, onFail brings
        // pageIndex back to 1.
        pageIndex += 1;
        GetData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Page 1 is requested only after the adapter has been emptied.
        mAdapter.clearData();
        GetData();
    }

    private void GetData() {
        // The page size is sent as the string "10", while the index is sent as a number.
        EasyHttp.get(this)
                .api(new GetHotTypeListApi().setAction("getHotTypeList").setPageIndex(pageIndex).setPageSize("10"))
                .request(new HttpCallback<WallPaperBean>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(WallPaperBean result) {
                        if (result.getResStatus() == 200) {
                            arrayList.addAll(result.getPhotoListList());
                            mAdapter.setData(arrayList);
                            // With a total of 25, the adapter holds 10, then 20, then 25 items, so
                            // the third page marks it last and setNoMoreData stops further
                            // load-more.
                            mAdapter.setLastPage(mAdapter.getItemCount() >= result.getPhotoListCount());
                            mRefreshLayout.setNoMoreData(mAdapter.isLastPage());
                        }
                        // Both spinners stop whatever the status, since either a refresh or a
                        // load-more may have started this request.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed load-more gives its page back for the next one to ask
                        // again, and both spinners stop, showing the failure.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                        mRefreshLayout.finishRefresh(false);
                        mRefreshLayout.finishLoadMore(false);
                    }
                });
    }
}
