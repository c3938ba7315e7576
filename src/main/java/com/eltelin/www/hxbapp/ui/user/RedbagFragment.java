/*
 * Shows the user's red-packet amounts and routes to related screens. afterCreate registers with
 * EventBus, sets this fragment as click listener on six rows and three action texts, and asks
 * MoneyManager for the figures behind a progress dialog. The GsonRedbag handler dismisses that
 * dialog and either fills seven amount fields or toasts on a code other than 200. onClick
 * dispatches by view id to one of four targets: a restarted main activity, the withdraw screen, a
 * DetailListFragment chosen by index, or the back action.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.ui.MainActivity;
import com.eltelin.www.hxbapp.ui.user.money.WithdrawFragment;
import com.eltelin.www.hxbapp.ui.user.redbag.DetailListFragment;
import com.eltelin.www.hxbapp.usecase.GsonRedbag;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class RedbagFragment extends BaseFragment implements View.OnClickListener {


    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.imageView11)
    ImageView mImageView11;
    @Bind(R.id.textView13)
    TextView mTextView13;
    @Bind(R.id.tv_balance)
    TextView mTvBalance;
    @Bind(R.id.tv_charge)
    TextView mTvCharge;
    @Bind(R.id.tv_take)
    TextView mTvTake;
    @Bind(R.id.tv_earn)
    TextView mTvEarn;
    @Bind(R.id.imageView13)
    ImageView mImageView13;
    @Bind(R.id.tv_add_count)
    TextView mTvAddCount;
    @Bind(R.id.imageView12)
    ImageView mImageView12;
    @Bind(R.id.add_detail)
    RelativeLayout mAddDetail;
    @Bind(R.id.imageView14)
    ImageView mImageView14;
    @Bind(R.id.tv_task_count)
    TextView mTvTaskCount;
    @Bind(R.id.imageView15)
    ImageView mImageView15;
    @Bind(R.id.task_detail)
    RelativeLayout mTaskDetail;
    @Bind(R.id.line_1)
    View mLine1;
    @Bind(R.id.imageView16)
    ImageView mImageView16;
    @Bind(R.id.tv_invate_count)
    TextView mTvInvateCount;
    @Bind(R.id.imageView17)
    ImageView mImageView17;
    @Bind(R.id.invite_detail)
    RelativeLayout mInviteDetail;
    @Bind(R.id.imageView18)
    ImageView mImageView18;
    @Bind(R.id.tv_other_count)
    TextView mTvOtherCount;
    @Bind(R.id.imageView19)
    ImageView mImageView19;
    @Bind(R.id.other_detail)
    RelativeLayout mOtherDetail;
    @Bind(R.id.imageView20)
    ImageView mImageView20;
    @Bind(R.id.tv_today_detail)
    TextView mTvTodayDetail;
    @Bind(R.id.imageView21)
    ImageView mImageView21;
    @Bind(R.id.today_detail)
    RelativeLayout mTodayDetail;
    @Bind(R.id.imageView22)
    ImageView mImageView22;
    @Bind(R.id.tv_take_detail)
    TextView mTvTakeDetail;
    @Bind(R.id.imageView23)
    ImageView mImageView23;
    @Bind(R.id.take_detail)
    RelativeLayout mTakeDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycoupon;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "红包明细", true);
        // Paired with the unregister in onDestroyView. The GsonRedbag reply is only handled while
        // registered.
        EventBus.getDefault().register(this);
        mAddDetail.setOnClickListener(this);
        mTaskDetail.setOnClickListener(this);
        mInviteDetail.setOnClickListener(this);
        mOtherDetail.setOnClickListener(this);
        mTodayDetail.setOnClickListener(this);
        mTakeDetail.setOnClickListener(this);
        mTvCharge.setOnClickListener(this);
        mTvTake.setOnClickListener(this);
        mTvEarn.setOnClickListener(this);
        // The reply comes back only as a GsonRedbag event, which is why registration happens
        // before this call.
        MoneyManager.getInstance().fechRedbag();
        ProgressDialog.show(getActivity(), "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_charge:
                // CLEAR_TOP brings an existing MainActivity in this task forward and removes the
                // activities above it, and finish then closes the current host. INSURANCE is
                // passed under EXTRA_INDEX for MainActivity to read.
                Intent i = new Intent(getActivity(), MainActivity.class);
                i.putExtra(MainActivity.EXTRA_INDEX, MainActivity.INSURANCE);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                getActivity().finish();
                break;
            case R.id.tv_take:
                ((BaseActivity)getActivity()).showFragment(WithdrawFragment.newInstance(WithdrawFragment.REDBUG));
                break;
            // The detail rows map to DetailListFragment indices: task 0, invite 1, other 2, today
            // 3, take 4.
            case R.id.take_detail:
                ((BaseActivity)getActivity()).showFragment(DetailListFragment.newInstance(4));
                break;
            case R.id.tv_earn:
                getActivity().onBackPressed();
                break;
            case R.id.task_detail:
                ((BaseActivity)getActivity()).showFragment(DetailListFragment.newInstance(0));
                break;
            case R.id.invite_detail:
                ((BaseActivity)getActivity()).showFragment(DetailListFragment.newInstance(1));
                break;
            case R.id.other_detail:
                ((BaseActivity)getActivity()).showFragment(DetailListFragment.newInstance(2));
                break;
            case R.id.today_detail:
                ((BaseActivity)getActivity()).showFragment(DetailListFragment.newInstance(3));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reply is therefore still delivered while the fragment is stopped, but not after its
        // view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(GsonRedbag redbag) {
        // The dialog is dismissed before the code is checked, so it closes on failure as well.
        ProgressDialog.dissmiss();
        if (redbag.getCode() == 200) {
            // Each amount is shown as its absolute value with two decimals, so -12.5 becomes
            // "￥12.50" and 3 becomes "￥3.00". getRedbag feeds the balance, getTotal the added
            // count and getExchange the withdrawn detail.
            mTvBalance.setText(String.format("￥%.2f", Math.abs(redbag.getData().getRedbag())));
            mTvAddCount.setText(String.format("￥%.2f", Math.abs(redbag.getData().getTotal())));
            mTvTaskCount.setText(String.format("￥%.2f", Math.abs(redbag.getData().getTask())));
            mTvInvateCount.setText(String.format("￥%.2f", Math.abs(redbag.getData().getInvite())));
            mTvOtherCount.setText(String.format("￥%.2f", Math.abs(redbag.getData().getOther())));
            mTvTodayDetail.setText(String.format("￥%.2f", Math.abs(redbag.getData().getToday())));
            mTvTakeDetail.setText(String.format("￥%.2f", Math.abs(redbag.getData().getExchange())));
        } else {
            // Any code other than 200 leaves the previous texts in place and shows a "try again
            // later" toast.
            Toast.makeText(getActivity(), "请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
