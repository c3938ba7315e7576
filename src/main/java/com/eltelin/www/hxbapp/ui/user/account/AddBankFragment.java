/*
 * Collects an id, a holder name and a bank chosen from a spinner, and asks AccountManager to add a
 * bank account with them. afterCreate registers for events and requests the bank list; the spinner
 * stays disabled until that list arrives as an event and fills it. Text watchers and the spinner
 * listener keep id, name and bankId current, and check() gates the save. An EventAddBank event
 * then decides between going back and showing a retry toast.
 */
package com.eltelin.www.hxbapp.ui.user.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.AccountManager;
import com.eltelin.www.hxbapp.usecase.GsonBankList;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AddBankFragment extends BaseFragment {

    private static final String TAG = "AddBankFragment";


    @Bind(R.id.ed_input_id) EditText mEdInputId;
    @Bind(R.id.ed_input_name) EditText mEdInputName;
    @Bind(R.id.btn_save) Button mBtnSave;
    @Bind(R.id.spinner) Spinner mSpinner;

    /**
     * Bank entries in spinner order: spinner position i maps to element i here. It is null until
     * the bank list event arrives.
     */
    private List<GsonBankList.DataEntity> mDataEntity;

    private String id;
    private String name;
    /**
     * Set from the selected spinner entry. It holds -1 until a selection is made, which check()
     * refuses.
     */
    private int bankId = -1;

    @Override protected int getLayoutId() {
        return R.layout.fragment_add_bank;
    }


    @Override protected void afterCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The list is requested only after registering, so the reply event cannot be missed.
        AccountManager.getInstance(getActivity()).fetchBankList();

        // Disabled so that no selection can be made before mDataEntity is set, since the selection
        // listener reads it.
        mSpinner.setEnabled(false);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Looks up the bank id by position. For example, selecting position 1 stores the
                // ID of the second entry.
                bankId = mDataEntity.get(position).getID();
            }

            // When nothing is selected, bankId keeps its previous value.
            @Override public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mEdInputId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Holds the full current text of the id field.
                id = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEdInputName.addTextChangedListener(new TextWatcher() {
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
            @Override public void onClick(View v) {
                if (check()) {
                    // When check() fails, nothing happens and no message is shown. On success, the
                    // result later arrives as an EventAddBank event.
                    AccountManager.getInstance(getActivity()).addBank(name, id, bankId, null);
                }
            }
        });
    }

    /**
     * Requires non-empty name and id and a bankId of zero or more, so a bank must be selected.
     */
    private boolean check() {
        return name != null && id != null && bankId >= 0 && (name.length() > 0) && (id.length() > 0);
    }

    /**
     * Receives any posted List of bank entries, such as the reply to fetchBankList. Names are
     * copied into an array in list order so that spinner positions line up with mDataEntity
     * indices. For example, three entries give a three-item array indexed 0 to 2. An empty list
     * leaves an empty spinner that is still enabled.
     */
    public void onEventMainThread(List<GsonBankList.DataEntity> dataEntity){
        mDataEntity = dataEntity;
        String[] list = new String[mDataEntity.size()];
        for (int i = 0; i < list.length ; i++){
            list[i] = mDataEntity.get(i).getName();
        }
        ArrayAdapter<String> _Adapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item, list);
        // Setting the adapter replaces any earlier one, so a repeated list event rebuilds the
        // choices from the new list.
        mSpinner.setAdapter(_Adapter);
        mSpinner.setEnabled(true);
    }

    /**
     * On success it goes back to the previous screen; on failure it stays on the form and shows a
     * retry toast.
     */
    public void onEventMainThread(AccountManager.EventAddBank bank){
        if (bank.success) {
            getActivity().onBackPressed();
        }else {
            Toast.makeText(getActivity(),"请稍再试",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Registers again after onStop, since afterCreate runs only when the view is created.
     */
    @Override public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    /**
     * While stopped, this fragment receives neither list nor add-result events; onStart registers
     * it again.
     */
    @Override public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop() called with: " + "");
        EventBus.getDefault().unregister(this);
    }

}
