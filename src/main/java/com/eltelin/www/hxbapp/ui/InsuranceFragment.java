/*
 * Shows the insurance entries held by the shared InsuranceManager in a vertical RecyclerView, or a
 * failure panel when that list is empty. As an MvpView it is driven from outside: show() builds
 * the list, showLoading() posts a progress dialog and hideLoading() dismisses it. The areadlyFetch
 * flag limits list building and the loading dialog to the first cycle; later calls leave the
 * screen as it is. Tapping an entry records its position in InsuranceManager and opens
 * InsuranceContainer with a type extra that depends on which view was tapped.
 */
package com.eltelin.www.hxbapp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.InsuranceManager;
import com.eltelin.www.hxbapp.ui.adapter.InsuranceAdapter;
import com.eltelin.www.hxbapp.ui.insurance.InsuranceContainer;
import com.eltelin.www.hxbapp.usecase.GsonInsuranceList;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.view.MvpView;

import java.util.List;

public class InsuranceFragment extends BaseFragment implements MvpView {
    private static final String TAG = "InsuranceFragment";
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

    InsuranceAdapter mAdapter;
    List<GsonInsuranceList.DataEntity> mEntities;

    /**
     * Set to true at the end of the first setView and never cleared, so it blocks a second adapter
     * build and any later loading dialog.
     */
    private boolean areadlyFetch;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "包回收", false);
        // The layout manager is installed here, before any data exists; the adapter only arrives
        // later in setView.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void setView() {
        // The list is read from the manager on every call, even after the first fetch.
        mEntities = InsuranceManager.getInstance(getActivity()).getList();
        // Example: first call with 3 entries builds the adapter; first call with 0 shows the fail
        // panel; any second call, whatever the size, changes nothing on screen.
        if (!areadlyFetch&&mEntities.size() > 0) {
            mAdapter = new InsuranceAdapter(getActivity(), mEntities);
            mAdapter.addItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(View view, int position) {
                    Intent intent = new Intent(getActivity(), InsuranceContainer.class);
                    // The tapped position goes into the shared manager before the activity starts;
                    // the intent itself carries only the type.
                    InsuranceManager.getInstance(getActivity()).setIndex(position);
                    // A click on the item's button opens type 1, elsewhere type 0
                    if (view instanceof Button) {
                        intent.putExtra(InsuranceContainer.EXTRA_TYPE, InsuranceContainer.JUDGE);
                    } else {
                        intent.putExtra(InsuranceContainer.EXTRA_TYPE, InsuranceContainer.DETAIL);
                    }
                    startActivity(intent);
                }
            });
            mRecyclerView.setAdapter(mAdapter);
        } else if (!areadlyFetch&&mEntities.size() == 0) {
            showFailview();
        }
        areadlyFetch = true;
    }

    /**
     * Swaps the list for the failure layout; nothing here ever reverses this.
     */
    private void showFailview(){
        mFailResult.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Returns the host activity, which is null while the fragment is not attached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void show() {
        setView();
    }

    @Override
    public void showLoading() {
        if (!areadlyFetch){
            // Posting through a view queues the dialog on the main thread, so showLoading may be
            // called from any thread.
            mToolbar.post(new Runnable() {
                @Override
                public void run() {
                    ProgressDialog.show(getActivity(),"");
                }
            });
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses unconditionally, even when showLoading skipped the dialog because data was
        // already fetched.
        ProgressDialog.dissmiss();
    }
}
