/*
 * Lists the user's orders from OrderManager in a pull-to-refresh RecyclerView and routes a tap to
 * a comment, shop-order or delivery-order screen. Creation, pull to refresh, resume and a true
 * Boolean event all call fetchOrders(1). The fragment then waits for a GsonOrderList event, which
 * rebuilds the adapter from OrderManager's stored orders and hides the refresh spinner. The
 * position passed on a tap is an index into that same stored list, which the opened screens read
 * again.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.manager.OrderManager;
import com.eltelin.www.hxbapp.ui.adapter.OrderItemAdapter;
import com.eltelin.www.hxbapp.usecase.GsonOrderList;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class OrderCenterFragment extends BaseFragment implements SwipeRefreshLayout
        .OnRefreshListener {
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.img_edit)
    ImageView mImgEdit;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    private OrderItemAdapter adapter;
    /**
     * Edit mode flag, flipped by the edit icon and pushed to the current adapter.
     */
    private boolean changeItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_center;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar);
        EventBus.getDefault().register(this);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(getResources().getColor(R.color.blue), getResources()
                .getColor(R.color.red));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mImgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first order list arrives there is no adapter, so a tap does nothing.
                if (adapter != null) {
                    changeItem = !changeItem;
                    adapter
                            .set(changeItem);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        showRefresh();
        OrderManager.getInstance(getActivity()).fetchOrders(1);
    }

    private void showRefresh() {
        // Posting puts the change on the view's message queue, so a hide posted later always runs
        // after a pending show.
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

    /**
     * The spinner started by the swipe gesture stays until the resulting GsonOrderList event calls
     * hideRefresh.
     */
    @Override
    public void onRefresh() {
        OrderManager.getInstance(getActivity()).fetchOrders(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        OrderManager.getInstance(getActivity()).fetchOrders(1);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * The event object itself is not read; the adapter is built from the list OrderManager holds.
     */
    public void onEventMainThread(GsonOrderList gsonOrderList) {
        adapter = new OrderItemAdapter(getActivity(), OrderManager.getInstance(getActivity())
                .getOrders());
        adapter.addItemClickListenter(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // A Button inside a row opens the comment page. Any other tap opens a detail
                // screen chosen by order type: type 1 gets the shop order screen, and any other
                // value the delivery order screen.
                if (view instanceof Button) {
                    ((BaseActivity) getActivity()).showFragment(CommentPageFragment.newInstance
                            (position));
                } else {
                    if (OrderManager.getInstance(getActivity()).getOrders().get(position)
                            .getType() == 1) {
                        ((BaseActivity) getActivity()).showFragment(ShopOrderDetailFragment
                                .newInstance(position));
                    } else {
                        ((BaseActivity) getActivity()).showFragment(DeliveryOrderDetailFragment
                                .newInstance(position));
                    }
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        hideRefresh();
    }


    /**
     * A false value is ignored. A true one reloads the list; it is the same event type the
     * delivery detail screen treats as its submit result.
     */
    public void onEventMainThread(Boolean success) {
        if (success) {
            OrderManager.getInstance(getActivity()).fetchOrders(1);
        }
    }
}
