/*
 * Shows the status log of one order from OrderManager's order list in a vertical list. newInstance
 * stores the list position in the arguments, and afterCreate reads it back and registers with
 * EventBus. onResume asks OrderManager for that order's state each time the screen returns. Each
 * GsonOrderLog event received on the main thread replaces the list's adapter with one built from
 * the event's data, and registration ends in onDestroyView, matching the view's life.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.OrderManager;
import com.eltelin.www.hxbapp.ui.adapter.OrderResultAdapter;
import com.eltelin.www.hxbapp.usecase.GsonOrderLog;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

/**
 * @description 订单详情
 */
public class OrderStateFragment extends BaseFragment {
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.tv_order_id)
    TextView mTvOrderId;
    @Bind(R.id.tv_order_time)
    TextView mTvOrderTime;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;

    private static final String TAG = "orderstateFragment";

    private int mIndex;//recyclerview 的选择的itemPosition

    public OrderStateFragment() {
    }

    public static OrderStateFragment newInstance(int index){
        Bundle args = new Bundle();
        // The index is stored with TAG as its key, and afterCreate reads it back with the same
        // key.
        args.putInt(TAG,index);
        OrderStateFragment mOrderResultFragment =  new OrderStateFragment();
        mOrderResultFragment.setArguments(args);
        return mOrderResultFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_result;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this,mToolbar);
        EventBus.getDefault().register(this);

        mIndex = getArguments().getInt(TAG);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // mIndex must be a valid position in getOrders(), or get throws; the order's ID is sent as
        // a string.
        OrderManager.getInstance(getActivity()).getOrderState(String.valueOf(OrderManager.getInstance(getActivity())
                .getOrders().get(mIndex).getID()));
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
    public void onEventMainThread(GsonOrderLog event){
        // A new adapter is set for each event rather than updating the old one, so the list shows
        // only the latest event's data.
        OrderResultAdapter adapter = new OrderResultAdapter(getActivity(),event.getData());
        mRecyclerView.setAdapter(adapter);
    }
}
