package com.eltelin.www.hxbapp.ui.order;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import de.greenrobot.event.EventBus;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.OrderManager;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.ui.adapter.OrderItemAdapter;
import com.eltelin.www.hxbapp.usecase.GsonOrderList;

import java.util.ArrayList;
import java.util.List;

/**
 * Paginated order list: each loaded page is appended to the adapter, and pull-to-refresh requests
 * page 1 again, which replaces the rows shown.
 */
public class OrderListFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Last page requested. It starts at 1, is incremented before each load-more request and goes
     * back to 1 on a refresh.
     */
    private int page = 1;
    private OrderItemAdapter orderAdapter;
    private int lastItemCount;
    private List<GsonOrderList.DataEntity> orders;
    /**
     * True when the latest scroll moved toward the end (dy > 0), so an upward drag at the bottom
     * requests no further page.
     */
    private boolean scrolledDown;
    private LinearLayoutManager layoutManager;
    /**
     * Set true by each request and cleared when a list arrives, so a pull or a drag before then
     * starts no second request.
     */
    private boolean loading;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Paired with unregister(this) in onDestroy; keep both calls in step.
        EventBus.getDefault().register(this);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(getResources().getColor(R.color.blue),
                getResources().getColor(R.color.red));
        layoutManager = new LinearLayoutManager(this.getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        orders = new ArrayList<GsonOrderList.DataEntity>();
        orderAdapter = new OrderItemAdapter(getActivity(), orders);
        orderAdapter.addItemClickListenter(new OnItemClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The clicked child is told apart by its label: a TextView reading cancel_order or
                // judge_comment, or the RelativeLayout row for details.
                if (view instanceof TextView) {
                    if(((TextView) view).getText().equals(
                            getResources().getString(R.string.cancel_order))){
                        new AlertDialog.Builder(getActivity(),R.style.MyDialogTheme).setMessage(
                                "确认取消 "+OrderManager.getInstance(getActivity()).getOrders().get(position).getWebsiteOrderItem().getGoodsName()
                                        +" 订单吗?").setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                OrderManager.getInstance(getActivity()).deleteOrder(
                                        String.valueOf(OrderManager.getInstance(getActivity()).getOrders().get(position).getID()));
                            }
                        }).show();
                    }else if(((TextView) view).getText().equals(
                            getResources().getString(R.string.judge_comment))){
                        ((BaseActivity) getActivity()).showFragment(CommentPageFragment.newInstance(position));
                    }
                } else if (view instanceof RelativeLayout) {
                    // Type 1 opens the shop order detail and any other type the delivery detail;
                    // position indexes OrderManager's order list.
                    if (OrderManager.getInstance(getActivity()).getOrders().get(position).getType() == 1) {
                        ((BaseActivity) getActivity()).showFragment(ShopOrderDetailFragment.newInstance(position));
                    } else {
                        ((BaseActivity) getActivity()).showFragment(DeliveryOrderDetailFragment.newInstance(position));
                    }
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page loads only when the last item is fully visible, the last scroll
                // went down, no page is on its way and a new drag starts; ++page makes page 1
                // followed by 2.
                if (!loading && scrolledDown && layoutManager.findLastCompletelyVisibleItemPosition() == orderAdapter.getItemCount() - 1) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        OrderManager.getInstance(getActivity()).fetchOrders(++page);
                        loading = true;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrolledDown = dy > 0;
            }
        });
        mRecyclerView.setAdapter(orderAdapter);
        // The spinner is shown before the first request so it covers the initial load.
        startRefresh();
        OrderManager.getInstance(getActivity()).fetchOrders(page);
        loading = true;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void startRefresh() {
        // mRefresh is null once the views are unbound, so the post is skipped then.
        if (mRefresh != null) {
            // Posted to the view's queue, so the change runs after any pending layout pass.
            mRefresh.post(new Runnable() {
                @Override
                public void run() {
                    mRefresh.setRefreshing(true);
                }
            });
        }
    }

    private void stopRefresh() {
        if (mRefresh != null) {
            mRefresh.post(new Runnable() {
                @Override
                public void run() {
                    mRefresh.setRefreshing(false);
                }
            });
        }
    }

    /**
     * 订单列表获取完毕
     */
    public void onEventMainThread(GsonOrderList orderList) {
        stopRefresh();
        loading = false;
        // Page 1 (the first load or a refresh) replaces the rows shown. A failed load keeps them,
        // and a later page that failed is asked for again on the next load.
        if (orderList.getCode() != 200 && page > 1) {
            page--;
        } else if (page == 1 && orderList.getCode() == 200) {
            orders.clear();
            orderAdapter.notifyDataSetChanged();
        }
        // New rows go after the existing ones, e.g. 10 items plus 10 loaded notifies the range 10
        // to 19.
        lastItemCount = orderAdapter.getItemCount();
        // A null data list only stops the spinner; nothing is inserted.
        if (orderList.getData() != null) {
            orders.addAll(orderList.getData());
            orderAdapter.notifyItemRangeInserted(lastItemCount, orderList.getData().size());
        }
    }


    public void onEventMainThread(Boolean fragmentRefresh) {
        if (fragmentRefresh) {
            page = 1;
            OrderManager.getInstance(getActivity()).fetchOrders(1);
            loading = true;
        }
    }

    @Override
    public void onRefresh() {
        if (!loading) {
            page = 1;
            OrderManager.getInstance(getActivity()).fetchOrders(1);
            loading = true;
        }
    }
}
