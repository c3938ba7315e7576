/*
 * Hosts a single result page chosen from two intent extras: EXTRA_FROM picks which test's page to
 * build, and EXTRA_TYPE carries the pass or fail outcome into it. On first creation the page is
 * built and added to the container. After recreation, the restored fragment is looked up instead.
 * Key test results come from the saved per-key scores, not from the outcome extra.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.result;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.util.SpUtil;

//结果页面
public class ResultAty extends BaseActivity {

  public static final String EXTRA_TYPE = "TYPE_EXTRA";
  public static final String EXTRA_FROM = "FROM";
  private int from;
  private int type;

  public static final int OK = 1;
  public static final int FAIL = 0; //失败
  public static final int TOUCH = 2;//触摸
  public static final int KEY = 3;//按键
  public static final int SEAL = 4;//封装
  public static final int SHAKE = 5;//震动
  public static final int FLASH = 6;//闪光
  /**
   * SCREEN shares the value 1 with OK, but the two are read from different extras.
   */
  public static final int SCREEN = 1;//屏幕
  public static final int DISTANCE = 7;
  public static final int RESULT = 8;//Result页面


  @Override protected int getLayoutId() {
    return R.layout.activity_container;
  }

  @Override protected int getFragmentContainerID() {
    return R.id.fragment_container;
  }

  @Override protected void afterCreate(Bundle savedInstanceState) {
    type = getIntent().getIntExtra(EXTRA_TYPE, -1);//传入OK还是FAIL
    // A missing extra gives -1, which matches no case in getFragment and throws.
    from = getIntent().getIntExtra(EXTRA_FROM, -1);//传入是从哪个Fragment来的
    // A recreated activity keeps the page its fragment manager restored.
    if (savedInstanceState == null) {
      mCurrentFragment = getFragment(from);
      getSupportFragmentManager().beginTransaction().add(getFragmentContainerID(), mCurrentFragment).commit();
    } else {
      mCurrentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerID());
    }
  }

  private Fragment getFragment(int from) {
    BaseFragment fragment;
    switch (from) {
      case TOUCH:
        //触摸
      case SCREEN:
        //屏幕
      case SEAL:
        //封装
      case SHAKE:
        //震动
      case FLASH:
        //闪光
      case DISTANCE:
        // These tests share one generic page that receives the outcome and the test id; for
        // example, from SHAKE with type FAIL builds the failed shake page.
        fragment =TestResultFragment.newInstance(type, from);
        break;
      // KEY gets its own page that shows the per-key scores the key test saved.
      case KEY:
        fragment = (BaseFragment) KeyResultFragment.newInstance(SpUtil.findInt("up"), SpUtil.findInt("down"), SpUtil.findInt("home"));
        break;
      default:
        throw new RuntimeException(" undefine fragment " + type);
    }
    return fragment;
  }
}
