/*
 * Looks up the fifteen views of ShopOrderDetailFragment by resource id and stores each in the
 * fragment field of the same name, and nulls the same fifteen fields on unbind. The views cover
 * the toolbar, the check image, the shop name and address, the state button, the phone image and
 * name, two price rows, the order number and two time rows. The fragment reads these fields from
 * afterCreate and from its event handlers, so bind must come before those calls and unbind after
 * them. Each lookup goes through the ButterKnife Finder, so the same code works whether the source
 * is a view or an activity.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class ShopOrderDetailFragment$$ViewBinder<T extends ShopOrderDetailFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each find step fails at once if the id is not present in the source. Each cast step fails if
   * the view does not match the field's type. The quoted field name ends up in either error
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.real_toolbar, "field 'mRealToolbar'");
    target.mRealToolbar = finder.castView(view, R.id.real_toolbar, "field 'mRealToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // img_check is the clickable image that the fragment uses either to confirm the order or to
    // open the shop login dialog.
    view = finder.findRequiredView(source, R.id.img_check, "field 'mImgCheck'");
    target.mImgCheck = finder.castView(view, R.id.img_check, "field 'mImgCheck'");
    view = finder.findRequiredView(source, R.id.img1, "field 'mImg1'");
    target.mImg1 = finder.castView(view, R.id.img1, "field 'mImg1'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'mTvShopName'");
    target.mTvShopName = finder.castView(view, R.id.tv_shop_name, "field 'mTvShopName'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'mTvAddress'");
    target.mTvAddress = finder.castView(view, R.id.tv_address, "field 'mTvAddress'");
    // btn_check_state is cast to the field's LinearLayout type, so in the layout this id must be a
    // LinearLayout or a subclass, even though it acts as a button.
    view = finder.findRequiredView(source, R.id.btn_check_state, "field 'mBtnCheckState'");
    target.mBtnCheckState = finder.castView(view, R.id.btn_check_state, "field 'mBtnCheckState'");
    view = finder.findRequiredView(source, R.id.img_phone, "field 'mImgPhone'");
    target.mImgPhone = finder.castView(view, R.id.img_phone, "field 'mImgPhone'");
    view = finder.findRequiredView(source, R.id.tv_phone_name, "field 'mTvPhoneName'");
    target.mTvPhoneName = finder.castView(view, R.id.tv_phone_name, "field 'mTvPhoneName'");
    // The two price fields are bound separately, even though the fragment writes the same value
    // into both.
    view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
    target.mTvPrice = finder.castView(view, R.id.tv_price, "field 'mTvPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_price, "field 'mTvOrderPrice'");
    target.mTvOrderPrice = finder.castView(view, R.id.tv_order_price, "field 'mTvOrderPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'mTvOrderId'");
    target.mTvOrderId = finder.castView(view, R.id.tv_order_id, "field 'mTvOrderId'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'mTvOrderTime'");
    target.mTvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'mTvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_post_time, "field 'mTvOrderPostTime'");
    target.mTvOrderPostTime = finder.castView(view, R.id.tv_order_post_time, "field 'mTvOrderPostTime'");
  }

  /**
   * Nulling all fifteen fields keeps the fragment from holding on to views once they are no longer
   * in use, and lets them be garbage collected.
   */
  @Override public void unbind(T target) {
    target.mTvTitle = null;
    target.mRealToolbar = null;
    target.mToolbar = null;
    target.mImgCheck = null;
    target.mImg1 = null;
    target.mTvShopName = null;
    target.mTvAddress = null;
    target.mBtnCheckState = null;
    target.mImgPhone = null;
    target.mTvPhoneName = null;
    target.mTvPrice = null;
    target.mTvOrderPrice = null;
    target.mTvOrderId = null;
    target.mTvOrderTime = null;
    target.mTvOrderPostTime = null;
  }
}
