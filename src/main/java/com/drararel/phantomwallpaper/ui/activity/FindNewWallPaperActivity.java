/*
 * Shows a paged three-column grid of the newest wallpapers, which it fetches with the getTypeList
 * action and a fixed type id. Requests ask for ten items of the current page. Each success appends
 * the page to arrayList, gives that list to the adapter, and ends load-more once the adapter holds
 * as many items as the reported total. Pull-to-refresh goes back to page 1 with an empty adapter,
 * load-more advances the page, and a failed later page steps the number back. Tapping an item
 * opens the detail screen with the whole list and the tapped position; the header buttons close
 * the screen or open search.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppActivity;
import com.drararel.phantomwallpaper.http.request.GetTypeListApi;
import com.drararel.phantomwallpaper.http.response.WallPaperBean;
import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.drararel.phantomwallpaper.ui.adapter.CommonWallPaperAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import okhttp3.Call;

public class FindNewWallPaperActivity extends AppActivity implements BaseAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.rl_status_refresh)
    SmartRefreshLayout mRefreshLayout;//刷新控件
    @BindView(R.id.wallPaperRecycler)
    WrapRecyclerView mRecyclerView;//最新壁纸列表

    /**
     * Holds every page received so far in arrival order; the adapter is given this list and the
     * detail screen receives it on a tap.
     */
    private ArrayList<WallPaperItemBean> arrayList = new ArrayList<>();
    private GridLayoutManager layoutManager;
    private CommonWallPaperAdapter mAdapter;
    /**
     * One-based page number sent with each request; onLoadMore raises it first, onRefresh resets
     * it to 1, and onFail lowers it only when it is above 1.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_new;
    }

    @Override
    protected void initView() {
        //设置 3 列
        layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new CommonWallPaperAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        //下拉刷新和上拉加载监听
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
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
            case R.id.top_search_img://搜索
                Intent intent0 = new Intent(this, WallPaperSearchActivity.class);
                startActivity(intent0);
                break;
        }
    }

    /**
     * RecyclerView 条目被点击时回调
     *
     * @param recyclerView RecyclerView对象
     * @param itemView     被点击的条目对象
     * @param position     被点击的条目位置
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(FindNewWallPaperActivity.this, WallPaperDetailActivity.class);
        intent.putExtra("position", position);
        // ArrayList is Serializable, so the Serializable putExtra overload carries the whole list
        // along with the tapped position.
        intent.putExtra("wallPaper", arrayList);
        startActivity(intent);
    }

    /**
     * 上拉加载监听
     *
     * @param refreshLayout RefreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number is raised before the request so that the next page is asked for.
        pageIndex++;
        GetData();
    }

    /**
     * 下拉刷新监听
     *
     * @param refreshLayout RefreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        mAdapter.clearData();
        GetData();
    }

    private void GetData() {
        // The request is tied to this activity, and the type id is fixed, so this screen always
        // asks for the same category.
        EasyHttp.get(this)
                .api(new GetTypeListApi()
                        .setAction("getTypeList")
                        .setTypeId("1")//最新
                        .setPageIndex(pageIndex)//页码
                        .setPageSize("10")//每页条目数
                )
                .request(new HttpCallback<WallPaperBean>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(final WallPaperBean result) {
                        //加载最新壁纸
                        if (result.getResStatus() == 200) {
                            // The same callback handles the first load, refresh and load-more, so
                            // each page is appended; a status other than 200 leaves the list
                            // unchanged, yet the spinners still stop.
                            arrayList.addAll(result.getPhotoListList());
                            mAdapter.setData(arrayList);
                            //已加载的条目数是否达到总数
                            mAdapter.setLastPage(mAdapter.getItemCount() >= result.getPhotoListCount());
                            // Example: if the total is 15, the first page gives 10 < 15 and
                            // load-more stays on; the second brings the adapter to 15 >= 15, so no
                            // more data is requested.
                            mRefreshLayout.setNoMoreData(mAdapter.isLastPage());
                        }

                        // Both finish calls are made because the callback cannot tell whether a
                        // refresh or a load-more started the request.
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
