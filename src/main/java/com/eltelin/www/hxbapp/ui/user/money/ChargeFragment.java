/*
 * Lets the user top up an account balance by picking a preset amount or typing one, picking Alipay
 * or bank, and confirming. Clicks and typing keep two pieces of state, mPrice and mPayType, and
 * refresh the "你将支付…元" line; confirm acts only when both are set. The Alipay path is a chain of
 * EventBus events: a TradeNO event stores a formatted trade number and posts Buy. Buy is handled
 * on a background thread, which starts the Alipay call. A Payed event shows the result in a
 * dialog, and dismissing that dialog finishes the activity.
 */
package com.eltelin.www.hxbapp.ui.user.money;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.PayManager;
import com.eltelin.www.hxbapp.util.AliPayUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class ChargeFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "ChargeFragment";
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.tv_choice_1)
    TextView mTvChoice1;
    @Bind(R.id.tv_choice_2)
    TextView mTvChoice2;
    @Bind(R.id.tv_choice_3)
    TextView mTvChoice3;
    @Bind(R.id.tv_choice_4)
    TextView mTvChoice4;
    @Bind(R.id.ed_input_money)
    EditText mEdInputMoney;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.img_choice_1)
    ImageView mImgChoice1;
    @Bind(R.id.btn_alipay)
    RelativeLayout mBtnAlipay;
    @Bind(R.id.img_choice_2)
    ImageView mImgChoice2;
    @Bind(R.id.btn_bank)
    RelativeLayout mBtnBank;
    @Bind(R.id.btn_ok)
    Button mBtnOk;

    /**
     * Amount as text, set by a preset label ("50.00" and so on) or copied from the input; it is
     * null until either happens.
     */
    private String mPrice;
    /**
     * Stays 0 until a payment row is clicked and then holds one of PAYTYPE's values; 0 blocks
     * confirm.
     */
    private int mPayType;

    private class PAYTYPE {
        public static final int ALIPAY = 1;
        public static final int BANK = 2;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charge;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "充值", true);
        // Registered here and unregistered in onDestroyView, so the TradeNO, Buy and Payed
        // handlers fire only while the view exists.
        EventBus.getDefault().register(this);
        mTvChoice1.setOnClickListener(this);
        mTvChoice2.setOnClickListener(this);
        mTvChoice3.setOnClickListener(this);
        mTvChoice4.setOnClickListener(this);
        mBtnAlipay.setOnClickListener(this);
        mBtnBank.setOnClickListener(this);
        mBtnOk.setOnClickListener(this);
        mEdInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing deselects any preset and makes the typed text the amount, so whichever
                // came last, typing or a preset tap, sets mPrice.
                resetChoiceMoney();
                mPrice = s.toString();
                setPrice(mPrice);
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    public void setPrice(String price) {
        mTvPrice.setText(String.format("你将支付%s元", price));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm dispatches on mPayType only after checkPaymentAndPrice passes; for Alipay it
            // asks PayManager for a trade number for mPrice, and the flow resumes when a TradeNO
            // event arrives.
            case R.id.btn_ok:
                if (checkPaymentAndPrice()) {
                    switch (mPayType){
                        case PAYTYPE.ALIPAY:
                            PayManager.getInstance().getAlipayChargeTradeNO(mPrice);
                            break;
                        case PAYTYPE.BANK:
                            bankPay();
                            break;
                    }
                }
                break;

            case R.id.tv_choice_1:
                // setChoiceMoney clears the input, which fires the watcher and sets mPrice to "";
                // the preset is assigned after that call so it sticks, e.g. tapping the second
                // label leaves mPrice at "100.00".
                setChoiceMoney(1);
                mPrice = "50.00";
                break;
            case R.id.tv_choice_2:
                setChoiceMoney(2);
                mPrice = "100.00";
                break;
            case R.id.tv_choice_3:
                setChoiceMoney(3);
                mPrice = "200.00";
                break;
            case R.id.tv_choice_4:
                setChoiceMoney(4);
                mPrice = "500.00";
                break;
            case R.id.btn_alipay:
                setImg(PAYTYPE.ALIPAY);
                break;
            case R.id.btn_bank:
                setImg(PAYTYPE.BANK);
                break;

        }
        // Runs after every click, including payment-row and confirm clicks, so the price line
        // always shows the current mPrice.
        setPrice(mPrice);
    }

    private void bankPay() {
        // TODO: 银行支付
    }

    /**
     * Written on the main thread by the TradeNO handler and read by the Buy handler on a
     * background thread; Buy is posted only after the write.
     */
    private String mTradeNO;

    /**
     * 支付宝交易号取得
     */
    public void onEventMainThread(MyEvent.TradeNO no) {
        //支付宝支付
        mTradeNO = String.format("PI-%09d", Integer.valueOf(no.No));
        Log.d(TAG, "onEventMainThread() called with: no = [" + no + "]");
        // The number is zero-padded to nine digits, e.g. No "42" gives "PI-000000042", and No must
        // parse as an int; posting Buy hands the Alipay call to the background handler below.
        EventBus.getDefault().post(new MyEvent.Buy());
    }

    /**
     * 支付宝支付请求
     */
    public void onEventBackgroundThread(MyEvent.Buy ev) {
        // Runs on an EventBus background thread, so the Alipay call does not block the UI; it
        // reads mTradeNO and mPrice as they are when the event is handled.
        AliPayUtil.buy(getActivity(), mTradeNO, "账户余额充值", "充值" + mPrice + "元", mPrice);
    }

    /**
     * 支付返回
     */
    public void onEventMainThread(MyEvent.Payed ev) {
        String message = "";
        // Success also tells MoneyManager the balance changed; any other type shows an empty
        // message.
        switch (ev.type) {
            case MyEvent.Payed.SUCCESS:
                message = "支付成功";
                MoneyManager.getInstance().setMoneychange(true);
                break;
            case MyEvent.Payed.FAIL:
                message = "支付失败";
                break;
            case MyEvent.Payed.WAIT:
                message = "请等待";
                break;
        }
        // Dismissing the dialog by any means, including the 确定 button, finishes the host activity,
        // so every payment result closes this screen.
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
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

    /**
     * Clears both check images to level 0, then raises the chosen one to 1; any other value still
     * sets mPayType but changes no image.
     */
    private void setImg(int i) {
        mPayType = i;
        switch (i) {
            case PAYTYPE.ALIPAY:
                resetImg();
                mImgChoice1.getDrawable().setLevel(1);
                break;
            case PAYTYPE.BANK:
                resetImg();
                mImgChoice2.getDrawable().setLevel(1);
                break;
        }
    }

    private void resetImg() {
        mImgChoice1.getDrawable().setLevel(0);
        mImgChoice2.getDrawable().setLevel(0);
    }

    /**
     * Clears every preset and the typed amount, then highlights label i with level 1 and white
     * text; an i outside 1 to 4 leaves every preset unhighlighted.
     */
    private void setChoiceMoney(int i) {
        resetChoiceMoney();
        mEdInputMoney.setText("");
        switch (i) {
            case 1:
                mTvChoice1.getBackground().setLevel(1);
                mTvChoice1.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                mTvChoice2.getBackground().setLevel(1);
                mTvChoice2.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                mTvChoice3.getBackground().setLevel(1);
                mTvChoice3.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                mTvChoice4.getBackground().setLevel(1);
                mTvChoice4.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    private void resetChoiceMoney() {
        mTvChoice1.getBackground().setLevel(0);
        mTvChoice2.getBackground().setLevel(0);
        mTvChoice3.getBackground().setLevel(0);
        mTvChoice4.getBackground().setLevel(0);
        mTvChoice1.setTextColor(getResources().getColor(R.color.text_second));
        mTvChoice2.setTextColor(getResources().getColor(R.color.text_second));
        mTvChoice3.setTextColor(getResources().getColor(R.color.text_second));
        mTvChoice4.setTextColor(getResources().getColor(R.color.text_second));
    }

    /**
     * 判断能否充值
     * 1 金额 已输入 或者 已选中
     * 2 支付手段 已选中
     */
    public boolean checkPaymentAndPrice() {
        // True only when an amount is present and a method was chosen, e.g. mPrice "200.00" with
        // mPayType 0 gives false; it checks presence and not value, so typed text such as "0"
        // passes.
        return !(TextUtils.isEmpty(mPrice) || mPayType == 0);
    }
}
