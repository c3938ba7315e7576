/*
 * Binds UserDetailFragment's views into its nine fields and clears them again, following
 * ButterKnife's ViewBinder contract. bind looks up each ID in the source with findRequiredView,
 * which fails when the ID is absent, and then casts the view to the type the field declares.
 * unbind nulls the same nine fields. The IDs and fields here must stay in step with the @Bind
 * annotations in UserDetailFragment.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class UserDetailFragment$$ViewBinder<T extends UserDetailFragment>
        implements ButterKnife.ViewBinder<T> {

    /**
     * The quoted field name is used only in the error message when a view is missing or has the
     * wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
        target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
        // R.id.toolbar is cast to a FrameLayout and is separate from real_toolbar's Toolbar. The
        // fragment hands this FrameLayout to ToolbarUtil.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.img_head, "field 'mImgHead'");
        target.mImgHead = finder.castView(view, R.id.img_head, "field 'mImgHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
        target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
        view = finder.findRequiredView(source, R.id.tv_sex, "field 'mTvSex'");
        target.mTvSex = finder.castView(view, R.id.tv_sex, "field 'mTvSex'");
        // The change-name and change-sex rows are LinearLayouts, while the password row below is a
        // RelativeLayout. A layout that changes those types fails the cast here.
        view = finder.findRequiredView(source, R.id.btn_change_name, "field 'mBtnChangeName'");
        target.mBtnChangeName = finder.castView(view, R.id.btn_change_name, "field 'mBtnChangeName'");
        view = finder.findRequiredView(source, R.id.btn_change_password, "field 'mBtnChangePassword'");
        target.mBtnChangePassword = finder.castView(view, R.id.btn_change_password, "field 'mBtnChangePassword'");
        view = finder.findRequiredView(source, R.id.btn_change_sex, "field 'mBtnChangeSex'");
        target.mBtnChangeSex = finder.castView(view, R.id.btn_change_sex, "field 'mBtnChangeSex'");
    }

    /**
     * Every field that bind set must be nulled here. Any field left set would keep the old view
     * tree reachable after the fragment's view is gone.
     */
    @Override public void unbind(T target) {
        target.mTvTitle = null;
        target.mRealToolbar = null;
        target.mToolbar = null;
        target.mImgHead = null;
        target.mTvName = null;
        target.mTvSex = null;
        target.mBtnChangeName = null;
        target.mBtnChangePassword = null;
        target.mBtnChangeSex = null;
    }
}
