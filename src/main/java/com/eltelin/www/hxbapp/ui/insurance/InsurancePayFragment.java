/*
 * Shows an insurance order and drives its payment through a chain of EventBus events. afterCreate
 * fills the order fields from InsuranceManager, asks MoneyManager for the user's money and
 * registers this fragment. The GsonMoneyInfo handler then sums the balance and decides whether it
 * alone covers the price. A click requests a charge trade number from PayManager with the balance
 * flag. A successful PaymentID event then either ends the payment by balance or posts Buy to start
 * Alipay for the rest, and a Payed event reports the final result.
 */
package com.eltelin.www.hxbapp.ui.insurance;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.InsuranceManager;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.PayManager;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.util.AliPayUtil;
import com.eltelin.www.hxbapp.util.DateUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.usecase.GsonMoneyInfo;

import de.greenrobot.event.EventBus;

public class InsurancePayFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = InsurancePayFragment.class.getSimpleName();
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_number)
    TextView mTvNumber;
    @Bind(R.id.tv_insurance_name)
    TextView mTvInsuranceName;
    @Bind(R.id.tv_phone_name)
    TextView mTvPhoneName;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_imei)
    TextView mTvImei;
    @Bind(R.id.tv_validity)
    TextView mTvValidity;
    @Bind(R.id.checkBox)
    CheckBox mCheckBox;
    @Bind(R.id.tv_balance)
    TextView mTvBalance;
    @Bind(R.id.btn_alipay)
    LinearLayout mBtnAlipay;
    @Bind(R.id.btn_wechat)
    LinearLayout mBtnWechat;
    @Bind(R.id.group)
    LinearLayout mGroup;
    @Bind(R.id.btn_group1)
    LinearLayout mBtnGroup1;
    @Bind(R.id.btn_group2)
    TextView mBtnGroup2;
    /**
     * Kept from the latest PaymentID event so the background Buy handler can read its payment id
     * and amount; it is stored before Buy is posted.
     */
    private MyEvent.PaymentID payEvent;

    /**
     * "1" to spend the balance, "0" not to; kept in step with the checkbox by its listener, the
     * money handler and getBalanceToUse, and passed as is to PayManager.
     */
    private String useBalanceFlag;
    /**
     * Written only by getRemainingAmount, as the price minus the balance in use.
     */
    private double payableAmount;
    /**
     * Sum of amount and redbag from MoneyManager, set when GsonMoneyInfo arrives and zero until
     * then.
     */
    private double balance;
    private String totalAmount;

    public static final String ALIPAY = "alipay";

    public static final String PLACEHOLDER_C = "";

    public static final String PLACEHOLDER_D = "";
    public static final String PLACEHOLDER_E = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance_order;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "");
        // Starts the balance fetch whose answer reaches onEventMainThread(GsonMoneyInfo) through
        // the bus registered on the next line.
        MoneyManager.getInstance().fetchAllMoney();
        EventBus.getDefault().register(this);
        mBtnAlipay.setOnClickListener(this);
        mTvBalance.setOnClickListener(this);
        mBtnWechat.setOnClickListener(this);
        mBtnGroup2.setOnClickListener(this);
        InsuranceManager insurance = InsuranceManager.getInstance(getActivity());
        mTvName.setText(insurance.getRecycleOrderName());
        mTvNumber.setText(insurance.getRecycleOrderMobile());
        mTvInsuranceName.setText(String.format(PLACEHOLDER_D, insurance.getList().get(insurance.getChoiceIndex()).getDiscountText()));
        mTvPhoneName.setText(Build.MODEL);
        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        mTvImei.setText(String.format(PLACEHOLDER_E, tm.getDeviceId()));
        long time = System.currentTimeMillis();
        // One year in milliseconds: 365*24*60*60 is 31,536,000 as an int, and the final 1000L
        // widens the product to the long 31,536,000,000 before it is added to the current time.
        mTvValidity.setText(String.format(PLACEHOLDER_D, DateUtil.getStringFromLong(time), DateUtil.getStringFromLong(time + 365 * 24 * 60 * 60 * 1000L)));
        mTvPrice.setText(String.format(PLACEHOLDER_D, insurance.getList().get(insurance.getChoiceIndex()).getPrice()));
        // Kept as text because getRemainingAmount parses its total from this field, not from the
        // list.
        totalAmount = String.valueOf(insurance.getList().get(insurance.getChoiceIndex()).getPrice());

        // setChecked in the money handler also fires this listener, so both paths set the same
        // flag.
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    useBalanceFlag = "1";
                } else {
                    useBalanceFlag = "0";
                }
            }
        });
    }

    /**
     * 更新按钮显示
     */
    private void updateButtonGroup(boolean payByBalance) {

        // true shows only btn_group2, the balance-only action, and false shows the btn_group1 row
        // instead, so exactly one of the two is visible after each call.
        if (payByBalance) {
            mBtnGroup1.setVisibility(View.GONE);
            mBtnGroup2.setVisibility(View.VISIBLE);
        } else {
            mBtnGroup1.setVisibility(View.VISIBLE);
            mBtnGroup2.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        // btn_alipay and btn_group2 send the identical charge request, passing the current
        // useBalanceFlag and the recycle order id from InsuranceManager.
        switch (v.getId()) {
            case R.id.btn_alipay:
                PayManager.getInstance().getAlipayChargeTradeNO(useBalanceFlag, InsuranceManager.getInstance(getActivity()).getRecyclerOrderId());
                break;
            case R.id.btn_group2:
                PayManager.getInstance().getAlipayChargeTradeNO(useBalanceFlag, InsuranceManager.getInstance(getActivity()).getRecyclerOrderId());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // EventBus keeps a reference to each registered subscriber, so unregistering here stops
        // events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus calls this on the main thread with the final payment result, and the dialog message
     * depends on its type.
     */
    public void onEventMainThread(final MyEvent.Payed result) {
        String msg = "";
        switch (result.type) {
            case MyEvent.Payed.SUCCESS:
                msg = PLACEHOLDER_C;
                break;
            case MyEvent.Payed.WAIT:
                msg = "支付结果确认中";
                break;
            case MyEvent.Payed.FAIL:
                msg = PLACEHOLDER_C;
                break;
        }

        new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme)
                .setMessage(msg)
                .setPositiveButton(PLACEHOLDER_C, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Only SUCCESS closes the activity once the dialog goes away; WAIT and
                        // FAIL leave the order screen open.
                        if (result.type == MyEvent.Payed.SUCCESS) {
                            getActivity().finish();
                        }
                    }
                })
                .show();
    }

    public void onPayFinished() {

    }

    /**
     * 余额信息
     */
    public void onEventMainThread(GsonMoneyInfo info) {
        // Balance counts amount plus redbag; for example, 80 and 20 give 100.
        balance = MoneyManager.getInstance().getAllMoney().getAmount() + MoneyManager
                .getInstance().getAllMoney().getRedbag();
        mTvBalance.setText(String.format(PLACEHOLDER_D, balance));
        // A positive balance ticks the checkbox so the balance is used by default; zero or less
        // only sets the flag to "0".
        if(balance > 0) {
            mCheckBox.setChecked(true);
            useBalanceFlag = "1";
        } else {
            useBalanceFlag = "0";
        }
        InsuranceManager insurance = InsuranceManager.getInstance(getActivity());
        // The comparison is strict: price 99 with balance 100 shows the balance-only button, while
        // price 100 with balance 100 keeps the btn_group1 row.
        if (insurance.getList().get(insurance.getChoiceIndex()).getPrice() < balance) {
            updateButtonGroup(true);
        } else {
            updateButtonGroup(false);
        }
    }

    /**
     * 余额付款结果
     */
    public void onEventMainThread(MyEvent.PaymentID event) {
        this.payEvent = event;
        if (event.success) {
            // What the balance left unpaid goes to Alipay.
            if (event.amount > 0) {
                EventBus.getDefault().post(new MyEvent.Buy());
            } else {
                new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme)
                        .setMessage("已用余额完成支付")
                        .setPositiveButton(PLACEHOLDER_C, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                getActivity().finish();
                            }
                        })
                        .show();
            }
            // Runs after both success branches and marks the stored money as changed.
            MoneyManager.getInstance().setMoneychange(true);
        } else {
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * EventBus runs this on a background thread. It passes payEvent's payment id and outstanding
     * amount, along with the plan's discount text twice, to AliPayUtil.buy.
     */
    public void onEventBackgroundThread(final MyEvent.Buy event) {
        InsuranceManager insurance = InsuranceManager.getInstance(getContext());
        AliPayUtil.buy(getActivity(),
                String.format(PLACEHOLDER_D, payEvent.paymentId),
                insurance.getList().get(insurance.getChoiceIndex()).getDiscountText()+"",
                insurance.getList().get(insurance.getChoiceIndex()).getDiscountText(),
                String.format(PLACEHOLDER_D, payEvent.amount)
        );
    }

    public String getRemainingAmount() {
        // Example: totalAmount "99.0" with balance 30 and the box checked gives "69.0"; with the
        // box unchecked it gives "99.0".
        payableAmount = Double.valueOf(totalAmount) - getBalanceToUse();
        return String.valueOf(payableAmount);
    }

    /**
     * Returns the whole balance when the checkbox is ticked and 0 otherwise, rewriting
     * useBalanceFlag to match as a side effect.
     */
    private double getBalanceToUse() {
        double balanceToUse = 0;
        if (mCheckBox.isChecked()) {
            useBalanceFlag = "1";
            balanceToUse = balance;
        } else {
            useBalanceFlag = "0";
        }
        return balanceToUse;
    }
}
