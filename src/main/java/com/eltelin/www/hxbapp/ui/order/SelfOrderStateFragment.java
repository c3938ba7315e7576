/*
 * Shows the confirmation screen after a recycling order has been submitted for an in-store trade.
 * newInstance puts a shop index into the arguments. afterCreate then reads that index back, takes
 * the matching shop from ShopListManager's list, and writes the shop's name and address and some
 * fixed instructions into the bound text rows. Two buttons leave this screen through the hosting
 * BaseActivity: one goes to the order center and the other to the earn-together screen. The fields
 * are bound views and must be bound before afterCreate uses them.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.ShopListManager;
import com.eltelin.www.hxbapp.ui.user.EarnTogetherFragment;
import com.eltelin.www.hxbapp.usecase.ShopInfo;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

public class SelfOrderStateFragment extends BaseFragment {
    /**
     * Key under which the shop position is stored in the fragment arguments.
     */
    public static final String EXTRA = "selforderstatefragment";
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
    @Bind(R.id.tv_6)
    TextView mTv6;
    @Bind(R.id.btn_check_order)
    Button mBtnCheckOrder;
    @Bind(R.id.btn_get_money)
    Button mBtnGetMoney;
    @Bind(R.id.img)
    ImageView mImg;

    /**
     * For example, newInstance(2) stores 2, and afterCreate then shows the shop at position 2 of
     * the shop list.
     */
    public static Fragment newInstance(int index) {
        Fragment fragment = new SelfOrderStateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self_order_state;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The default of -1 covers arguments that hold no index. A negative value skips all
            // filling, so the layout's own text and image stay as they are.
            int index = getArguments().getInt(EXTRA, -1);
            if (index >= 0) {
                mImg.setImageResource(R.drawable.recovery_vehicle_check_4);
                // The index is used directly as a list position, so the shop list must already
                // hold an entry at that position when this fragment is created.
                ShopInfo info = ShopListManager.getInstance(getActivity()).getList().get(index);
                mTv1.setText("您的回收订单已成功提交，请在3天内去门店进行交易");
                // Rows 2 and 4 are hidden on this screen, so the visible text runs through rows 1,
                // 3, 5 and 6.
                mTv2.setVisibility(View.GONE);
                mTv3.setText("您选择的门店是：" + info.getName());
                mTv4.setVisibility(View.GONE);
                mTv5.setText("地址：" + info.getAddress());
                mTv6.setText("请在交易的时候，带上您的身份证\n请把手机充下电，方便工作人员检测\n请尽量不要将手机恢复出厂设置，降低手机故障风险\n最终回收价以手机实际状况为依据，可能会与评估价有\n出入，敬请留意");

            }
        }
        // The toolbar is set up whether or not a shop index was supplied.
        ToolbarUtil.set(this, mToolbar, "确认订单");
        // The cast to BaseActivity in both click handlers requires the fragment to be hosted by a
        // BaseActivity.
        mBtnCheckOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).showNoBackFragment(new OrderCenterFragment());
            }
        });
        mBtnGetMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((BaseActivity) getActivity()).showNoBackFragment(new EarnTogetherFragment());
            }
        });
    }
}
