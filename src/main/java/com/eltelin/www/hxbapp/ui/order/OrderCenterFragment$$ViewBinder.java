/*
 * Links the order list screen's four view fields to their layout ids and clears them again. bind
 * looks up and casts each view, failing on a missing id or a wrong type, and unbind nulls the same
 * four fields.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class OrderCenterFragment$$ViewBinder<T extends OrderCenterFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // mToolbar is cast to ViewGroup, the type this fragment declares, while the delivery
        // detail screen casts its toolbar id to FrameLayout.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.img_edit, "field 'mImgEdit'");
        target.mImgEdit = finder.castView(view, R.id.img_edit, "field 'mImgEdit'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
        target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mImgEdit = null;
        target.mRecyclerView = null;
        target.mRefresh = null;
    }
}
