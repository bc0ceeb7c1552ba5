/*
 * Shows a three-column grid of wallpapers loaded page by page from a type-list request, with
 * pull-to-refresh and load-more driven by the refresh layout. initView wires the grid, the adapter
 * and the refresh listener, and initData then fetches the first page. The field pageIndex is
 * shared by onRefresh, onLoadMore and GetData: the listeners set it before each request, and the
 * response callback appends the page to arrayList, gives that list to the adapter and decides
 * whether more pages remain. Tapping an item opens the detail screen with its position and the
 * list.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

public class HotWallPaperActivity extends AppActivity implements BaseAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.wallPaperRecycler)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.rl_status_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.title)
    TextView title;
    private GridLayoutManager layoutManager;
    private CommonWallPaperAdapter mAdapter;
    /**
     * Every item received so far, in arrival order; grid positions index into it, and it is passed
     * whole to the detail screen.
     */
    private ArrayList<WallPaperItemBean> arrayList = new ArrayList<>();
    /**
     * 1-based page number sent with each request; the refresh and load-more listeners set it and
     * onFail steps it back.
     */
    private int pageIndex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot;
    }

    @Override
    protected void initView() {
        this.title.setText(getResources().getString(R.string.home_hot_title));
        layoutManager = new GridLayoutManager(this, 3);
        this.mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new CommonWallPaperAdapter(this);
        mAdapter.setOnItemClickListener(this);
        this.mRecyclerView.setAdapter(mAdapter);
        //设置刷新监听
        this.mRefreshLayout.setOnRefreshLoadMoreListener(this);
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
                startActivity(new Intent(this, WallPaperSearchActivity.class));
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

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //计算页数索引
        pageIndex++;
        GetData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 and empties the adapter before asking again.
        pageIndex = 1;
        mAdapter.clearData();
        GetData();
    }


    private void GetData() {
        // Asks for one page of 10 items for type id "2" at the current pageIndex. pageIndex is
        // read when the request is built, so it must be set before this call.
        EasyHttp.get(this).api(new GetTypeListApi().setAction("getTypeList").setTypeId("2").setPageIndex(pageIndex).setPageSize("10"))
                .request(new HttpCallback<WallPaperBean>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);

                    }

                    @Override
                    public void onSucceed(WallPaperBean result) {
                        // Any other status adds nothing and keeps pageIndex, but the spinners
                        // below still stop.
                        if (result.getResStatus() == 200) {
                            arrayList.addAll(result.getPhotoListList());
                            mAdapter.setData(arrayList);
                            // This is the last page once the adapter holds at least the reported
                            // count. With a count of 25, pages of 10 bring it to 10, 20, then 25,
                            // so the third page sets it and the layout stops offering load-more.
                            mAdapter.setLastPage(mAdapter.getItemCount() >= result.getPhotoListCount());
                            mRefreshLayout.setNoMoreData(mAdapter.isLastPage());
                        }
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
