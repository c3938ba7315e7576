/*
 * Connects the delivery detail screen's seventeen view fields to the views of its layout and
 * detaches them again. bind asks the finder for each id in source and stores the cast view on the
 * target fragment. unbind sets the same seventeen fields back to null. The quoted field names are
 * passed only as text that describes the field if a lookup or cast fails. The fragment can use its
 * fields only between bind and unbind.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class DeliveryOrderDetailFragment$$ViewBinder<T extends DeliveryOrderDetailFragment>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps. findRequiredView fails if the id is absent from source, and
     * castView converts the found view to the field's declared type. A layout that renames an id
     * or changes a widget's type therefore breaks here rather than at first use.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        // mRealToolbar and mToolbar come from two different ids, real_toolbar and toolbar. The
        // fragment hands mToolbar, a FrameLayout, to ToolbarUtil, so the two must not be swapped.
        view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
        target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.img1, "field 'mImg1'");
        target.mImg1 = finder.castView(view, R.id.img1, "field 'mImg1'");
        view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
        target.mTvShopName = finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
        view = finder.findRequiredView(source, R.id.img_deal, "field 'mImgDeal'");
        target.mImgDeal = finder.castView(view, R.id.img_deal, "field 'mImgDeal'");
        // mBtnDealTo is a RelativeLayout and mBtnCheckState a LinearLayout. The layout must use
        // those container types, not a Button, or the cast fails.
        view = finder.findRequiredView(source, R.id.btn_deal_to, "field 'mBtnDealTo'");
        target.mBtnDealTo = finder.castView(view, R.id.btn_deal_to, "field 'mBtnDealTo'");
        view = finder.findRequiredView(source, R.id.btn_check_state, "field 'mBtnCheckState'");
        target.mBtnCheckState = finder.castView(view, R.id.btn_check_state, "field 'mBtnCheckState'");
        view = finder.findRequiredView(source, R.id.img_phone, "field 'mImgPhone'");
        target.mImgPhone = finder.castView(view, R.id.img_phone, "field 'mImgPhone'");
        view = finder.findRequiredView(source, R.id.tv_phone_name, "field 'mTvPhoneName'");
        target.mTvPhoneName = finder.castView(view, R.id.tv_phone_name, "field 'mTvPhoneName'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
        view = finder.findRequiredView(source, R.id.tv_order_price, "field 'mTvOrderPrice'");
        target.mTvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'mTvOrderPrice'");
        view = finder.findRequiredView(source, R.id.tv_order_id, "field 'mTvOrderId'");
        target.mTvOrderId = finder.castView(view, R.id.tv_order_id, "field 'mTvOrderId'");
        view = finder.findRequiredView(source, R.id.tv_order_time, "field 'mTvOrderTime'");
        target.mTvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'mTvOrderTime'");
        view = finder.findRequiredView(source, R.id.ed_deliver_num, "field 'mEdDeliverNum'");
        target.mEdDeliverNum = finder.castView(view, R.id.ed_deliver_num, "field 'mEdDeliverNum'");
        view = finder.findRequiredView(source, R.id.btn_post, "field 'mBtnPost'");
        target.mBtnPost = finder.castView(view, R.id.btn_post, "field 'mBtnPost'");
        // The spinner is bound here but only filled later, when the fragment receives the delivery
        // company list.
        view = finder.findRequiredView(source, R.id.spinner, "field 'mSpinner'");
        target.mSpinner = finder.castView(view, R.id.spinner, "field 'mSpinner'");
    }

    /**
     * Drops every reference bind set, in the same order, so the fragment holds no view from this
     * layout afterwards. Any use of these fields after this reads null.
     */
    @Override
    public void unbind(T target) {
        target.mTvTitle = null;
        target.mRealToolbar = null;
        target.mToolbar = null;
        target.mImg1 = null;
        target.mTvShopName = null;
        target.mImgDeal = null;
        target.mBtnDealTo = null;
        target.mBtnCheckState = null;
        target.mImgPhone = null;
        target.mTvPhoneName = null;
        target.mTvPrice = null;
        target.mTvOrderPrice = null;
        target.mTvOrderId = null;
        target.mTvOrderTime = null;
        target.mEdDeliverNum = null;
        target.mBtnPost = null;
        target.mSpinner = null;
    }
}
