package com.eltelin.www.hxbapp.ui.earn.insurance;

import android.content.Context;
import android.content.DialogInterface;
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
import com.eltelin.www.hxbapp.manager.AccountEvents;
import com.eltelin.www.hxbapp.manager.AppPreferences;
import com.eltelin.www.hxbapp.manager.InsuranceDataHolder;
import com.eltelin.www.hxbapp.manager.PaymentManager;
import com.eltelin.www.hxbapp.manager.RedbagService;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.LoadingDialog;
import com.eltelin.www.hxbapp.util.DateUtils;
import com.eltelin.www.hxbapp.util.ShareHelper;
import com.eltelin.www.hxbapp.util.ToolbarHelper;
import com.eltelin.www.hxbapp.usecase.GsonInsuranceList;
import com.eltelin.www.hxbapp.usecase.GsonInsuranceWX;
import com.eltelin.www.hxbapp.usecase.GsonMoneyInfo;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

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
    private AccountEvents.BalancePayResult payEvent;

    private String useBalanceFlag;
    private double payableAmount;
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
    protected void initView(Bundle savedInstanceState) {
        ToolbarHelper.setupToolbar(this, mToolbar, "");
        RedbagService.getInstance().refresh();
        c.a.a.c_2.a().a(this);
        mBtnAlipay.setOnClickListener(this);
        mTvBalance.setOnClickListener(this);
        mBtnWechat.setOnClickListener(this);
        mBtnGroup2.setOnClickListener(this);
        mTvName.setText(InsuranceDataHolder.from(getActivity()).getName());
        mTvNumber.setText(InsuranceDataHolder.from(getActivity()).getNumber());
        mTvInsuranceName.setText(String.format(PLACEHOLDER_D, InsuranceDataHolder.from(getActivity()).getList().get(InsuranceDataHolder.from(getActivity()).getSelectedIndex()).getDiscountText()));
        mTvPhoneName.setText(AppPreferences.from(getActivity()).getUserInfo().getData().getName());
        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        mTvImei.setText(String.format(PLACEHOLDER_E, tm.getDeviceId()));
        long time = System.currentTimeMillis();
        mTvValidity.setText(String.format(PLACEHOLDER_D, DateUtils.format(time), DateUtils.format(time + 365 * 24 * 60 * 60 * 1000L)));
        mTvPrice.setText(String.format(PLACEHOLDER_D, InsuranceDataHolder.from(getActivity()).getList().get(InsuranceDataHolder.from(getActivity()).getSelectedIndex()).getPrice()));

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
    private void updateButtonGroup(boolean b) {

        if (b) {
            mBtnGroup1.setVisibility(View.GONE);
            mBtnGroup2.setVisibility(View.VISIBLE);
        } else {
            mBtnGroup1.setVisibility(View.VISIBLE);
            mBtnGroup2.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_alipay:
                PaymentManager.getInstance().payByAlipay(useBalanceFlag, InsuranceDataHolder.from(getActivity()).getUserId());
                break;
            case R.id.btn_wechat:
                LoadingDialog.show(getActivity());
                PaymentManager.getInstance().payByWechat(useBalanceFlag, InsuranceDataHolder.from(getActivity()).getUserId());
                break;
            case R.id.btn_group2:
                PaymentManager.getInstance().payByAlipay(useBalanceFlag, InsuranceDataHolder.from(getActivity()).getUserId());
                break;
        }
    }

    @Override
    public void onDestroy() {
        c.a.a.c_2.a().d(this);
        super.onDestroy();
    }

    public void onEventMainThread(final AccountEvents.PaymentStatus result) {
        String msg = "";
        switch (result.status) {
            case 0:
                msg = PLACEHOLDER_C;
                break;
            case 1:
                msg = "支付结果确认中";
                break;
            case 2:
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
                        if (result.status == 0) {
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
        balance = RedbagService.getInstance().getBalanceInfo().getAmount() + RedbagService
                .getInstance().getBalanceInfo().getRedbag();
        mTvBalance.setText(String.format(PLACEHOLDER_D, balance));
        if(balance > 0) {
            mCheckBox.setChecked(true);
            useBalanceFlag = "1";
        } else {
            useBalanceFlag = "0";
        }
        if (InsuranceDataHolder.from(getActivity()).getList().get(InsuranceDataHolder.from(getActivity()).getSelectedIndex()).getPrice() < balance) {
            updateButtonGroup(true);
        } else {
            updateButtonGroup(false);
        }
    }

    /**
     * 余额付款结果
     */
    public void onEventMainThread(AccountEvents.BalancePayResult event) {
        this.payEvent = event;
        if (event.success) {
            if (event.code != 0) {
                c.a.a.c_2.a().e(new AccountEvents.ShowShareEvent());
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
            RedbagService.getInstance().setBalanceUsed(true);
        } else {
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventBackgroundThread(final AccountEvents.ShowShareEvent event) {
        ShareHelper.share(getActivity(),
                String.format(PLACEHOLDER_D, payEvent.code),
                InsuranceDataHolder.from(getContext()).getList().get(InsuranceDataHolder.from(getActivity()).getSelectedIndex()).getDiscountText()+"",
                InsuranceDataHolder.from(getContext()).getList().get(InsuranceDataHolder.from(getActivity()).getSelectedIndex()).getDiscountText(),
                String.format(PLACEHOLDER_D, payEvent.amount)
        );
    }

    public String getRemainingAmount() {
        payableAmount = Double.valueOf(totalAmount) - getBalanceToUse();
        return String.valueOf(payableAmount);
    }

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


    public void onEventMainThread(GsonInsuranceWX event) {
        LoadingDialog.dismiss();
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp(event.getData().getAppid());
        PayReq request = new PayReq();
        request.appId = event.getData().getAppid();
        request.partnerId = event.getData().getMch_id();
        request.prepayId = event.getData().getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = event.getData().getNonce_str();
        request.timeStamp = event.getData().getTimestamp();
        request.sign = event.getData().getSign();
        api.sendReq(request);
    }

    public void onEventMainThread(AccountEvents.CloseEvent event) {
        if (event.success) {
            getActivity().finish();
        }
    }
}
