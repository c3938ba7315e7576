/*
 * Shows the price ranking list from PriceManager in a vertical RecyclerView, and the ranks may not
 * be loaded yet when the fragment is created. afterCreate sets the layout manager and posts
 * mRunnable, which keeps polling PriceManager until the ranks arrive and then attaches a
 * RankAdapter over them.
 */
package com.eltelin.www.hxbapp.ui.price;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.PriceManager;
import com.eltelin.www.hxbapp.ui.adapter.RankAdapter;
import com.eltelin.www.hxbapp.usecase.GsonPriceRank;

import java.util.List;

public class JudgeRankFragment extends BaseFragment {
    private static final String TAG = "JudgeRankFragment";

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;


    List<GsonPriceRank.DataEntity> mDataEntityList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_judge_rank;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Only a first read; the adapter is still set by mRunnable, which reads the ranks again
        // before deciding.
        mDataEntityList = PriceManager.getInstance(getActivity()).getRanks();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Posting defers the first check to the main thread's queue instead of running it inside
        // afterCreate.
        mRecyclerView.post(mRunnable);
    }

    /**
     * Re-reads PriceManager's ranks and re-posts itself every 700 ms while they are null. The
     * adapter is set only once the field holds a list.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mDataEntityList = PriceManager.getInstance(getActivity()).getRanks();
            if (mDataEntityList == null) {
                Log.d(TAG, "run() called with: " + "列表还没有下载好");
                mRecyclerView.postDelayed(this, 700);
            } else {
                RankAdapter adapter = new RankAdapter(getActivity(), mDataEntityList);
                mRecyclerView.setAdapter(adapter);
            }
        }
    };
}
