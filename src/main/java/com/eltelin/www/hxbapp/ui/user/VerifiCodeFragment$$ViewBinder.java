/*
 * Binds VerifiCodeFragment's views into its eleven fields and nulls them on unbind, following
 * ButterKnife's ViewBinder contract. Each view is found with findRequiredView, which fails when
 * the ID is missing from the layout, and is then cast to the type of its target field. The fields
 * and IDs must match the @Bind annotations in VerifiCodeFragment.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;

public class VerifiCodeFragment$$ViewBinder<T extends VerifiCodeFragment>
        implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The cast target is the field's declared type, a ViewGroup in VerifiCodeFragment, so any
        // container type at this ID in the layout passes.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
        target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
        // tv_1 and tv_2 bind to TextInputLayout fields, so a layout that uses some other type at
        // those IDs fails the cast during bind.
        view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
        target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
        view = finder.findRequiredView(source, R.id.et_verificode, "field 'mEtVerificode'");
        target.mEtVerificode = finder.castView(view, R.id.et_verificode, "field 'mEtVerificode'");
        view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
        target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
        view = finder.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode'");
        target.mBtnGetCode = finder.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'");
        view = finder.findRequiredView(source, R.id.register, "field 'mRegister'");
        target.mRegister = finder.castView(view, R.id.register, "field 'mRegister'");
        view = finder.findRequiredView(source, R.id.tv_agreement, "field 'mTvAgreement'");
        target.mTvAgreement = finder.castView(view, R.id.tv_agreement, "field 'mTvAgreement'");
        // tv_jump and login are required here even though the fragment may hide them later. They
        // must exist in the layout in both modes.
        view = finder.findRequiredView(source, R.id.tv_jump, "field 'mTvJump'");
        target.mTvJump = finder.castView(view, R.id.tv_jump, "field 'mTvJump'");
        view = finder.findRequiredView(source, R.id.login, "field 'mLogin'");
        target.mLogin = finder.castView(view, R.id.login, "field 'mLogin'");
        view = finder.findRequiredView(source, R.id.img_show, "field 'mImgShow'");
        target.mImgShow = finder.castView(view, R.id.img_show, "field 'mImgShow'");
    }

    /**
     * Nulls the same eleven fields that bind set, so the fragment holds no views after its view is
     * destroyed.
     */
    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.mEtPhone = null;
        target.mTv1 = null;
        target.mEtVerificode = null;
        target.mTv2 = null;
        target.mBtnGetCode = null;
        target.mRegister = null;
        target.mTvAgreement = null;
        target.mTvJump = null;
        target.mLogin = null;
        target.mImgShow = null;
    }
}
