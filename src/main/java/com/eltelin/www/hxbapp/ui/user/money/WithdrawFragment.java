/*
 * Screen that withdraws either the cash balance or the red-bag balance to a chosen account, picked
 * by the int argument given to newInstance. afterCreate registers on the EventBus, asks
 * MoneyManager for all balances and shows a progress dialog. The GsonMoneyInfo event fills in the
 * balance and closes the dialog, and the AccountManager event fills in the account label and marks
 * that an account is present. The next button is enabled only when text is entered and an account
 * event has arrived, and its click sends the request whose outcome is handled in the TakeMoney
 * event.
 */
package com.eltelin.www.hxbapp.ui.user.money;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.AccountManager;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.ui.user.account.ChoiceAccountFragment;
import com.eltelin.www.hxbapp.usecase.GsonMoneyInfo;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class WithdrawFragment extends BaseFragment {
    private static final String TAG = "withdrawFragment";
    /**
     * Stores the source type under TAG, and afterCreate reads it back with CASH as the default.
     */
    public static Fragment newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, from);
        Fragment f = new WithdrawFragment();
        f.setArguments(bundle);
        return f;
    }

    /**
     * Values for the from argument. Only CASH is ever compared, so REDBUG and any other value take
     * the red-bag branches.
     */
    public static final int CASH = 0;
    public static final int REDBUG = 1;

    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.tv_count_balance)
    TextView mTvCountBalance;
    @Bind(R.id.ed_input_money)
    EditText mEdInputMoney;
    @Bind(R.id.tv_count_type)
    TextView mTvCountType;
    @Bind(R.id.btn_next)
    Button mBtnNext;
    @Bind(R.id.btn_choice_account)
    RelativeLayout mBtnChoiceAccount;
    @Bind(R.id.tv_detail)
    TextView mTvDetail;
    /**
     * Latest text of the input field, set on every edit. It stays null until the first edit, which
     * setBtnClickAble treats as empty.
     */
    private String mInputMoney;
    private int mComeFromType;

    /**
     * Set by the first AccountManager event and never reset here, so after that only an empty
     * input disables the button.
     */
    private boolean mHasAccount = false;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_withdraw;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "提现");
        EventBus.getDefault().register(this);
        MoneyManager.getInstance().fetchAllMoney();
        mComeFromType = getArguments().getInt(TAG, CASH);

        mEdInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on each keystroke so the click handler sends the text exactly as typed;
                // the cash path neither trims nor parses it.
                mInputMoney = s.toString();
                setBtnClickAble();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBtnChoiceAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the account chooser with this fragment as its target and request code 1.
                Fragment f = ChoiceAccountFragment.newInstance(ChoiceAccountFragment.SHOULD_BACK);
                f.setTargetFragment(WithdrawFragment.this, 1);
                ((BaseActivity)getActivity()).showFragment(f);
            }
        });

        // The tip is set only once. The red-bag minimum line is added only when MoneyManager
        // already holds the standard, so while it is null the red-bag tip omits that line.
        if (mComeFromType == CASH){
            mTvDetail.setText("温馨提示：\n1、每一次提现申请：成功申请后工作人员会在1-2个工作日内完成支付（节假日顺延）");
        }else if (MoneyManager.getInstance().getMoneyStanded() != null){
            mTvDetail.setText("温馨提示：\n1、每一次提现申请：成功申请后工作人员会在1-2个工作日内完成支付（节假日顺延）\n2、提现金额>=" + MoneyManager
                    .getInstance().getMoneyStanded().getData().getAppWithdrawMin() + "元时才可提现");
        }

        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mComeFromType == CASH){
                    // The account id is taken from AccountManager's list at the chosen index. The
                    // button is enabled only after an account event, so a selection is expected to
                    // exist by then.
                    MoneyManager.getInstance().takeMoneyToBank(mInputMoney, AccountManager.getInstance(getActivity())
                            .getAccounts().get(AccountManager.getInstance(getActivity()).getChoicedAccount()).getID() + "");
                }else {
                    // Red-bag amounts are checked against the minimum here once it is loaded (the
                    // server checks it too). For example, with a minimum of 10, "9.5" only shows a
                    // toast and "10" is sent. Cash amounts get no minimum check here.
                    double money;
                    try {
                        money = Double.valueOf(mInputMoney);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "请输入正确的金额", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (MoneyManager.getInstance().getMoneyStanded() == null
                            || MoneyManager.getInstance().getMoneyStanded().getData().getAppWithdrawMin() <= money){
                        MoneyManager.getInstance().getRedbagToBank(mInputMoney, AccountManager.getInstance
                                (getActivity()).getAccounts().get(AccountManager.getInstance(getActivity())
                                .getChoicedAccount()).getID() + "");
                    }else {
                        Toast.makeText(getActivity(),"提现金额不能小于"+String.valueOf(MoneyManager
                                .getInstance().getMoneyStanded().getData().getAppWithdrawMin()),
                                Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

        // Starts disabled because neither text nor an account is present yet. The dialog stays
        // open until the GsonMoneyInfo event dismisses it.
        mBtnNext.setEnabled(false);
        ProgressDialog.show(getActivity(), "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers again after a stop; the first start finds the register of afterCreate.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Events posted while stopped are not received: a TakeMoney success leaves the screen.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Shows the balance that matches the source type with two decimals, for example 12.5 as
     * ￥12.50. The cash path uses the amount field and the other path uses the red-bag field.
     */
    public void onEventMainThread(GsonMoneyInfo gsonMoneyInfo){
        ProgressDialog.dissmiss();
        if (mComeFromType == CASH){
            mTvCountBalance.setText(String.format("￥%.2f",gsonMoneyInfo.getData().getAmount()));
        }else {
            mTvCountBalance.setText(String.format("￥%.2f", gsonMoneyInfo.getData().getRedbag()));
        }

    }

    /**
     * Labels the chosen account as agency name and real name joined by " - ", then rechecks
     * whether the button can be enabled.
     */
    public void onEventMainThread(AccountManager manager){
        mTvCountType.setText(String.format("%s - %s", manager.getAccounts().get(manager.getChoicedAccount())
                .getMoneyAgencyName(), manager.getAccounts().get(manager.getChoicedAccount()).getRealName()));
        mHasAccount = true;
        setBtnClickAble();
    }

    /**
     * On success, leaves the screen through the activity's back handling. On failure, shows the
     * returned message and keeps the input so the user can try again.
     */
    public void onEventMainThread(MyEvent.TakeMoney ev){
        if (ev.success) {
            Toast.makeText(getActivity(), "提现请交已提交", Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
        }else {
            Toast.makeText(getActivity(),ev.message,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Enabling needs both non-empty text and a received account. For example, "0" with an account
     * enables the button, while an empty field disables it whatever the account state.
     */
    private void setBtnClickAble() {
        if (!TextUtils.isEmpty(mInputMoney) && mHasAccount){
            mBtnNext.setEnabled(true);
        }else {
            mBtnNext.setEnabled(false);
        }
    }
}
