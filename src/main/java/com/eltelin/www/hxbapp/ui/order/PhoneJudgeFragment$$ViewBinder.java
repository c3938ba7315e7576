/*
 * Copies the five views the phone evaluation fragment uses out of an inflated layout into its
 * fields and clears them in unbind. The image field is taken from img_ignore and the name field
 * from tv_type, so those ids, not ones matching the field names, must be present in the layout, or
 * findRequiredView fails naming the field.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class PhoneJudgeFragment$$ViewBinder<T extends PhoneJudgeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.img_ignore, "field 'mImgPhone'");
    target.mImgPhone = finder.castView(view, R.id.img_ignore, "field 'mImgPhone'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_type, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.button_container, "field 'mButtonContainer'");
    target.mButtonContainer = finder.castView(view, R.id.button_container, "field 'mButtonContainer'");
    view = finder.findRequiredView(source, R.id.btn_post, "field 'mBtnPost'");
    target.mBtnPost = finder.castView(view, R.id.btn_post, "field 'mBtnPost'");
  }

  /**
   * Nulling the fields drops the fragment's references to the destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mImgPhone = null;
    target.mTvName = null;
    target.mButtonContainer = null;
    target.mBtnPost = null;
  }
}
