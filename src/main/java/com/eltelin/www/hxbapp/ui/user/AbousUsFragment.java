/*
 * About screen: it reuses the fragment_message_show layout, sets the toolbar title through
 * ToolbarUtil and fills the content view with a fixed multi-line Chinese description.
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

public class AbousUsFragment extends BaseFragment {
  @Bind(R.id.real_toolbar) Toolbar mRealToolbar;
  @Bind(R.id.toolbar) FrameLayout mToolbar;
  @Bind(R.id.tv_content) TextView mTvContent;
  @Bind(R.id.tv_title) TextView mTvTitle;

  @Override protected int getLayoutId() {
    return R.layout.fragment_message_show;
  }

  @Override protected void afterCreate(Bundle savedInstanceState) {
    ToolbarUtil.set(this, mToolbar,"关于我们");
    // The line breaks are written into the text, so the wrapping does not depend on the view's
    // width. The indented line starts a second paragraph.
    mTvContent.setText("" +
        "乐途公司是基于环保、共生理念\n" +
        "而建立的手机以旧换新生态系统。公司\n" +
        "以先进的在线评估体系、布满您身边的\n" +
        "合作门店和完善的线上线下互动系统，\n" +
        "为您提供具有高度便捷性和时尚感的手\n" +
        "机新旧交互体验。\n" +
        "       一点点改变，世界将大为不同。买\n" +
        "手机，卖手机，换手机，就找乐途，\n" +
        "这是我们的庄重承诺，也是我们为这个\n" +
        "世界能做的一切。\n");
  }
}
