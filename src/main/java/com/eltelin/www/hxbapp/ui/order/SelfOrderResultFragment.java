/*
 * Shows the result screen after a self-service recycling order is submitted. newInstance stores a
 * shop index in the fragment arguments, and afterCreate reads it back to fill the layout with that
 * shop's name and address from ShopListManager's list. Without a non-negative index, the layout
 * keeps its default text and group visibility. Both buttons navigate by handing a new fragment to
 * the host activity, which must be a BaseActivity for the cast to succeed.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.ShopListManager;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.ui.earn.JoinUsFragment;
import com.eltelin.www.hxbapp.usecase.ShopInfo;

public class SelfOrderResultFragment extends BaseFragment {

    /**
     * The key under which newInstance stores the shop index.
     */
    public static final String ARG_SHOP_INDEX = "selforderstatefragment";

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.tv_1)
    TextView mTv1;
    @Bind(R.id.tv_2)
    TextView mTv2;
    @Bind(R.id.tv_3)
    TextView mTv3;
    @Bind(R.id.tv_4)
    TextView mTv4;
    @Bind(R.id.tv_5)
    TextView mTv5;
    @Bind(R.id.btn_check_order)
    Button mBtnCheckOrder;
    @Bind(R.id.btn_get_money)
    Button mBtnGetMoney;
    @Bind(R.id.img)
    ImageView mImg;
    @Bind(R.id.group1)
    LinearLayout mGroup1;
    @Bind(R.id.group2)
    LinearLayout mGroup2;
    @Bind(R.id.tv_show_on_shop)
    TextView mTvShowOnShop;

    public SelfOrderResultFragment() {
    }

    /**
     * shopIndex should be a valid position in ShopListManager's list, because afterCreate reads
     * that entry directly.
     */
    public static Fragment newInstance(int shopIndex) {
        Fragment fragment = new SelfOrderResultFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SHOP_INDEX, shopIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self_order_state;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key gives -1, so the check below skips the shop branch. For example,
            // newInstance(2) gives 2 and reads the third shop in the list.
            int shopIndex = getArguments().getInt(ARG_SHOP_INDEX, -1);
            if (shopIndex >= 0) {
                mImg.setImageResource(R.drawable.recovery_vehicle_check_4);
                // The list is read by position when the view is created, so the index must be
                // within the list's size at that point, not only when newInstance was called.
                ShopInfo shopInfo = ShopListManager.getInstance(getActivity()).getList().get(shopIndex);
                mTv1.setText("您的回收订单已成功提交，请在3天内去门店进行交易");
                mTv2.setVisibility(View.GONE);
                mTv3.setText("您选择的门店是：" + shopInfo.getName());
                mTv4.setVisibility(View.GONE);
                mTv5.setText("地址：" + shopInfo.getAddress());
                // These three lines switch the content groups: group1 is hidden, and group2 plus
                // the in-store note are shown.
                mGroup1.setVisibility(View.GONE);
                mGroup2.setVisibility(View.VISIBLE);
                mTvShowOnShop.setVisibility(View.VISIBLE);
            }

        }
        // This runs whether or not a shop index was given, so the title and both buttons are set
        // up in both variants.
        ToolbarUtil.set(this, mToolbar, "确认订单");
        // Opens the order list. The cast throws ClassCastException if the host activity is not a
        // BaseActivity.
        mBtnCheckOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).showFragment(new OrderCenterFragment());
            }
        });
        // Opens JoinUsFragment the same way, through the host BaseActivity.
        mBtnGetMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).showFragment(new JoinUsFragment());
            }
        });
    }
}
