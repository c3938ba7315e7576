/*
 * Binds the nine view fields of CommentPageFragment to views looked up by id, and clears them on
 * unbind. The fields are five star images, the text input, the save image, the toolbar and the
 * line_1 view. Each lookup goes through the ButterKnife Finder's findRequiredView, and castView
 * converts the result to the field's declared type. unbind releases exactly the fields that bind
 * set.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.view.View;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class CommentPageFragment$$ViewBinder<T extends CommentPageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imt_star_1, "field 'mImtStar1'");
    target.mImtStar1 = finder.castView(view, R.id.imt_star_1, "field 'mImtStar1'");
    view = finder.findRequiredView(source, R.id.imt_star_2, "field 'mImtStar2'");
    target.mImtStar2 = finder.castView(view, R.id.imt_star_2, "field 'mImtStar2'");
    view = finder.findRequiredView(source, R.id.imt_star_3, "field 'mImtStar3'");
    target.mImtStar3 = finder.castView(view, R.id.imt_star_3, "field 'mImtStar3'");
    view = finder.findRequiredView(source, R.id.imt_star_4, "field 'mImtStar4'");
    target.mImtStar4 = finder.castView(view, R.id.imt_star_4, "field 'mImtStar4'");
    view = finder.findRequiredView(source, R.id.imt_star_5, "field 'mImtStar5'");
    target.mImtStar5 = finder.castView(view, R.id.imt_star_5, "field 'mImtStar5'");
    view = finder.findRequiredView(source, R.id.ed_input, "field 'mEdInput'");
    target.mEdInput = finder.castView(view, R.id.ed_input, "field 'mEdInput'");
    view = finder.findRequiredView(source, R.id.img_save, "field 'mImgSave'");
    target.mImgSave = finder.castView(view, R.id.img_save, "field 'mImgSave'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // mLine1 is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.line_1, "field 'mLine1'");
    target.mLine1 = view;
  }

  /**
   * Nulls the same nine fields that bind set, dropping the fragment's references to the old view
   * hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.mImtStar1 = null;
    target.mImtStar2 = null;
    target.mImtStar3 = null;
    target.mImtStar4 = null;
    target.mImtStar5 = null;
    target.mEdInput = null;
    target.mImgSave = null;
    target.mToolbar = null;
    target.mLine1 = null;
  }
}
