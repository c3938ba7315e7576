/*
 * Binds OrderListFragment's RecyclerView and SwipeRefreshLayout from the given source into its
 * fields, and unbind clears them again.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class OrderListFragment$$ViewBinder<T extends OrderListFragment> implements ButterKnife.ViewBinder<T> {
    public OrderListFragment$$ViewBinder() {
    }

    /**
     * Each id must be found in source; the quoted field name only labels the error raised for a
     * missing or mis-typed view.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRecyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycler_view, "field \'mRecyclerView\'"), R.id.recycler_view, "field \'mRecyclerView\'");
        target.mRefresh = (SwipeRefreshLayout)finder.castView((View)finder.findRequiredView(source, R.id.refresh, "field \'mRefresh\'"), R.id.refresh, "field \'mRefresh\'");
    }

    /**
     * After this, the mRefresh null checks in startRefresh and stopRefresh skip posting.
     */
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mRefresh = null;
    }
}
