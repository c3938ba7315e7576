/*
 * Loads, edits and saves the signed-in user's name, phone, address and area. On creation it
 * requests the stored details through AccountManager and shows a progress dialog. The
 * GsonGetPersonal handler fills the four edit texts and dismisses that dialog. Text watchers copy
 * each edit text into a string field, checkInput validates those strings, and the save button
 * sends them to AccountManager. The resulting SaveMessage event then closes the screen or shows
 * the error.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.AccountManager;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.usecase.GsonGetPersonal;
import com.eltelin.www.hxbapp.usecase.UserInfo;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class PersonalInfoFragment extends BaseFragment {


    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.save)
    ImageView mSave;
    @Bind(R.id.ed_name)
    EditText mEdName;
    @Bind(R.id.ed_phone)
    EditText mEdPhone;
    @Bind(R.id.ed_address)
    EditText mEdAddress;
    @Bind(R.id.ed_area)
    EditText mEdArea;
    /**
     * These copies of the edit texts stay null until the matching field's text first changes,
     * whether by typing or by setText in the fetch handler.
     */
    private String mName;
    private String mPhone;
    private String mAddress;
    private UserInfo userInfo = new UserInfo();
    /**
     * Copied from mEdArea like the strings above and passed to savePersonalInfo. checkInput does
     * not look at it, so it can be null or empty at save time.
     */
    private String area;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_presonal_info;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar);
        // Registered here and again in onStart, and unregistered in onStop, so both
        // onEventMainThread handlers only run while the screen is started.
        EventBus.getDefault().register(this);
        // The fetch is requested only when a user is present. Otherwise the fields start empty and
        // no dialog is shown.
        if (UserManager.getInstance(getActivity()).getUserInfo() != null) {
            AccountManager.getInstance(getActivity()).fetchPersonalInfo();
        }

        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkInput()) {
                    userInfo.setUser_name(mName);
                    userInfo.setPhone(mPhone);
                    userInfo.setAddress(mAddress);
                    // The outcome arrives later as a MyEvent.SaveMessage. The dialog shown next
                    // stays up until that handler dismisses it.
                    AccountManager.getInstance(getActivity()).savePersonalInfo(mName, mPhone, area, mAddress);
                    ProgressDialog.show(getActivity(), "");
                } else {
                    Toast.makeText(getActivity(), "请完善个人信息再保存", Toast.LENGTH_SHORT).show();
                }

            }
        });


        mEdArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged also fires for programmatic setText, so values loaded by the fetch
                // handler reach these strings without any typing.
                area = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mPhone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mAddress = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Dismissed by the GsonGetPersonal handler, so shown only when that fetch was issued.
        if (UserManager.getInstance(getActivity()).getUserInfo() != null) {
            ProgressDialog.show(getActivity(),"");
        }
    }

    /**
     * Dismisses the save dialog first. On success it leaves the screen through the back action;
     * otherwise it toasts ev.message.
     */
    public void onEventMainThread(MyEvent.SaveMessage ev) {
        ProgressDialog.dissmiss();
        if (ev.success) {
            getActivity().onBackPressed();
        } else {
            Toast.makeText(getActivity(), ev.message, Toast.LENGTH_SHORT).show();
        }
    }
    public void onEventMainThread(GsonGetPersonal info) {
        // A null reply, or one without data, leaves the fields as they were but still dismisses
        // the dialog.
        if(info!=null&&info.getData()!=null){
            // Each setText triggers the matching watcher, so mName, mAddress, mPhone and area take
            // on the fetched values.
            mEdName.setText(info.getData().getName());
            mEdAddress.setText(info.getData().getAddress());
            mEdPhone.setText(info.getData().getMobile());
            mEdArea.setText(info.getData().getArea());
        }
        ProgressDialog.dissmiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The guard is needed because afterCreate already registered, and EventBus throws when the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Replies posted while the fragment is stopped are not delivered to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The name needs at least two characters, the phone exactly eleven, and the address must be
     * non-null. For example, phone "0123456789" has ten characters and fails. An address that was
     * typed and then cleared is "", and it still passes.
     */
    private boolean checkInput() {
        return
                mName != null && mName.length() >= 2 &&
                        mPhone != null && mPhone.length() == 11 &&
                        mAddress != null;
    }
}
