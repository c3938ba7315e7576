/*
 * Wallet screen. On creation it registers with EventBus, wires the click targets, asks
 * MoneyManager for account money and shows a progress dialog. The GsonMoney event that follows,
 * delivered on the main thread, dismisses the dialog and writes five amounts from MoneyManager's
 * account info. onResume and onHiddenChanged refetch only when MoneyManager reports a change.
 * Clicks open charge, withdraw and four detail-list screens in the host BaseActivity, or return to
 * MainActivity.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.ui.MainActivity;
import com.eltelin.www.hxbapp.ui.user.money.ChargeFragment;
import com.eltelin.www.hxbapp.ui.user.money.ChargeListFragment;
import com.eltelin.www.hxbapp.ui.user.money.IncomeListFragment;
import com.eltelin.www.hxbapp.ui.user.money.PayListFragment;
import com.eltelin.www.hxbapp.ui.user.money.TakeOutListFragment;
import com.eltelin.www.hxbapp.ui.user.money.WithdrawFragment;
import com.eltelin.www.hxbapp.usecase.GsonMoney;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class MyCountFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "MyCountfragmetn";
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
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
    @Bind(R.id.tv_exchange)
    TextView mTvExchange;
    @Bind(R.id.imageView13)
    ImageView mImageView13;
    @Bind(R.id.tv_income)
    TextView mTvIncome;
    @Bind(R.id.imageView12)
    ImageView mImageView12;
    @Bind(R.id.in_detail)
    RelativeLayout mInDetail;
    @Bind(R.id.imageView14)
    ImageView mImageView14;
    @Bind(R.id.tv_pay)
    TextView mTvPay;
    @Bind(R.id.imageView15)
    ImageView mImageView15;
    @Bind(R.id.out_detail)
    RelativeLayout mOutDetail;
    @Bind(R.id.imageView16)
    ImageView mImageView16;
    @Bind(R.id.tv_recharge)
    TextView mTvRecharge;
    @Bind(R.id.imageView17)
    ImageView mImageView17;
    @Bind(R.id.charge_detail)
    RelativeLayout mChargeDetail;
    @Bind(R.id.imageView18)
    ImageView mImageView18;
    @Bind(R.id.tv_takeout)
    TextView mTvTakeout;
    @Bind(R.id.imageView19)
    ImageView mImageView19;
    @Bind(R.id.take_detail)
    RelativeLayout mTakeDetail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycount;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "我的钱包", true);
        EventBus.getDefault().register(this);
        init();
        // The dialog shown next stays up until onEventMainThread dismisses it when the fetched
        // money arrives.
        MoneyManager.getInstance().fetchAccountMoney();
        ProgressDialog.show(getActivity(), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches only when MoneyManager flags a change, so a plain return to this screen reuses
        // the amounts already shown.
        if (MoneyManager.getInstance().isMoneychange()) {
            MoneyManager.getInstance().fetchAccountMoney();
        }
    }

    /**
     * Screens opened from here hide this one instead of pausing it, so coming back (after a
     * withdrawal, say) gets no onResume: the same check runs when it is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && MoneyManager.getInstance().isMoneychange()) {
            MoneyManager.getInstance().fetchAccountMoney();
        }
    }

    /**
     * The event object itself is not read: every amount comes from MoneyManager's account info, so
     * that info has to be set before the event arrives. Each value is formatted with two decimals
     * in the default locale, so 1234.5 becomes "￥1234.50".
     */
    public void onEventMainThread(GsonMoney gsonMoney) {
        ProgressDialog.dissmiss();
        mTvBalance.setText(String.format("￥%.2f", MoneyManager.getInstance().getAccountInfo().getAmount()));
        mTvRecharge.setText(String.format("￥%.2f", MoneyManager.getInstance().getAccountInfo().getRecharge()));
        mTvIncome.setText(String.format("￥%.2f", MoneyManager.getInstance().getAccountInfo().getIncome()));
        mTvPay.setText(String.format("￥%.2f", MoneyManager.getInstance().getAccountInfo().getConsumption()));
        // Withdrawal is shown as an absolute value, so a stored -200.0 displays as "￥200.00", the
        // same as 200.0.
        mTvTakeout.setText(String.format("￥%.2f", Math.abs(MoneyManager.getInstance().getAccountInfo().getWithdrawal())));
    }

    private void init() {
        mTvCharge.setOnClickListener(this);
        mTvTake.setOnClickListener(this);
        mTvExchange.setOnClickListener(this);
        mInDetail.setOnClickListener(this);
        mChargeDetail.setOnClickListener(this);
        mOutDetail.setOnClickListener(this);
        mTakeDetail.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here, before super.onDestroyView, stops GsonMoney events reaching
        // onEventMainThread, which writes to the bound text views, once the view is being torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_charge:
                // 充值
                ((BaseActivity) getActivity()).showFragment(new ChargeFragment());
                break;
            // Opens WithdrawFragment in its CASH mode.
            case R.id.tv_take:
                // 提现
                ((BaseActivity) getActivity()).showFragment(WithdrawFragment.newInstance(WithdrawFragment.CASH));
                break;
            case R.id.tv_exchange:
                // 兑换 --- 回到首页
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // Passes MainActivity.INSURANCE under EXTRA_INDEX for MainActivity to read on
                // arrival.
                intent.putExtra(MainActivity.EXTRA_INDEX, MainActivity.INSURANCE);
                // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
                // closed and is brought forward, instead of a new copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Also finishes the activity hosting this wallet screen, so going back from
                // MainActivity does not return here.
                getActivity().finish();
                break;
            case R.id.in_detail:
                // 收入明细
                ((BaseActivity) getActivity()).showFragment(new IncomeListFragment());
                break;
            case R.id.out_detail:
                // 支出明细
                ((BaseActivity) getActivity()).showFragment(new PayListFragment());
                break;
            case R.id.charge_detail:
                // 充值明细
                ((BaseActivity) getActivity()).showFragment(new ChargeListFragment());
                break;
            case R.id.take_detail:
                // 提现明细
                ((BaseActivity) getActivity()).showFragment(new TakeOutListFragment());
                break;
        }
    }
}
