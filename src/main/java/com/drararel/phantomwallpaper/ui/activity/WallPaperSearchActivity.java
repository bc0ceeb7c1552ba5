/*
 * Runs a search screen with an input field, a history list and a fixed set of tag labels. Past
 * search terms are kept in Hawk storage under "search_history", and historyTitle holds the same
 * list in memory. GetData reloads the adapter from storage after each change. Submitting a term
 * from the keyboard records it at the front of the history and opens the result screen with the
 * term as the "search" extra. Tapping a history row opens the same screen with that row's term.
 */
package com.drararel.phantomwallpaper.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.base.BaseAdapter;
import com.hjq.widget.layout.WrapRecyclerView;
import com.drararel.phantomwallpaper.R;
import com.drararel.phantomwallpaper.app.AppActivity;
import com.drararel.phantomwallpaper.ui.FlowLayout.DisplayUtils;
import com.drararel.phantomwallpaper.ui.FlowLayout.DrawableUtils;
import com.drararel.phantomwallpaper.ui.FlowLayout.YhFlowLayout;
import com.drararel.phantomwallpaper.ui.adapter.SearchHistoryAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class WallPaperSearchActivity extends AppActivity implements BaseAdapter.OnItemClickListener {

    @BindView(R.id.search_wra)
    WrapRecyclerView search_wra;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.search_edit)
    EditText search_edit;
    /**
     * Set in setHeaderView from the inflated header and null until then, so displayUI can only run
     * after that assignment.
     */
    YhFlowLayout flowlayout;
    private SearchHistoryAdapter mAdapter;
    private String search;

    TextView search_clear_tv;

    /**
     * Newest term first; kept in step with the stored history so the whole list can be written
     * back at once.
     */
    private ArrayList<String> historyTitle = new ArrayList<>();

    /**
     * Fixed tag texts for the header's flow layout, one view per entry.
     */
    private String[] label = {"影视", "动物", "明星", "风景", "海报", "抽象", "潮流", "宇宙", "星空", "动漫", "汽车", "体育"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallpaper_search;
    }

    @Override
    protected void initView() {
        mAdapter = new SearchHistoryAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnChildClickListener(R.id.close_img, new BaseAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(RecyclerView recyclerView, View childView, int position) {
                // Removes the same index from the stored list and from historyTitle so both keep
                // the same order. It then stores the list and reloads the adapter from storage.
                ArrayList arrayList = Hawk.get("search_history");
                arrayList.remove(position);
                historyTitle.remove(position);
                Hawk.put("search_history",arrayList);
                GetData();
            }
        });
        search_wra.setAdapter(mAdapter);
        // The header and footer wrap the history rows. Adding the header also builds the tag
        // views, and adding the footer wires the clear action.
        setHeaderView(search_wra);
        setFooterView(search_wra);
        search_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    System.out.println("获取焦点");
                } else {
                    System.out.println("失去焦点");
                }
            }
        });

        search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the keyboard using the window token of the currently focused view
                    // before the search runs.
                    imm.hideSoftInputFromWindow(WallPaperSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search();
                    return true;
                }
                return false;
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // With nothing stored, historyTitle stays empty and GetData leaves the adapter unfilled.
        ArrayList arrayList = Hawk.get("search_history");
        if (arrayList != null) {
            historyTitle.addAll(arrayList);
        }
        GetData();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent(this, WallPaperSearchResultActivity.class);
        // The term comes from historyTitle at the tapped position and is passed under the same
        // "search" key that search() uses.
        intent.putExtra("search",historyTitle.get(position));
        startActivity(intent);
    }

    /**
     * Builds one padded TextView per label and adds each one to the flow layout. Each view gets a
     * rounded-border background and text colors that switch between a normal and a pressed state.
     */
    private void displayUI() {
        //使用costomTagView添加数据
        for (int i = 0; i < label.length; i++) {
            final String str = label[i];
            TextView costomTagView = new TextView(this);
            costomTagView.setText(str);

            costomTagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);//字体大小
            costomTagView.setGravity(Gravity.CENTER);//设置文字居中


            int buttonpaddingVertical = DisplayUtils.dp2Px(this, 7);
            int buttonpaddingHorizontal = DisplayUtils.dp2Px(this, 10);
            costomTagView.setPadding(buttonpaddingHorizontal, buttonpaddingVertical, buttonpaddingHorizontal, buttonpaddingVertical);


            costomTagView.setClickable(false);//设置是否可点击

            //设置控件的选择器效果
            int radius = DisplayUtils.dp2Px(this, 4);
            int width = DisplayUtils.dp2Px(this, 1);
            int normalColor = getResources().getColor(R.color.color_c9c8c8);
            int pressedColor = getResources().getColor(R.color.color_c9c8c8);
            // Both states use a 4 dp corner radius and a 1 dp border in the same color. Only the
            // fill differs: white normally, the dark color when pressed. The text color flips from
            // dark to white to match.
            costomTagView.setBackgroundDrawable(DrawableUtils.getSelector(DrawableUtils.getShape(0, radius, width, normalColor, Color.WHITE), DrawableUtils.getShape(0, radius, width, pressedColor, getResources().getColor(R.color.color_3f3f3f))));
            costomTagView.setTextColor(DrawableUtils.getColorSelector(getResources().getColor(R.color.color_3f3f3f), getResources().getColor(R.color.white)));


            costomTagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            flowlayout.addView(costomTagView);
        }
    }


    private void setHeaderView(WrapRecyclerView recyclerView) {
        View headerView = LayoutInflater.from(this).inflate(R.layout.wallpaper_search_history_header, recyclerView, false);
        recyclerView.addHeaderView(headerView);
        // The flow layout must be taken from this header before displayUI adds the tag views to
        // it.
        flowlayout = headerView.findViewById(R.id.flowlayout);
        displayUI();
    }

    private void setFooterView(WrapRecyclerView recyclerView) {
        View footerView = LayoutInflater.from(this).inflate(R.layout.wallpaper_search_history_footer, recyclerView, false);
        recyclerView.addFooterView(footerView);
        search_clear_tv = footerView.findViewById(R.id.search_clear_tv);
        search_clear_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the key is deleted, Hawk.get returns null, which initData and GetData both
                // treat as no history.
                Hawk.delete("search_history");
                historyTitle.clear();
                mAdapter.clearData();
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Trims the input, and empty input only shows a toast. Otherwise the term goes to the front of
     * historyTitle, the whole list is stored, the adapter is reloaded and the result screen opens.
     * A term that was already in the history is added again rather than moved.
     */
    private void search() {
        String s = search_edit.getText().toString().trim();

        if (TextUtils.isEmpty(s)) {
            toast("输入框为空，请输入");
        } else {
            search = s;
            historyTitle.add(0,s);
            Hawk.put("search_history", historyTitle);
            GetData();
            Intent intent = new Intent(this,WallPaperSearchResultActivity.class);
            intent.putExtra("search",s);
            startActivity(intent);
        }
    }

    private void GetData() {
        // Reads the list back from storage rather than using historyTitle. If nothing is stored,
        // the adapter keeps its current rows.
        ArrayList arrayList = Hawk.get("search_history");
        if (arrayList != null) {
            mAdapter.setData(arrayList);
        }
    }

}
