/*
 * Registration step that collects a phone number and an SMS code. Text watchers copy both fields
 * into mPhone and mVerifiCode. The get-code button checks the phone, asks UserManager to send a
 * code and locks itself for 90 seconds. The register button sends both values to UserManager for
 * checking. The answer arrives on the EventBus as MyEvent.CheckVerifyCode on the main thread: on
 * success the phone is saved and RegisterFragment is shown, and otherwise its message is toasted.
 * The isFirst argument decides the flag passed to ToolbarUtil and whether the jump and login links
 * stay visible.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

/**
 * 获取验证码界面
 */
public class VerifiCodeFragment extends BaseFragment
        implements View.OnClickListener
{
    @Bind(R.id.toolbar)
    ViewGroup      mToolbar;
    @Bind(R.id.et_phone)
    EditText       mEtPhone;
    @Bind(R.id.tv_1)
    TextInputLayout           mTv1;
    @Bind(R.id.et_verificode)
    EditText       mEtVerificode;
    @Bind(R.id.tv_2)
    TextInputLayout mTv2;
    @Bind(R.id.btn_get_code)
    Button                 mBtnGetCode;
    @Bind(R.id.register)
    Button                 mRegister;
    @Bind(R.id.tv_agreement)
    TextView       mTvAgreement;
    @Bind(R.id.tv_jump)
    TextView       mTvJump;
    @Bind(R.id.login)
    TextView mLogin;
    @Bind(R.id.img_show)
    ImageView     mImgShow;
    /**
     * Kept in step with the edit texts by the watchers set in init, and null until the first edit.
     */
    private String mPhone;
    private String mVerifiCode;
    private static final  String TAG="VerifiCodeFragment";
    /**
     * isFirst is stored under "VerifiCodeFragment", the same string as TAG, so afterCreate's
     * getBoolean(TAG) reads it back.
     */
    public static Fragment newInstance(boolean isFirst){

        Bundle     bundle = new Bundle();
        bundle.putSerializable("VerifiCodeFragment",isFirst);
        Fragment  fragment=new VerifiCodeFragment();
        fragment.setArguments(bundle);
        return  fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verifi;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so a CheckVerifyCode result still
        // arrives after a trip to the SMS app for the code.
        EventBus.getDefault().register(this);
        // When true, the jump and login links stay visible; when false, both are hidden.
        if (getArguments().getBoolean(TAG)) {
            ToolbarUtil.set(this, mToolbar, getActivity().getString(R.string.register), false);
        }else {
            ToolbarUtil.set(this,mToolbar,getActivity().getString(R.string.register),true);
            mTvJump.setVisibility(View.GONE);
            mLogin.setVisibility(View.GONE);
        }
        init();
        setShow();
    }
    public void setShow(){
        String url="http://app-host.example/app/images/register_red_envelopes_720.png";
        // Screens narrower than 1000 pixels, as DisplayUtil.getWidth reports them, load the 720
        // image, and wider ones load the 1080 image. The placeholder shows until Picasso finishes,
        // and the tag groups the request under this fragment's name.
        if(DisplayUtil.getWidth(getActivity())<1000){
           url="http://app-host.example/app/images/register_red_envelopes_720.png";

        }else{
            url="http://app-host.example/app/images/register_red_envelopes_1080.png";
        }
        Picasso.with(getActivity()).load(url).placeholder(R.drawable.jb_logo)
                .tag("VerifiCodeFragment").into(mImgShow);
    }
    private void init() {
        mRegister.setOnClickListener(this);
        mBtnGetCode.setOnClickListener(this);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged receives the field's whole current text, so mPhone matches the
                // field after every edit, including deletions.
                mPhone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtVerificode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same for the code field: an emptied field leaves an empty string rather than
                // null, and checkVerifyCode rejects both.
                mVerifiCode = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mTvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementMessageFragment agreementSettingFragment = new AgreementMessageFragment();

                // Shown through the child fragment manager, using TAG as the dialog's tag.
                agreementSettingFragment.show(getChildFragmentManager() ,TAG );
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Cancelling stops the ticks while paused. The button stays unclickable, which is the
        // condition onResume uses to restart the count.
        if (timer != null)
        {
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A countdown that onPause cut short starts again, so its onFinish frees the button.
        if (timer != null && !mBtnGetCode.isClickable()) {
            // CountDownTimer.start begins the full 90 seconds again rather than resuming from the
            // time that was left.
            timer.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in afterCreate. Without it, EventBus would keep a reference
        // to this fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.register:
                // checkVerifyCode sends to UserManager, with the progress dialog, only when the
                // phone and the code pass its checks. Otherwise it shows a toast and returns.
                checkVerifyCode(mPhone,mVerifiCode);
                break;
            case R.id.btn_get_code:
                // A failed check has already shown its toast. getVerifiCode checks again before
                // sending, so the countdown starts only for a phone of valid length.
                if (checkPhone(mPhone)) {
                    getVerifiCode(mPhone);
                    startCountDown();
                }
                break;
        }
    }

    private CountDownTimer timer;

    private void startCountDown(){
        // The button is made unclickable for the whole count, and the label shows 90 straight
        // away, before the first tick updates it.
        mBtnGetCode.setClickable(false);
        mBtnGetCode.setText("90");
        // The timer runs for 90000 ms with one tick every 1000 ms.
        timer = new CountDownTimer(1000*90,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division of the remaining milliseconds, so 45500 ms left shows 45s.
                mBtnGetCode.setText(String.format("%ds",millisUntilFinished/1000));
            }

            @Override
            public void onFinish() {
                // Restores the normal label and makes the button clickable again, ending the lock.
                mBtnGetCode.setText(R.string.get_verify_code);
                mBtnGetCode.setClickable(true);
            }
        };
        timer.start();
    }

    private void checkVerifyCode(String phone, String verifyCode) {
        if (!checkPhone(phone))
        {
            return;
        }
        // Only null or empty is rejected; the code's format and length are not checked here.
        if (verifyCode==null || verifyCode.length()==0)
        {
            Toast.makeText(getActivity() , R.string.type_verify_code,Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog stays up until onEventMainThread dismisses it, so the CheckVerifyCode event
        // is what closes it.
        ProgressDialog.show(getActivity() ,getActivity().getString(R.string.hold));
        UserManager.getInstance(getActivity()).checkVerifyCode(phone,verifyCode);
    }


    /**
     * Accepts any string of exactly 11 characters, digits or not. A null or wrong-length phone
     * shows the toast and returns false.
     */
    private boolean checkPhone(String phone)
    {

        boolean flag=false;

        if (phone==null || phone.length()!=11)
        {
            Toast.makeText(getActivity() , R.string.type_current_phone,Toast.LENGTH_SHORT).show();
        }else {
            flag=true;
        }
        return  flag;
    }


    /**
     * Runs its own phone check, so it sends a request only for an 11-character number even when
     * called without onClick's check.
     */
    public void getVerifiCode(String phone)
    {
        if (checkPhone(phone)){
            UserManager.getInstance(getActivity()).getVerifyCode(phone);
        }

    }
    @SuppressWarnings("unused")
    public void onEventMainThread(MyEvent.CheckVerifyCode ev)//判断验证码是否准确
    {
        // Dismissed before the branch, so the dialog closes on both success and failure.
        ProgressDialog.dissmiss();
        if (ev.success)
        {
            // Saves mPhone as the field reads when the event arrives, which may differ from the
            // number that was sent if the user edited it meanwhile.
            UserManager.getInstance(getActivity() ).setPhoneNumber(mPhone);
            ((BaseActivity)getActivity()).showNoBackFragment(new RegisterFragment());
        } else {
            Toast.makeText(getActivity() , ev.message,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and ButterKnife binds this fragment's fields on that
        // root. onDestroyView undoes the binding.
        View rootView = super.onCreateView(inflater,container,savedInstanceState);
        ButterKnife.bind(this,rootView);
        return  rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view goes. The fragment and its EventBus
        // registration remain until onDestroy.
        ButterKnife.unbind(this);
    }

}
