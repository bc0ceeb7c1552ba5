/*
 * Keeps a list reference and a last-page flag for a RecyclerView adapter; setData swaps the
 * reference and redraws, and getItemCount treats a list that was never set as empty.
 */
package com.drararel.phantomwallpaper.app;

import android.content.Context;

import com.hjq.base.BaseAdapter;

import java.util.List;

/**
 * Adapter over a list that the screen hands in and keeps: clearData empties that same list.
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    private List<T> mDataSet;
    private boolean mLastPage;

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    /**
     * Needs setData to have run first and a position within 0..size-1; otherwise the list lookup
     * throws.
     */
    public T getItem(int position) {
        return mDataSet.get(position);
    }

    public void setData(List<T> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    public void clearData() {
        if (mDataSet != null) {
            mDataSet.clear();
            notifyDataSetChanged();
        }
    }

    public boolean isLastPage() {
        return mLastPage;
    }

    public void setLastPage(boolean lastPage) {
        mLastPage = lastPage;
    }
}
