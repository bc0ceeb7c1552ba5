package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.hjq.widget.layout.WrapRecyclerView (not served): a RecyclerView that shows
 * header and footer views around its adapter's items.
 */
public class WrapRecyclerView extends RecyclerView {

    private static final int HEADER_TYPE = Integer.MIN_VALUE;
    private static final int FOOTER_TYPE = Integer.MIN_VALUE / 2;

    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    private final WrapAdapter mWrapAdapter = new WrapAdapter();

    public WrapRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mWrapAdapter.setAdapter(adapter);
        super.setAdapter(mWrapAdapter);
    }

    public void addHeaderView(View view) {
        mHeaders.add(view);
        mWrapAdapter.notifyDataSetChanged();
    }

    public void addFooterView(View view) {
        mFooters.add(view);
        mWrapAdapter.notifyDataSetChanged();
    }

    /** Headers and footers take a whole row of a grid. */
    public void adjustSpanSize() {
        if (!(getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager manager = (GridLayoutManager) getLayoutManager();
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return mWrapAdapter.isItem(position) ? 1 : manager.getSpanCount();
            }
        });
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class WrapAdapter extends Adapter<ViewHolder> {

        private Adapter mAdapter;

        // Only onChanged is passed on, so range notifications from the wrapped adapter, such as
        // notifyItemInserted, reach the default empty methods of AdapterDataObserver and leave the
        // list as it was; the library's adapter instead forwards each range change, shifted past
        // the headers.
        private final AdapterDataObserver mObserver = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        };

        void setAdapter(Adapter adapter) {
            if (mAdapter != null) {
                mAdapter.unregisterAdapterDataObserver(mObserver);
            }
            mAdapter = adapter;
            mAdapter.registerAdapterDataObserver(mObserver);
        }

        boolean isItem(int position) {
            return position >= mHeaders.size() && position < mHeaders.size() + mAdapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return mHeaders.size() + mAdapter.getItemCount() + mFooters.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaders.size()) {
                return HEADER_TYPE + position;
            }
            if (isItem(position)) {
                return mAdapter.getItemViewType(position - mHeaders.size());
            }
            return FOOTER_TYPE + position - mHeaders.size() - mAdapter.getItemCount();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + mHeaders.size()) {
                return new ViewHolder(mHeaders.get(viewType - HEADER_TYPE)) {};
            }
            if (viewType >= FOOTER_TYPE && viewType < FOOTER_TYPE + mFooters.size()) {
                return new ViewHolder(mFooters.get(viewType - FOOTER_TYPE)) {};
            }
            return mAdapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (isItem(position)) {
                mAdapter.onBindViewHolder(holder, position - mHeaders.size());
            }
        }

        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            mAdapter.onAttachedToRecyclerView(recyclerView);
        }
    }
}
