/*
 * Shows the evaluation result for this phone: its model and IMEI, plus name and phone fields
 * filled in from the signed-in user and open to editing. afterCreate fills the views and keeps
 * userName and phone in step with the two edit fields through text watchers. The pay button sends
 * the three values to InsuranceManager.getPaymentId. The reply comes back as a
 * MyEvent.RecyclerOrder through EventBus, which is registered in afterCreate and unregistered in
 * onDestroy, and it either opens InsurancePayFragment or shows the error message.
 */
package com.eltelin.www.hxbapp.ui.earn.insurance;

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

import de.greenrobot.event.EventBus;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.InsuranceManager;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.ui.insurance.InsurancePayFragment;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

public class InsuranceCheckResultFragment extends BaseFragment {


    /**
     * The key of the boolean argument from newInstance.
     */
    private static final String ARG_RESULT_FLAG  = "insuranceresultfragment";
    private boolean success;
    private String userName,phone,imei;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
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

    @Bind(R.id.success_result)
    LinearLayout mSuccessResult;

    /**
     * Puts the flag in the fragment's arguments under ARG_RESULT_FLAG, which Android keeps when it
     * recreates the fragment.
     */
    public static Fragment newInstance(boolean flag){
        Fragment fragment = new InsuranceCheckResultFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_RESULT_FLAG,flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance_result;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this,mToolbar,"评测结果");
        // EventBus keeps a reference to this fragment until the unregister in onDestroy, and any
        // RecyclerOrder posted before this line does not reach it.
        EventBus.getDefault().register(this);
        mBtnGetMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product ID comes from the index stored earlier by setIndex; List.get
                // throws if that index is outside the loaded list.
                InsuranceManager.getInstance(getActivity()).getPaymentId(userName,
                        phone,
                        imei);
            }
        });
        // Both watchers are attached before the setText calls at the end of afterCreate, so those
        // calls also run onTextChanged and set userName and phone again to the same values.
        mTvUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the whole current text, not only the changed part, and clearing the field
                // leaves an empty string rather than null.
                userName = s.toString();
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
                // phone always mirrors the field: after typing 8 after 13 it holds 138, so the
                // button sends what is on screen.
                phone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvPhoneName.setText(Build.MODEL);
        // The IMEI is read once here and kept in imei for the payment request, and the user cannot
        // edit it.
        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        imei = tm.getDeviceId();
        mTvImei.setText(imei);
        // Both getUserInfo calls need a signed-in user whose info is not null.
        userName = UserManager.getInstance(getActivity()).getUserInfo().getUser_name();
        mTvUserName.setText(userName);
        phone = UserManager.getInstance(getActivity()).getUserInfo().getPhone();
        mTvNumber.setText(phone);
    }



    /**
     * EventBus calls this on the main thread for each RecyclerOrder posted while the fragment is
     * registered, so the fragment switch and the Toast run on the UI thread.
     */
    public void onEventMainThread(MyEvent.RecyclerOrder event){
        if (event.success){
            ((BaseActivity)getActivity()).showFragment(new InsurancePayFragment());
        }else {
            // On failure the screen stays as it is, so the user can change the name or phone and
            // press the button again.
            Toast.makeText(getActivity(),event.message,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
