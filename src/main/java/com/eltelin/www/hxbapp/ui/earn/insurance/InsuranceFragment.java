/*
 * Loads the recommended products for this phone and lets the user pick one. afterCreate registers
 * with EventBus, asks InsuranceManager to fetch the list and shows a progress dialog. When an
 * InsuranceManager is posted, onEventMainThread stores its list, hides the dialog and calls
 * showProducts. Tapping a row records the row's index in InsuranceManager and then opens either
 * CheckItemFragment or the introduction screen.
 */
package com.eltelin.www.hxbapp.ui.earn.insurance;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import de.greenrobot.event.EventBus;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.InsuranceManager;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.ui.adapter.InsuranceAdapter;
import com.eltelin.www.hxbapp.ui.insurance.InsuranceIntroductionFragment;
import com.eltelin.www.hxbapp.usecase.GsonInsuranceList;

import java.util.List;

/**
 * Lists the recommended insurance products once InsuranceManager has loaded them, or shows the
 * fail panel when the list is empty.
 */
public class InsuranceFragment extends BaseFragment {
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.fail_result)
    LinearLayout mFailResult;

    private static final String TAG = "InsuranceFragment";

    /**
     * Stays null until the first InsuranceManager event arrives, and showProducts reads its size,
     * so it must not run before that.
     */
    private List<GsonInsuranceList.DataEntity> insuranceList;

    /**
     * Kept in a field so the dialog's confirm button can set the same adapter again.
     */
    private InsuranceAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance;
    }


    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // EventBus keeps this fragment registered until the unregister in onDestroy.
        ToolbarUtil.set(this,mToolbar, "包回收");
        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // TAG is both the load tag and the tag of the phone id request.
        InsuranceManager.getInstance(getActivity()).fetchList(TAG,HardwareManager.getInstance(getActivity()).getPhoneId(TAG));
        // The progress dialog stays up until onEventMainThread calls hideLoading.
        showLoading();
    }

    private void showProducts(){
        // Chooses the branch by list size: three products fill the recycler view and open the
        // recommendation dialog, while zero products hide the list and show the fail panel.
        if (insuranceList.size()>0){
            // The adapter reads InsuranceManager's getList, the same list that onEventMainThread
            // stored in insuranceList.
            adapter = new InsuranceAdapter(getActivity(),InsuranceManager.getInstance(getActivity()).getList());
            adapter.addItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(View v, int position) {
                    // The index is stored before either branch, so the next screens can read the
                    // chosen product from InsuranceManager.
                    InsuranceManager.getInstance(getActivity()).setIndex(position);
                    // A tap on a row's Button opens CheckItemFragment with this phone's id, and a
                    // tap anywhere else in the row opens the product introduction.
                    if (v instanceof Button){
                        ((BaseActivity)getActivity()).showFragment(
                                CheckItemFragment
                                        .newInstance(HardwareManager
                                                .getInstance(getActivity())
                                                .getPhoneId(TAG)));
                    }else {
                        ((BaseActivity)getActivity()).showFragment(new InsuranceIntroductionFragment());
                    }
                }
            });
        mRecyclerView.setAdapter(adapter);
        // Build.MODEL fills the %s, so the message names this device's model.
        new AlertDialog.Builder(getActivity(),R.style.MyDialogTheme)
                .setMessage(String.format("您的手机是%s，我们为您推荐以下产品",Build.MODEL))
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mRecyclerView.setAdapter(adapter);
                    }
                })
                .show();
        }else if (insuranceList.size() == 0){
            showFailResult();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    // delivered once the insurance list has been loaded
    public void onEventMainThread(InsuranceManager insuranceManager){
        // Every InsuranceManager posted while the fragment is registered runs this again, and each
        // run builds a new adapter.
        insuranceList = insuranceManager.getList();
        hideLoading();
        showProducts();
    }

    private void showFailResult(){
        mFailResult.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Returns the hosting activity, which is null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    public void showLoading(){
        if (mToolbar != null){
            // Posting through mToolbar delays the dialog to a later pass of the main thread, after
            // afterCreate has returned.
            mToolbar.post(new Runnable() {
                @Override
                public void run() {
                    ProgressDialog.show(getActivity(), "");
                }
            });
        }
    }

    public void hideLoading(){
        // Called from onEventMainThread once the list has arrived.
        ProgressDialog.dissmiss();
    }
}
