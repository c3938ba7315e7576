/*
 * Shows a member's reward totals and links each total to a detail list. afterCreate sets the
 * toolbar, registers with the default EventBus, attaches click handling to the rows and asks
 * MoneyManager to fetch the totals. The answer arrives later as a GsonRedbag event on the main
 * thread, which fills the amount labels or shows a retry toast. Registration comes before the
 * fetch so the event is not missed, and onDestroyView unregisters to pair with it.
 */
package com.eltelin.www.hxbapp.ui.earn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import de.greenrobot.event.EventBus;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.ui.MainActivity;
import com.eltelin.www.hxbapp.ui.user.money.WithdrawFragment;
import com.eltelin.www.hxbapp.ui.user.redbag.DetailListFragment;
import com.eltelin.www.hxbapp.usecase.GsonRedbag;

public class RewardFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.tv_add_count)
    TextView mTvAddCount;
    @Bind(R.id.add_detail)
    RelativeLayout mAddDetail;
    @Bind(R.id.tv_task_count)
    TextView mTvTaskCount;
    @Bind(R.id.task_detail)
    RelativeLayout mTaskDetail;
    @Bind(R.id.tv_invate_count)
    TextView mTvInvateCount;
    @Bind(R.id.invite_detail)
    RelativeLayout mInviteDetail;
    @Bind(R.id.tv_other_count)
    TextView mTvOtherCount;
    @Bind(R.id.other_detail)
    RelativeLayout mOtherDetail;

    @Bind(R.id.tv_today_detail)
    TextView mTvTodayDetail;
    @Bind(R.id.today_detail)
    RelativeLayout mTodayDetail;
    @Bind(R.id.tv_take_detail)
    TextView mTvTakeDetail;
    @Bind(R.id.take_detail)
    RelativeLayout mTakeDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycoupon;
    }

    @Override
    protected void afterCreate(Bundle saveInstance) {

        ToolbarUtil.set(this, mToolbar, "奖励明细", true);
        EventBus.getDefault().register(this);
        // One listener serves all six rows; onClick tells them apart by view id.
        mAddDetail.setOnClickListener(this);
        mTaskDetail.setOnClickListener(this);
        mInviteDetail.setOnClickListener(this);
        mOtherDetail.setOnClickListener(this);
        mTodayDetail.setOnClickListener(this);
        mTakeDetail.setOnClickListener(this);
        // The totals arrive through onEventMainThread rather than here.
        MoneyManager.getInstance().fechRedbag();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens MainActivity at its insurance tab, clearing the activities above it, and
            // finishes this one so back does not return here.
            case R.id.tv_charge:
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.putExtra(MainActivity.EXTRA_INDEX, MainActivity.INSURANCE);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
                break;
            case R.id.tv_take:
                ((BaseActivity)getActivity()).showFragment(WithdrawFragment.newInstance(WithdrawFragment.REDBUG));
                break;
            // The number passed to DetailListFragment picks which list to show: task 0, invite 1,
            // other 2, today 3 and take 4, matching the row that was tapped.
            case R.id.take_detail:
                ((BaseActivity)getActivity()).showFragment(DetailListFragment.newInstance(4));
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

    /**
     * Unregistering here stops later events from writing totals into this fragment's views once
     * they are gone; afterCreate registers again with a new view.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    // Delivered by EventBus on the main thread once the reward totals are loaded
    public void onEventMainThread(GsonRedbag event) {
        // The progress dialog is closed whatever the result, so a failed load does not leave it on
        // screen.
        ProgressDialog.dissmiss();
        // Only code 200 counts as success; any other code leaves the labels as they were.
        if (event.getCode() == 200) {
            // Math.abs drops the sign and %.2f keeps two decimal places, so a total of -12.5 shows
            // as ￥12.50.
            mTvAddCount.setText(String.format("￥%.2f", Math.abs(event.getData().getTotal())));
            mTvTaskCount.setText(String.format("￥%.2f", Math.abs(event.getData().getTask())));
            mTvInvateCount.setText(String.format("￥%.2f", Math.abs(event.getData().getInvite())));
            mTvOtherCount.setText(String.format("￥%.2f", Math.abs(event.getData().getOther())));

            // The today and exchanged totals go to the labels in the today and take rows.
            mTvTodayDetail.setText(String.format("￥%.2f", Math.abs(event.getData().getToday())));
            mTvTakeDetail.setText(String.format("￥%.2f", Math.abs(event.getData().getExchange())));
        } else {
            Toast.makeText(getActivity(), "请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
