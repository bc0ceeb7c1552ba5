/*
 * Shows wallpapers that match the search term passed in the "search" extra, loaded page by page
 * into a three-column grid. The refresh and load-more callbacks share pageIndex and
 * searchArrayList with SearchResult. A refresh resets the page to 1 and a load-more advances it.
 * Each successful response appends its photos to searchArrayList and passes the whole list to the
 * adapter. Tapping an item opens the detail screen with that list and the tapped position.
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
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.widget.layout.WrapRecyclerView;
import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppActivity;
import com.drararel.phantomwallpaper.http.request.GetKeyWordApi;
import com.drararel.phantomwallpaper.http.response.WallPaperBean;
import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.drararel.phantomwallpaper.ui.adapter.CommonWallPaperAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import okhttp3.Call;

public class WallPaperSearchResultActivity extends AppActivity implements BaseAdapter.OnItemClickListener, OnRefreshLoadMoreListener {


    @BindView(R.id.rl_status_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.wallPaperRecycler)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_search_img)
    ImageView top_search_img;
    @BindView(R.id.no_data)
    TextView no_data;
    private GridLayoutManager layoutManager;
    private CommonWallPaperAdapter mResultAdapter;

    private String search;

    private ArrayList<WallPaperItemBean> searchArrayList = new ArrayList<>();
    /**
     * Page number starting at 1 and sent with each request. Load-more raises it before the call,
     * and a failed load-more lowers it again.
     */
    private int pageIndex = 1;

    @Override
    protected void initView() {

        // The title shown and the term sent to the server both come from this extra. The top
        // search icon is hidden on this screen.
        search = getIntent().getStringExtra("search");
        title.setText(search);
        top_search_img.setVisibility(View.GONE);
        layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        mResultAdapter = new CommonWallPaperAdapter(this);
        mResultAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mResultAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
            // Fetches the first page when the screen opens.
            SearchResult();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallpaper_seach_result;
    }

    @OnClick({R.id.backBtn})
    public void Click(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(this, WallPaperDetailActivity.class);
        intent.putExtra("position", position);
        // The detail screen receives the whole accumulated list together with the tapped index
        // into it.
        intent.putExtra("wallPaper", searchArrayList);
        startActivity(intent);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        SearchResult();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        // Empties the adapter before asking for page 1 again.
        mResultAdapter.clearData();
        SearchResult();
    }

    private void SearchResult() {
        // Asks for page pageIndex of the search term with a page size of 10, sent as a string. The
        // result arrives in the callback below.
        EasyHttp.get(this)
                .api(new GetKeyWordApi()
                        .setAction("getKeyWord")
                        .setTitle(search)
                        .setPageIndex(pageIndex)
                        .setPageSize("10")
                )
                .request(new HttpCallback<WallPaperBean>(WallPaperSearchResultActivity.this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(WallPaperBean result) {
                        // Status 200 appends results and status 0 shows the empty-data text. Any
                        // other status only stops the spinners.
                        if (result.getResStatus() == 200) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            searchArrayList.addAll(result.getPhotoListList());
                            mResultAdapter.setData(searchArrayList);
                            // The last page is reached once the adapter holds at least the total
                            // count from the response. For example, with a total of 25 and pages
                            // of 10, counts go 10, 20, 25, so load-more is turned off after the
                            // third page.
                            mResultAdapter.setLastPage(mResultAdapter.getItemCount() >= result.getPhotoListCount());
                            mRefreshLayout.setNoMoreData(mResultAdapter.isLastPage());
                            no_data.setVisibility(View.GONE);
                        } else if (result.getResStatus() == 0) {
                            no_data.setVisibility(View.VISIBLE);
                        }
                        // Both finish calls run whichever gesture started the request.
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
