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
 *@should 提现明细
 */
public class TakeOutListFragment extends BaseFragment implements  SwipeRefreshLayout.OnRefreshListener{

    private static final String TAG = "TakeOutListFragment";
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(android.R.id.list)
    ListView mList;
    @Bind(android.R.id.empty)
    ImageView mEmpty;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    List<GsonMoneyDetail.DataEntity> mDataEntities ;
    CountDetailAdapter adapter;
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
        //toolbar
        ToolbarUtil.set(this, mToolbar, "提现明细");
        // Registration comes before the request below so its reply is delivered.
        // onDestroyView unregisters.
        EventBus.getDefault().register(this);

        mDataEntities = new ArrayList<GsonMoneyDetail.DataEntity>();
        mRefresh.setOnRefreshListener(TakeOutListFragment.this);
        mRefresh.setColorSchemeColors(getResources().getColor(R.color.blue),getResources().getColor(R.color.red));
        adapter = new CountDetailAdapter(getActivity(),mDataEntities);
        mList.setAdapter(adapter);
        mList.setEmptyView(mEmpty);
        showRefresh();

        MoneyManager.getInstance().getAmountList(mPage,"Withdrawal");
    }

    /**
     * Runs on the main thread for each GsonMoneyDetail, including other lists' replies, and only
     * "Withdrawal" rows are appended. A null reply or null data only stops the spinner and
     * redraws.
     */
    public void onEventMainThread(GsonMoneyDetail detail){
        hideRefresh();
        if(detail!=null && detail.getData() != null) {
            // No rows: step back the page this list's own pull advanced so the next pull retries
            // it. For example, an empty page 5 returns mPage to 4. Page 1 stays 1.
            if (detail.getData().size() == 0) {
                //none to change page
                if (mPulled && mPage > 1) {
                    mPage--;
                }
                mPulled = false;
            } else {
                for (GsonMoneyDetail.DataEntity d : detail.getData()) {
                    switch (d.getType()) {
                        case "Withdrawal": //提现
                            mDataEntities.add(d);
                            mPulled = false;
                            break;
                    }
                }
            }

        }
            adapter = new CountDetailAdapter(getActivity(),mDataEntities);
            mList.setEmptyView(mEmpty);
            mList.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Pre-increment sends the new page number. Rows are appended, not replaced.
        mPulled = true;
        MoneyManager.getInstance().getAmountList(++mPage, "Withdrawal");
    }


    /**
     * Posted rather than run directly, so it keeps order with hideRefresh posts on the same queue.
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
