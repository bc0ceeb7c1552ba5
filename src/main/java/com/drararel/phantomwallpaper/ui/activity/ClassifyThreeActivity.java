/*
 * Shows a paged three-column grid of wallpapers for one child channel, whose id and title arrive
 * in the starting Intent. Each request asks the getChildsList action for ten items of the current
 * page. Each success appends the page to arrayList, gives that list to the adapter, and marks the
 * last page once the adapter holds as many items as the reported total. Pull-to-refresh resets to
 * page 1 and empties the adapter, load-more moves to the next page, and a failed later page steps
 * the page number back. Tapping an item opens the detail screen with the whole list and the tapped
 * position; the header buttons close the screen or open search.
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
import com.drararel.phantomwallpaper.http.request.GetChildsListApi;
import com.drararel.phantomwallpaper.http.response.WallPaperBean;
import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.drararel.phantomwallpaper.ui.adapter.CommonWallPaperAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import okhttp3.Call;

public class ClassifyThreeActivity extends AppActivity implements BaseAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.rl_status_refresh)
    SmartRefreshLayout mRefreshLayout;//刷新控件
    @BindView(R.id.wallPaperRecycler)
    WrapRecyclerView mRecyclerView;//三级分类列表
    @BindView(R.id.title)
    TextView title;//标题

    /**
     * Pages are appended here and never replaced; this list is what the adapter is given and what
     * a tap sends to the detail screen.
     */
    private ArrayList<WallPaperItemBean> arrayList = new ArrayList<>();
    private GridLayoutManager layoutManager;
    private CommonWallPaperAdapter mAdapter;
    /**
     * One-based page number sent with each request; onLoadMore raises it before asking, onRefresh
     * sets it back to 1, and onFail lowers it only when it is above 1.
     */
    private int pageIndex = 1;
    private String id;//分类id

    @Override
    protected int getLayoutId() {
        return R.layout.activity_classify_three;
    }

    @Override
    protected void initView() {
        // The channel id is read once here and then sent with every request GetData makes.
        id = getIntent().getStringExtra("id");
        title.setText(getIntent().getStringExtra("title"));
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
        Intent intent = new Intent(ClassifyThreeActivity.this, WallPaperDetailActivity.class);
        intent.putExtra("position", position);
        // ArrayList is Serializable, so this uses the Serializable putExtra overload and the whole
        // list travels together with the tapped position.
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
        // The page number is raised before fetching so that the request asks for the next page.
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
        // The request is bound to this activity and asks for this channel's items on the current
        // page, ten items per page.
        EasyHttp.get(this)
                .api(new GetChildsListApi()
                        .setAction("getChildsList")
                        .setChannelId(id)
                        .setPageIndex(pageIndex)
                        .setPageSize("10")
                )
                .request(new HttpCallback<WallPaperBean>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(final WallPaperBean result) {
                        //加载3级分类(壁纸)
                        if (result.getResStatus() == 200) {
                            // This one callback serves the first load, refresh and load-more, so
                            // results are always appended; a status other than 200 adds nothing
                            // but still stops the spinners below.
                            arrayList.addAll(result.getPhotoListList());
                            mAdapter.setData(arrayList);
                            //已加载的条目数是否达到总数
                            mAdapter.setLastPage(mAdapter.getItemCount() >= result.getPhotoListCount());
                            // Example with a total of 25 and pages of ten: after two pages 20 < 25
                            // keeps load-more open, and after the third 25 >= 25 marks the last
                            // page, so setNoMoreData(true) stops further load-more.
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
