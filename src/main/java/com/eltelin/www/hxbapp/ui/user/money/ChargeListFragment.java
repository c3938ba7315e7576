package com.eltelin.www.hxbapp.ui.user.money;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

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
 * @should 充值明细
 */
public class ChargeListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Only "Recharge" rows are kept, even though replies requested by the other money lists reach
     * this fragment too.
     */
    private static final String TAG = "ChargeListFragment";

    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.tv_title)
    TextView  mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar   mRealToolbar;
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
        ToolbarUtil.set(this,mToolbar,"充值明细",true);
        // Registered before the first request so a reply posted while this method runs is still
        // delivered. Paired with unregister in onDestroyView.
        EventBus.getDefault().register(this);
        mDataEntities = new ArrayList<GsonMoneyDetail.DataEntity>();
        mRefresh.setOnRefreshListener(ChargeListFragment.this);
        mRefresh.setColorSchemeColors(getResources().getColor(R.color.blue),getResources().getColor(R.color.red));
        adapter = new CountDetailAdapter(getActivity(),mDataEntities);
        mList.setAdapter(adapter);
        mList.setEmptyView(mEmpty);
        showRefresh();



        MoneyManager.getInstance().getAmountList(mPage,"Recharge");
    }


    /**
     * EventBus calls this on the main thread for every GsonMoneyDetail, including replies meant
     * for the other money lists. Rows from each page are appended, and the list is never cleared.
     */
    public void onEventMainThread(GsonMoneyDetail detail){
        hideRefresh();
        if(detail!=null && detail.getData()!=null) {
            // Undo the increment from this list's own pull so the next pull asks for the same page
            // again. For example, an empty page 3 leaves mPage at 2. mPage never goes below 1.
            if (detail.getData().size() == 0) {
                //none to change page
                if (mPulled && mPage > 1) {
                    mPage--;
                }
                mPulled = false;
            } else {
                for (GsonMoneyDetail.DataEntity d : detail.getData()) {
                    switch (d.getType()) {
                        case "Recharge": //充值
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
        // Each pull fetches the next page and appends it instead of reloading page 1.
        mPulled = true;
        MoneyManager.getInstance().getAmountList(++mPage, "Recharge");
    }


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
