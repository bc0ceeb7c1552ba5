/*
 * Hosts the wallpaper categories as swipeable tabs and holds the toggle between the two grid
 * layouts of the category pages. initData requests the parent category list. On success,
 * initTabLayout creates one ClassifyCFragment per category, in server order, and binds them to the
 * pager and the sliding tab strip. Tapping the toggle flips the "UI_Classify" preference between
 * "h" and "v", swaps its icon and posts a MessageWrap so each category page rebuilds its grid. The
 * search box opens the search screen.
 */
package com.drararel.phantomwallpaper.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.TitleBarFragment;
import com.drararel.phantomwallpaper.http.request.GetParentListApi;
import com.drararel.phantomwallpaper.http.response.ClassifyBigBean;
import com.drararel.phantomwallpaper.http.response.ClassifyItem;
import com.drararel.phantomwallpaper.other.MessageWrap;
import com.drararel.phantomwallpaper.ui.activity.HomeActivity;
import com.drararel.phantomwallpaper.ui.activity.WallPaperSearchActivity;
import com.drararel.phantomwallpaper.ui.utils.MySPUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyFragment extends TitleBarFragment<HomeActivity> {
    private MyPagerAdapter mAdapter;
    /**
     * Index i holds the page for category i: getCount and getItem read this list, while
     * getPageTitle reads the category list at the same index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    ArrayList<ClassifyItem> arrayList1 = new ArrayList<>();
    @BindView(R.id.changeListImage)
    ImageView changeListImage;

    public static ClassifyFragment newInstance() {
        return new ClassifyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    protected void initView() {
        // Picks the toggle icon from the stored layout so it matches what the pages show; any
        // value but "h" shows the three-column icon.
        if (MySPUtils.get(getAttachActivity(), "UI_Classify").equals("h")) {
            changeListImage.setImageResource(R.mipmap.icon_change_list_h);
        } else {
            changeListImage.setImageResource(R.mipmap.icon_change_list);
        }
    }

    /**
     * Appends to mFragments and then builds a new adapter, so it expects to run once per loaded
     * list. An empty list gives a pager with no pages.
     */
    private void initTabLayout(ArrayList<ClassifyItem> arrayList) {
        for (int i = 0; i < arrayList.size(); i++) {
            mFragments.add(ClassifyCFragment.getInstance(arrayList.get(i).getId()));
        }
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), arrayList);
        ViewPager mViewPager = findViewById(R.id.vp_home_pager);
        mViewPager.setAdapter(mAdapter);
        SlidingTabLayout mTabLayout = findViewById(R.id.tl_44);
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initData() {
        GetData();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageWrap event) {
    }

    /**
     * Takes its titles from the category list it is given and its pages from the outer mFragments,
     * so both must have the same length and order.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        ArrayList<ClassifyItem> arrayList;

        public MyPagerAdapter(FragmentManager fm, ArrayList<ClassifyItem> arrayList) {
            super(fm);
            this.arrayList = arrayList;
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return arrayList.get(position).getCategoryName();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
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

    private void SaveUI() {
        System.out.println("数据：" + MySPUtils.get(getAttachActivity(), "UI_Classify"));
        // An empty value counts as "v", so the first tap on a fresh install switches to "h" (two
        // columns). A value that is neither changes nothing but still posts the event.
        if (MySPUtils.get(getAttachActivity(), "UI_Classify").equals("v") || MySPUtils.get(getAttachActivity(), "UI_Classify").equals("")) {
            MySPUtils.put(getAttachActivity(), "UI_Classify", "h");
            changeListImage.setImageResource(R.mipmap.icon_change_list_h);
        } else if (MySPUtils.get(getAttachActivity(), "UI_Classify").equals("h")) {
            MySPUtils.put(getAttachActivity(), "UI_Classify", "v");
            changeListImage.setImageResource(R.mipmap.icon_change_list);
        }
        // ClassifyCFragment reacts to the event type alone by rereading the preference; the
        // payload string is not read there.
        EventBus.getDefault().post(MessageWrap.getInstance("123"));
    }

    private void GetData() {
        EasyHttp.get(this)
                .api(new GetParentListApi().setAction("getParentList"))
                .request(new HttpCallback<ClassifyBigBean>(this) {
                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(ClassifyBigBean result) {
                        if (result.getResStatus() == 200) {
                            // The tabs are built before the list is copied into arrayList1. A
                            // status other than 200 leaves the pager empty.
                            initTabLayout(result.getCategoryList());
                            arrayList1.addAll(result.getCategoryList());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }
}
