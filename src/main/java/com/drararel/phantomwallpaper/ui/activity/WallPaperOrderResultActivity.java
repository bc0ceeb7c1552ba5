/*
 * Lists the wallpapers returned for an encryption number passed in the intent, ten per page, in a
 * three-column grid with pull-to-refresh and load-more. Each successful page is appended to
 * searchArrayList, which is handed whole to the adapter. Tapping an item opens
 * WallPaperDetailActivity with that list and the tapped index. pageIndex is the shared state:
 * load-more raises it, refresh resets it to 1, and a failed load-more lowers it again.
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
import com.drararel.phantomwallpaper.http.request.GetEncryptionListApi;
import com.drararel.phantomwallpaper.http.response.WallPaperBean;
import com.drararel.phantomwallpaper.http.response.WallPaperItemBean;
import com.drararel.phantomwallpaper.ui.adapter.CommonWallPaperAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import okhttp3.Call;

public class WallPaperOrderResultActivity extends AppActivity implements BaseAdapter.OnItemClickListener,
        OnRefreshLoadMoreListener {

    @BindView(R.id.title)
    TextView title;//标题
    @BindView(R.id.top_search_img)
    ImageView top_search_img;
    @BindView(R.id.rl_status_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.wallPaperRecycler)
    WrapRecyclerView mRecyclerView;
    @BindView(R.id.no_data)
    TextView no_data;//没有数据
    private CommonWallPaperAdapter mResultAdapter;
    /**
     * Every page received so far, in order; the adapter shows this list, so a grid position
     * indexes it directly.
     */
    private ArrayList<WallPaperItemBean> searchArrayList = new ArrayList<>();
    /**
     * 1-based page number sent with each request.
     */
    private int pageIndex = 1;
    private GridLayoutManager layoutManager;
    /**
     * Encryption number from the "str" extra; it is sent unchanged with every request.
     */
    private String ordersStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallpaper_order_result;
    }

    @Override
    protected void initView() {
        ordersStr = getIntent().getStringExtra("str");
        title.setText(R.string.my_order_result_title);
        top_search_img.setVisibility(View.GONE);

        layoutManager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        // 设置适配器
        mResultAdapter = new CommonWallPaperAdapter(this);
        // The activity handles item taps itself, through onItemClick.
        mResultAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mResultAdapter);

        mRefreshLayout.setOnRefreshLoadMoreListener(this);

    }

    @Override
    protected void initData() {
        SearchResult();
    }

    @OnClick(R.id.backBtn)
    public void Click(View mView) {
        if (mView.getId() == R.id.backBtn) {
            finish();
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent  intent = new Intent(this, WallPaperDetailActivity.class);
        intent.putExtra("position", position);
        // The whole accumulated list goes with the tap, so the detail screen can swipe through
        // every loaded wallpaper.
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
        mResultAdapter.clearData();
        SearchResult();
    }

    private void SearchResult() {
            // The request carries the action name, the encryption number, pageIndex and a page
            // size of 10.
            EasyHttp.get(this)
                    .api(new GetEncryptionListApi()
                            .setAction("getEncryptionList")
                            .setEncryptionNum(ordersStr)
                            .setPageIndex(pageIndex)
                            .setPageSize("10"))
                    .request(new HttpCallback<WallPaperBean>(this) {
                        @Override
                        public void onStart(Call call) {
                            super.onStart(call);
                        }

                        @Override
                        public void onSucceed(WallPaperBean result) {
                            // Status 200 appends the page, and status 0 means no results and shows
                            // the empty text; any other status only stops the spinners.
                            if (result.getResStatus() == 200) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                searchArrayList.addAll(result.getPhotoListList());

                                mResultAdapter.setData(searchArrayList);// 设置数据
                                // The last page is reached once the shown count covers the
                                // server's total. Example: a total of 25 gives 10, 20 and 25 items
                                // after pages 1, 2 and 3, so load-more is turned off after page 3.
                                mResultAdapter.setLastPage(mResultAdapter.getItemCount() >= result.getPhotoListCount());
                                mRefreshLayout.setNoMoreData(mResultAdapter.isLastPage());// 设置是否启用没有更多数据
                                no_data.setVisibility(View.GONE);
                            } else if (result.getResStatus() == 0) {
                                no_data.setVisibility(View.VISIBLE);
                            }
                            // Both finish calls run for every response, since either a refresh or
                            // a load-more may have started it.
                            mRefreshLayout.finishRefresh();   //刷新完成
                            mRefreshLayout.finishLoadMore();  //加载完成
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
