/*
 * Shows a paged red-bag money detail list of one type in a ListView with pull-to-refresh.
 * afterCreate reads the type from the arguments, sets up the adapter over mDataEntities and
 * requests page 1 from MoneyManager. Each pull requests the next page. Results arrive through
 * EventBus in onEventMainThread, which appends them and rebuilds the adapter. The fragment has to
 * be made through newInstance, because afterCreate reads the type from the arguments.
 */
package com.eltelin.www.hxbapp.ui.user.redbag;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.ui.adapter.RedbagListAdapter;
import com.eltelin.www.hxbapp.usecase.GsonMoneyDetail;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DetailListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "DetailListFragment";
    private static final String FM_DETAIL_TYPE = "DetailListFragment";

    @Bind(R.id.tv_title) TextView mTvTitle;
    @Bind(R.id.real_toolbar) Toolbar mRealToolbar;
    @Bind(R.id.toolbar) FrameLayout mToolbar;
    @Bind(android.R.id.list) ListView mList;
    @Bind(android.R.id.empty) ImageView mEmpty;
    @Bind(R.id.refresh) SwipeRefreshLayout mRefresh;

    private List<GsonMoneyDetail.DataEntity> mDataEntities;
    private RedbagListAdapter adapter;
    /**
     * The last page asked for; it starts at 1 and goes up by one on each pull.
     */
    private int mPage = 1;
    private int mType;

    public static Fragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(FM_DETAIL_TYPE, type);
        DetailListFragment fragment = new DetailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_count_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar);
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        // With no type in the arguments, the type is 0.
        mType = bundle.getInt(FM_DETAIL_TYPE, 0);
        mDataEntities = new ArrayList<>();
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(getResources().getColor(R.color.blue),
                getResources().getColor(R.color.red));
        adapter = new RedbagListAdapter(getActivity(), mDataEntities);
        mList.setAdapter(adapter);
        mList.setEmptyView(mEmpty);
        showRefresh();
        MoneyManager.getInstance().getRedbagList(mType, mPage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onRefresh() {
        // A pull loads the next page and adds it to the list rather than reloading; for example,
        // after page 1 the first pull asks for page 2.
        MoneyManager.getInstance().getRedbagList(mType, ++mPage);
    }

    public void onEventMainThread(GsonMoneyDetail detail) {
        hideRefresh();
        // A null detail or null data adds nothing, but the spinner is still hidden and the list
        // still redrawn.
        if (detail != null) {
            if (detail.getData() != null
                    ) {
                // For example, page 3 coming back empty sets mPage to 2, so the next pull asks for
                // page 3 again.
                if (detail.getData().size() == 0) {
                    // No more data: step the page back so the next refresh retries it
                    if (mPage > 1) mPage--;
                } else
                    mDataEntities.addAll(detail.getData());
            }
        }
        // A fresh adapter over the same list replaces the old one, and the empty view shows while
        // mDataEntities has no entries.
        adapter = new RedbagListAdapter(getActivity(), mDataEntities);
        mList.setEmptyView(mEmpty);
        mList.setAdapter(adapter);

    }

    private void showRefresh() {
        // Setting the state through post runs it from the view's message queue rather than right
        // away.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(true);
            }
        });
    }

    private void hideRefresh() {
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(false);
            }
        });
    }
}
