/*
 * Collects an account id and a holder name from two text fields and, on save, asks AccountManager
 * to add them as an Alipay account. Text watchers copy each field into the id and name fields as
 * the user types, and check() decides whether save may proceed. The outcome arrives later as an
 * EventAddAlipay event on the main thread: success goes back, and failure shows a retry toast.
 * EventBus registration follows onStart and onStop.
 */
package com.eltelin.www.hxbapp.ui.user.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.AccountManager;

import de.greenrobot.event.EventBus;

public class AddAlipayFragment extends BaseFragment {

    private static final String TAG  = "AddAlipayFragment";

    @Bind(R.id.account_id) EditText mAccountId;
    @Bind(R.id.account_name) EditText mAccountName;
    @Bind(R.id.btn_save) Button mBtnSave;

    /**
     * Both stay null until the matching field first changes, and check() treats null the same as
     * empty.
     */
    String id;
    String name;

    @Override protected int getLayoutId() {
        return R.layout.fragment_alipay;
    }

    /**
     * Registered here and again in onStart, and unregistered in onStop, so add results that
     * arrive while the fragment is stopped are not delivered to it.
     */
    @Override protected void afterCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        mAccountId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged receives the field's whole current text, so id mirrors the field
                // after every edit.
                id = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mAccountName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                name = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a valid form the request is sent and the method returns before the toast. The
                // result comes back through onEventMainThread, and invalid input falls through to
                // the prompt toast.
                if (check()){
                    AccountManager.getInstance(getActivity()).addAlipay(name,id);
                    return;
                }

                Toast.makeText(getActivity(),"请输入",Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean check(){
        // The null checks come first so length() is never called on null. For example, name "A"
        // with id still null returns false.
        return name != null && id != null && (name.length() > 0) && (id.length() > 0);
    }


    /**
     * EventBus calls this for each posted EventAddAlipay and delivers it on the main thread, so
     * the back press and toast here need no thread switch.
     */
    public void onEventMainThread(AccountManager.EventAddAlipay event){
        if (event.success) {
            getActivity().onBackPressed();
        }else {
            Toast.makeText(getActivity(),"请稍再试",Toast.LENGTH_SHORT).show();
        }
    }

    @Override public void onStart() {
        super.onStart();
        // The isRegistered guard skips the register call when afterCreate has already registered
        // this instance.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop() called with: " + "");
        EventBus.getDefault().unregister(this);
    }

}
