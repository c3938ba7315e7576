/*
 * Lists the accounts held by AccountManager so the user can pick one, delete one by long press, or
 * open AddAccountFragment to add one. afterCreate requests the account list and shows a progress
 * dialog; the manager itself then arrives as an event, and setList builds the adapter and closes
 * the dialog. A tap records the choice in AccountManager, posts the manager again and reports the
 * position to the target fragment, then goes back when the type argument is SHOULD_BACK. Deletion
 * results arrive as DeleteAccount events, and a successful deletion refetches the list.
 */
package com.eltelin.www.hxbapp.ui.user.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.base.OnItemLongClickListener;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.AccountManager;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.ui.adapter.AccountItemAdapter;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

/**
 * Use the {@link ChoiceAccountFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ChoiceAccountFragment extends BaseFragment {

    private static final String TAG = "ChoiceAccountFragment";

    @Bind(R.id.toolbar) ViewGroup mToolbar;
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.btn_add) Button mBtnAdd;

    /**
     * Intent extra key under which setResult passes the chosen list position.
     */
    public static final String EXTRA_POSITION = "EXTRA_POSITION";
    /**
     * Type value for newInstance that makes a tap also go back once the result has been delivered.
     */
    public static final int SHOULD_BACK = 1;
    /**
     * Read from the arguments in afterCreate. It stays 0 when no arguments were set, and 0 is not
     * SHOULD_BACK.
     */
    private int mType;


    public ChoiceAccountFragment() {
        // Required empty public constructor
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_choice_account;
    }

    public static ChoiceAccountFragment newInstance(int type) {
        Bundle args = new Bundle();
        // TAG doubles as the argument key, and afterCreate reads the type back under that same
        // key.
        args.putInt(TAG, type);
        ChoiceAccountFragment fragment = new ChoiceAccountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "", true);
        // Registered here and unregistered in onDestroyView, so events posted while the fragment is
        // stopped still arrive.
        EventBus.getDefault().register(this);
        // A fragment made with the empty constructor has no arguments, so mType stays 0.
        if (getArguments() != null) {
            mType = getArguments().getInt(TAG);
        }

        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                ((BaseActivity) getActivity()).showFragment(new AddAccountFragment());
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list arrives later as an AccountManager event handled by onEventMainThread, which
        // closes the progress dialog shown next.
        AccountManager.getInstance(getActivity()).fetchAccountList();
        ProgressDialog.show(getActivity(), "");
    }

    /**
     * Any posted AccountManager instance rebuilds the list, including the one that setResult posts
     * itself.
     */
    public void onEventMainThread(AccountManager manager){
        setList(manager);
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refetches only when the fragment becomes visible again and AccountManager reports a data
        // change.
        if (!hidden && AccountManager.isDataChange()){
            AccountManager.getInstance(getActivity()).fetchAccountList();
        }
    }

    /**
     * A new adapter is built on each call from manager.getAccounts(), so the positions handed to
     * the listeners index into that list.
     */
    private void setList(AccountManager manager){
        AccountItemAdapter accountItemAdapter =
                new AccountItemAdapter(getActivity(), manager.getAccounts());

        accountItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override public void onClick(View view, int position) {
                setResult(position);
            }
        });

        accountItemAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override public void onClick(View v, final int position) {
                // The title and message read the account at position from the singleton's current
                // list rather than from the manager argument.
                new AlertDialog.Builder(getActivity())
                        .setTitle(AccountManager.getInstance(getActivity()).getAccounts()
                                .get(position).getMoneyAgencyName())
                        .setMessage("确认删除 " +
                                AccountManager.getInstance(getActivity()).getAccounts()
                                        .get(position).getAccount() +" "+
                                AccountManager.getInstance(getActivity()).getAccounts()
                                        .get(position).getRealName()+ "?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                // The progress dialog stays up until a failed DeleteAccount event
                                // closes it, or until the refetched list closes it after a
                                // success.
                                ProgressDialog.show(getActivity(), "");
                                AccountManager.getInstance(getActivity()).delete(position);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        mRecyclerView.setAdapter(accountItemAdapter);
        // Closes the dialog opened either in afterCreate or by a delete.
        ProgressDialog.dissmiss();
    }


    private void setResult(int position){
        // Without a target fragment, a tap does nothing.
        if (getTargetFragment() != null) {
            AccountManager.getInstance(getActivity()).setChoicedAccount(position);

            // Posting the manager also triggers this fragment's own onEventMainThread, so the list
            // is rebuilt here as well.
            EventBus.getDefault().post(AccountManager.getInstance(getActivity()));

            Intent i = new Intent();
            i.putExtra(EXTRA_POSITION, position);
            // The result is delivered by calling the target's onActivityResult directly, with its
            // request code and RESULT_OK.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
            // Going back happens only after the target has received the result.
            if (mType == SHOULD_BACK){
                getActivity().onBackPressed();
            }
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in afterCreate, so each new view registers this fragment
        // afresh.
        EventBus.getDefault().unregister(this);
    }

    /**
     * On success the list is refetched, and the resulting manager event closes the progress
     * dialog. On failure the dialog closes here and the event's message is shown.
     */
    public void onEventMainThread(MyEvent.DeleteAccount ev) {
        if (ev.success) {
            AccountManager.getInstance(getActivity()).fetchAccountList();
        } else {
            ProgressDialog.dissmiss();
            Toast.makeText(getActivity(), ev.message, Toast.LENGTH_SHORT).show();
        }
    }
}
