/*
 * Shows the detail of one recycle-guarantee order. afterCreate registers on the EventBus, creates
 * a handler and asks InsuranceManager for the order with its stored id. The result arrives as a
 * GsonReycylerOrderItem through onEventMainThread, which stores it and posts refreshTask.
 * refreshView then fills the price, IMEI, validity and order fields, or, when the item has no
 * data, switches the screen to a buy prompt. onDestroy removes the EventBus registration.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import de.greenrobot.event.EventBus;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.InsuranceManager;
import com.eltelin.www.hxbapp.ui.earn.insurance.InsuranceFragment;
import com.eltelin.www.hxbapp.usecase.GsonReycylerOrderItem;

public class InsuranceOrderListFragment extends BaseFragment {

    @Bind(R.id.tv_recycle)
    TextView mTvRecycle;

    @Bind(R.id.tv_phone_name)
    TextView mTvPhoneName;

    @Bind(R.id.tv_insurance_price)
    TextView mTvInsurancePrice;

    @Bind(R.id.tv_phone_current_price)
    TextView mTvPhoneCurrentPrice;

    @Bind(R.id.tv_recycle_price)
    TextView mTvRecyclePrice;

    @Bind(R.id.tv_imei)
    TextView mTvImei;

    @Bind(R.id.tv_time)
    TextView mTvTime;

    @Bind(R.id.tv_order_num)
    TextView mTvOrderNum;

    @Bind(R.id.tv_order_time)
    TextView mTvOrderTime;

    @Bind(R.id.tv_recycle_discount)
    TextView mTvRecycleDiscount;

    @Bind(R.id.tv_title)
    TextView mTvTitle;

    @Bind(R.id.group)
    LinearLayout mGroup;

    /**
     * Holds the last item received and stays null until the first event arrives, which keeps
     * refreshTask reposting itself.
     */
    private GsonReycylerOrderItem orderDetail;

    /**
     * Bound to the looper of the thread that runs afterCreate, so refreshTask and refreshView run
     * there.
     */
    private Handler handler;

    // Retries every 100 ms until the order detail has arrived, then fills the views.
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (orderDetail != null) {
                refreshView();
            } else {
                // Passing this lets the same runnable repost itself, and it stops reposting only
                // once orderDetail is non-null.
                handler.postDelayed(this, 100);

            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance_order_list;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Registering before the fetch below lets an order event posted in reply reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
        // Must be assigned before any event arrives, because onEventMainThread posts through it.
        handler = new Handler();

        mTvRecycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The views keep their layout defaults until onEventMainThread supplies the detail of the
        // last guarantee order.
        InsuranceManager.getInstance(getActivity()).getOrderById(InsuranceManager.getInstance(getActivity()).getRecyclerOrderId());

    }

    private void refreshView() {
        // An item with no data counts as no purchase: the title and button become a buy prompt,
        // the button opens InsuranceFragment, and the detail group is hidden.
        if (orderDetail.getData() == null) {
            mTvTitle.setText("还没有购买包回收服务");
            mTvRecycle.setText("购买");
            mTvRecycle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) getActivity()).showFragment(new InsuranceFragment());
                }
            });
            hideGroup();
        } else {
            mTvPhoneName.setText(orderDetail.getData().getOldGoodsName());
            // %.2f rounds to two decimals, so an amount of 12.5 shows as ￥12.50. It uses the
            // default locale, which can change the decimal separator.
            mTvInsurancePrice.setText(String.format("￥%.2f", orderDetail.getData().getAmount()));
            mTvPhoneCurrentPrice.setText(String.format("￥%.2f", orderDetail.getData().getEvaluatioPrice()));
            mTvRecyclePrice.setText(String.format("￥%.2f", orderDetail.getData().getRecyclePrice()));
            mTvImei.setText(String.format("IMEI:%s", orderDetail.getData().getIMEI()));
            mTvRecycleDiscount.setText(String.format("%s回收：", orderDetail.getData().getDiscountText()));
            // Joins the begin and end values with "--", so begin A and end B show as "有效期至：A--B".
            mTvTime.setText(String.format("有效期至：%s--%s", orderDetail.getData().getRecycleExpireBegin(),
                    orderDetail.getData().getRecycleExpireEnd()));
            // An ID of 1024 shows as "订单号：1024".
            mTvOrderNum.setText(String.format("订单号：%d", orderDetail.getData().getID()));
            mTvOrderTime.setText(String.format("下单时间：%s", orderDetail.getData().getAddTime()));
        }

    }

    private void hideGroup() {
        // GONE removes the group from layout so it takes no space, unlike INVISIBLE.
        mGroup.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Unregistering stops further onEventMainThread calls once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Posting refreshTask, not calling refreshView, lets a null detail fall into its 100 ms retry.
     * The handler only exists after afterCreate, so this must not run earlier.
     */
    public void onEventMainThread(GsonReycylerOrderItem orderDetail) {
        this.orderDetail = orderDetail;
        handler.post(refreshTask);
    }
}
