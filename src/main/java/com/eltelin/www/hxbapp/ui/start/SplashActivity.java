/*
 * Start-up screen that shows a splash image for two seconds, then fades it out. It then either
 * goes straight to MainActivity or, on a first run, shows a three-page guide. afterCreate reads a
 * stored flag and starts the user and device requests. motion runs the fade, and mRunnable stores
 * the flag and replaces the image with the pager and a clickable text. gotoNext is the shared way
 * out.
 */
package com.eltelin.www.hxbapp.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.manager.ShareManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.ui.MainActivity;
import com.eltelin.www.hxbapp.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity {
  private static final String TAG = "SplashActivity";
  @Bind(R.id.view_pager) ViewPager mViewPager;
  @Bind(R.id.img) ImageView mImg;
  @Bind(R.id.tv) TextView mTv;
  private List<ImageView> mImageViewList;
  private SparseArray<Fragment> mFragmentSparseArray;
  private String showsplash;
  private int[] drawables = {
      R.drawable.splash_1, R.drawable.splash_2, R.drawable.splash_3
  };
  /**
   * Runs 2000 ms after afterCreate. The branch runs when the fade starts, so leaving for
   * MainActivity does not wait for the fade to end.
   */
  private Runnable motion = new Runnable() {
    public void run() {
      Animation animation = AnimationUtils.loadAnimation(SplashActivity.this, R.anim.alpha_out);
      animation.setAnimationListener(new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
          // The flag reads "ok" only after mRunnable has stored it, so after that the guide is
          // skipped.
          if (!showsplash.equals("ok")) {
            mImg.post(mRunnable);
          } else {
            gotoNext();
          }
        }

        @Override
        public void onAnimationEnd(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
      });
      mImg.startAnimation(animation);
    }
  };

  /**
   * Starts MainActivity with a fade and finishes this activity, so Back does not return to the
   * splash.
   */
  private void gotoNext() {
    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
    startActivity(intent);
    overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    finish();
  }

  /**
   * Saves the flag before the guide is shown. The pager gets its adapter only here, after
   * afterCreate has built the three fragments.
   */
  private Runnable mRunnable = new Runnable() {
    @Override public void run() {
      SpUtil.saveOrUpdate("SplashActivity", "ok");
      mImg.setVisibility(View.GONE);
      mTv.setVisibility(View.VISIBLE);
      mTv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          gotoNext();
        }
      });
      mViewPager.setVisibility(View.VISIBLE);
      mViewPager.setAdapter(
          new ViewPagerAdapter(getSupportFragmentManager(), mFragmentSparseArray));
    }
  };

  @Override protected int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override protected void afterCreate(Bundle savedInstanceState) {
    showsplash = SpUtil.find("SplashActivity");
    mImageViewList = new ArrayList<>();

    HardwareManager.getInstance(getApplicationContext()).fetchPhoneId("SplashActivity");
    UserManager.getInstance(getApplicationContext()).checkToken();
    // The invite code and share data are fetched only when user info is already stored.
    if (UserManager.getInstance(getApplicationContext()).getUserInfo() != null) {
      ShareManager.getInstance().fetchInviteCode();
      ShareManager.getInstance().fetchShareData();
    }
    // Keys must run 0 to 2 with no gaps, because the adapter maps each page position directly to a
    // key.
    mFragmentSparseArray = new SparseArray<>();
    mFragmentSparseArray.put(0, new Fragment1());
    mFragmentSparseArray.put(1, new Fragment2());
    mFragmentSparseArray.put(2, new Fragment3());

    // motion reads showsplash, so showsplash must be set above before this post.
    mImg.postDelayed(motion, 2000);
  }

  //viewPager适配器
  private class ViewPagerAdapter extends FragmentStatePagerAdapter {
    SparseArray<Fragment> mFragmentSparseArray;

    public ViewPagerAdapter(FragmentManager fm, SparseArray<Fragment> fragmentSparseArray) {
      super(fm);
      mFragmentSparseArray = fragmentSparseArray;
    }

    @Override public Fragment getItem(int position) {
      return mFragmentSparseArray.get(position);
    }

    /**
     * The page count is the number of stored fragments, which is 3 here.
     */
    @Override public int getCount() {
      return mFragmentSparseArray.size();
    }
  }
}
