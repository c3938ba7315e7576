/*
 * Looks up eight views by id in the given source and assigns them, cast to their declared types,
 * to PriceTrendFragment's bound fields; unbind sets the same eight back to null.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

import lecho.lib.hellocharts.view.LineChartView;

public class PriceTrendFragment$$ViewBinder<T extends PriceTrendFragment> implements ButterKnife.ViewBinder<T> {
    public PriceTrendFragment$$ViewBinder() {
    }

    /**
     * Every id must be present in source with a view of the cast type; the quoted field name only
     * labels the error raised otherwise, so renaming an id here or in the layout must be matched
     * on both sides.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mToolbar = (ViewGroup)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field \'mToolbar\'"), R.id.toolbar, "field \'mToolbar\'");
        // mImgPhone is filled from R.id.img_ignore, so that id must stay on the phone image in the
        // layout.
        target.mImgPhone = (ImageView)finder.castView((View)finder.findRequiredView(source, R.id.img_ignore, "field \'mImgPhone\'"), R.id.img_ignore, "field \'mImgPhone\'");
        target.mTvPhonePrice = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_phone_price, "field \'mTvPhonePrice\'"), R.id.tv_phone_price, "field \'mTvPhonePrice\'");
        target.mTvPhoneName = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_phone_name, "field \'mTvPhoneName\'"), R.id.tv_phone_name, "field \'mTvPhoneName\'");
        target.mChart = (LineChartView)finder.castView((View)finder.findRequiredView(source, R.id.chart, "field \'mChart\'"), R.id.chart, "field \'mChart\'");
        target.mTv1 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_1, "field \'mTv1\'"), R.id.tv_1, "field \'mTv1\'");
        target.mTv2 = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_2, "field \'mTv2\'"), R.id.tv_2, "field \'mTv2\'");
        target.mRecyclerView = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recycler_view, "field \'mRecyclerView\'"), R.id.recycler_view, "field \'mRecyclerView\'");
    }

    /**
     * Each field bind set is nulled, so the fragment holds no views after unbind.
     */
    public void unbind(T target) {
        target.mToolbar = null;
        target.mImgPhone = null;
        target.mTvPhonePrice = null;
        target.mTvPhoneName = null;
        target.mChart = null;
        target.mTv1 = null;
        target.mTv2 = null;
        target.mRecyclerView = null;
    }
}
