/*
 * Contact screen built on the shared fragment_message_show layout: it sets its toolbar title
 * through ToolbarUtil and leaves the content text empty.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

public class ContactUsFragment extends BaseFragment {
  @Bind(R.id.real_toolbar) Toolbar mRealToolbar;
  @Bind(R.id.toolbar) FrameLayout mToolbar;
  @Bind(R.id.tv_content) TextView mTvContent;
  @Bind(R.id.tv_title) TextView mTvTitle;

  @Override protected int getLayoutId() {
    return R.layout.fragment_message_show;
  }

  @Override protected void afterCreate(Bundle savedInstanceState) {
    ToolbarUtil.set(this,mToolbar,"联系我们");
    // The empty string replaces any text the layout itself may carry.
    mTvContent.setText("");
  }
}
