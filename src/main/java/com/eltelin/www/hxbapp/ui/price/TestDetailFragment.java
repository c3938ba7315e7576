/*
 * Lists the device test results from HardwareManager in a vertical RecyclerView, read once when
 * the fragment is created.
 */
package com.eltelin.www.hxbapp.ui.price;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.ui.adapter.TestDetailAdapter;

public class TestDetailFragment extends BaseFragment {

    private static final String TAG = "TestDetailFragment";

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The results are read once here with no polling, so the list does not follow later
        // changes to HardwareManager's results.
        TestDetailAdapter adapter = new TestDetailAdapter(getActivity(),
                HardwareManager.getInstance(getActivity()).getTestResult(
                ));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment TestDetailFragment.
     */
    public static TestDetailFragment newInstance(int startOrientation) {
        // Stores startOrientation in the arguments under the key "TestDetailFragment" (the TAG
        // value), so the framework keeps it when it recreates the fragment.
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, startOrientation);

        TestDetailFragment fragment = new TestDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
