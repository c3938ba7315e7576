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
 * @should 支出明细
 */
public class PayListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    private static final String TAG = "PayListFragment";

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
        // Registered first so the reply to the request at the end of this method is delivered.
        // Unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        //toolbar
        ToolbarUtil.set(this,mToolbar,"支出明细");

        mDataEntities = new ArrayList<GsonMoneyDetail.DataEntity>();
        mRefresh.setOnRefreshListener(PayListFragment.this);
        mRefresh.setColorSchemeColors(getResources().getColor(R.color.blue),getResources().getColor(R.color.red));
        adapter = new CountDetailAdapter(getActivity(),mDataEntities);
        mList.setAdapter(adapter);
        mList.setEmptyView(mEmpty);
        showRefresh();
        MoneyManager.getInstance().getAmountList(mPage, "Consumption");
    }

    /**
     * Every GsonMoneyDetail posted reaches this, whichever list asked for it, so only
     * "Consumption" rows are kept. The adapter is rebuilt over the same growing list even when the
     * reply is null or empty.
     */
    public void onEventMainThread(GsonMoneyDetail detail){
        hideRefresh();
        if(detail!=null && detail.getData()!=null) {
            // Undo the increment of this list's own pull so the next pull asks for the same page
            // again. For example, an empty page 2 gives mPage 1, then 2 again. Page 1 is never
            // decremented.
            if (detail.getData().size() == 0) {
                //none to change page
                if (mPulled && mPage > 1) {
                    mPage--;
                }
                mPulled = false;
            } else {
                for (GsonMoneyDetail.DataEntity d : detail.getData()) {
                    switch (d.getType()) {
                        case "Consumption": //消费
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
        // Unregistered before super.onDestroyView, so no reply reaches the fragment once its view
        // is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    @Override
    public void onRefresh() {
        mPulled = true;
        MoneyManager.getInstance().getAmountList(++mPage, "Consumption");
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
