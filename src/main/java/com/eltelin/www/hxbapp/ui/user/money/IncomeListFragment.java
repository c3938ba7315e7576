/*
 * Shows a paged list of income rows with pull-to-refresh. afterCreate registers with the event bus
 * and asks the money manager for page 1. Replies come back as GsonMoneyDetail events to
 * onEventMainThread, which keeps the Income rows and rebuilds the adapter. Each pull asks for the
 * next page, and mPulled lets an empty reply to that pull step mPage back. Registration in
 * afterCreate is paired with unregistration in onDestroyView.
 */
package com.eltelin.www.hxbapp.ui.user.money;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.ui.adapter.CountDetailAdapter;
import com.eltelin.www.hxbapp.usecase.GsonMoneyDetail;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @should 收入明细
 */
public class IncomeListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    private static final String TAG = "IncomeListFragment";

    @Bind(R.id.toolbar)
    ViewGroup mToolbar;

    @Bind(android.R.id.list)
    ListView mList;
    @Bind(android.R.id.empty)
    ImageView mEmpty;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;


    /**
     * Every Income row received so far, in arrival order. Pages are only appended to it, never
     * cleared.
     */
    private List<GsonMoneyDetail.DataEntity> mDataEntities ;
    private CountDetailAdapter adapter;
    /**
     * The page last asked for, starting at 1.
     */
    private int mPage = 1;
    /**
     * True from a pull until a reply to it: the other money lists' replies arrive here too, and an
     * empty one must not step this list's page back.
     */
    private boolean mPulled;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_count_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        //toolbar
        ToolbarUtil.set(this,mToolbar,"收入明细");
        mDataEntities = new ArrayList<GsonMoneyDetail.DataEntity>();
        mRefresh.setOnRefreshListener(IncomeListFragment.this);
        mRefresh.setColorSchemeColors(getResources().getColor(R.color.blue),getResources().getColor(R.color.red));
        adapter = new CountDetailAdapter(getActivity(),mDataEntities);
        mList.setEmptyView(mEmpty);

        MoneyManager.getInstance().getAmountList(mPage, "Income"); //Income--收入
        showRefresh();
    }

    /**
     * Runs on the main thread for every GsonMoneyDetail posted to the bus. A null reply or null
     * data skips the filtering but still rebuilds the adapter.
     */
    public void onEventMainThread(GsonMoneyDetail detail){
        hideRefresh();
        if(detail!=null && detail.getData()!=null){

            // An empty page takes back the number this list's own pull added, so the next pull
            // retries it. For example, an empty page 4 sets mPage to 3. mPage stays at 1 or above.
            if (detail.getData().size() == 0) {
                //none to change page
                if (mPulled && mPage > 1) {
                    mPage--;
                }
                mPulled = false;
            } else {

                for (GsonMoneyDetail.DataEntity d : detail.getData()) {
                    // Rows of any other type fall through the switch. mPulled clears only when an
                    // Income row arrives, so a page that holds none leaves it set.
                    switch (d.getType()) {
                        case "Income":
                            mDataEntities.add(d);
                            mPulled = false;
                            break;
                    }
                }
            }
        }
            // A fresh adapter over the same list is set on each reply, so the view shows every row
            // kept so far.
            adapter = new CountDetailAdapter(getActivity(),mDataEntities);
            mList.setEmptyView(mEmpty);
            mList.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onRefresh() {
        // The page is raised before the call, so pulls from page 1 ask for 2, then 3, and so on.
        mPulled = true;
        MoneyManager.getInstance().getAmountList(++mPage, "Income"); //Income--收入
    }


    /**
     * Posting queues the change on the refresh view's thread instead of setting it at once.
     */
    private void showRefresh() {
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
