/*
 * Shows the device model and IMEI beside editable name and phone fields, and sends those values to
 * InsuranceManager.getPaymentId when the button is tapped. afterCreate fills the fields from
 * UserManager and the telephony service. Two text watchers keep name and mobile in step with
 * whatever is typed. Each MyEvent.RecyclerOrder received on EventBus either opens
 * InsurancePayFragment or shows the event's message as a toast.
 */
package com.eltelin.www.hxbapp.ui.insurance;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.InsuranceManager;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class InsuranceCheckResultFragment extends BaseFragment {

    private static final String TAG = "insuranceresultfragment";
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.tv_phone_name)
    TextView mTvPhoneName;
    @Bind(R.id.tv_imei)
    TextView mTvImei;
    @Bind(R.id.tv_user_name)
    EditText mTvUserName;
    @Bind(R.id.tv_number)
    EditText mTvNumber;
    @Bind(R.id.btn_get_money)
    Button mBtnGetMoney;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    //是否成功
    private boolean isSuccess;
    @Bind(R.id.success_result)
    LinearLayout mSuccessResult;
    private String name;
    private String mobile;
    private String imei;

    /**
     * Puts isSuccess into the arguments Bundle with TAG as its key, and returns the new instance
     * typed as a support Fragment.
     */
    public static Fragment newInstance(boolean isSuccess) {
        Fragment insuranceCheckResultFragment = new InsuranceCheckResultFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(TAG, isSuccess);
        insuranceCheckResultFragment.setArguments(bundle);
        return insuranceCheckResultFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance_result;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "评测结果");
        // Registration is required for onEventMainThread to receive the payment result. The
        // unregister in onStop pairs with the register again in onStart.
        EventBus.getDefault().register(this);
        mBtnGetMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current field contents rather than the values loaded at startup,
                // because the watchers overwrite name and mobile on every edit.
                InsuranceManager.getInstance(getActivity()).getPaymentId(name,mobile,imei);
            }
        });
        mTvUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, so name always holds the whole current text; for example,
                // deleting one character from a 5-character entry leaves a 4-character string.
                name = s.toString();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                mobile = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvPhoneName.setText(Build.MODEL);
        TelephonyManager telephonyManager = (TelephonyManager) (getActivity().getSystemService(Context.TELEPHONY_SERVICE));
        imei = telephonyManager.getDeviceId();
        mTvImei.setText(imei);
        name = UserManager.getInstance(getActivity()).getUserInfo().getUser_name();
        // The watcher is already attached, so this setText also goes through onTextChanged and
        // stores the displayed text back into name; the same happens for mobile two lines below.
        mTvUserName.setText(name);
        mobile = UserManager.getInstance(getActivity()).getUserInfo().getPhone();
        mTvNumber.setText(mobile);
    }

    /**
     * EventBus calls this on the main thread for each posted MyEvent.RecyclerOrder while the
     * fragment is registered, which lets it touch the UI directly. On success the host, which must
     * be a BaseActivity, replaces this screen with InsurancePayFragment.
     */
    public void onEventMainThread(MyEvent.RecyclerOrder event) {
        if (event.success) {
            ((BaseActivity) getActivity()).showFragment(new InsurancePayFragment());
        } else {
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check avoids a second register, which EventBus rejects, when
        // afterCreate has already registered this instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop keeps events from reaching a stopped fragment.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
