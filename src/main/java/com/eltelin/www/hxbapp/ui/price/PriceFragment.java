/*
 * Shows the phone's price screen: a toolbar, the phone's own price, and a tabbed pager of three
 * child pages for hardware price, test details and price ranking. afterCreate builds the pager and
 * fills mTvPrice from PriceManager using HardwareManager's phone and hardware ids; later GsonPrice
 * events from EventBus refresh that price. Two text views start a WeChat share or open
 * PhoneJudgeFragment, and share results are passed on to UMShareAPI through onActivityResult.
 */
package com.eltelin.www.hxbapp.ui.price;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.manager.PriceManager;
import com.eltelin.www.hxbapp.manager.ShareManager;
import com.eltelin.www.hxbapp.ui.adapter.TabFragmentAdapter;
import com.eltelin.www.hxbapp.ui.order.PhoneJudgeFragment;
import com.eltelin.www.hxbapp.usecase.GsonPrice;
import com.eltelin.www.hxbapp.util.ShareUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PriceFragment extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "PriceFragment";

    @Bind(R.id.toolbar)
    ViewGroup mToolbar;

    @Bind(R.id.tv_type)
    TextView mTvName;

    @Bind(R.id.tv_price)
    TextView mTvPrice;

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;

    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    @Bind(R.id.tv_1)
    TextView mTv1;
    @Bind(R.id.tv_2)
    TextView mTv2;



    /**
     * Filled in matching order in afterCreate, so index i of list_Title names the page at index i
     * of list_fragment.
     */
    private List<Fragment> list_fragment = new ArrayList<>();
    private List<String> list_Title = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_judge_price;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "手机评估结果");
        // Registered here and unregistered in onDestroy; the pair must stay together so EventBus
        // stops delivering to, and holding, a destroyed fragment.
        EventBus.getDefault().register(this);

        mTv1.setOnClickListener(this);
        mTv2.setOnClickListener(this);

        list_fragment.add(new BasePriceFragment());
        list_fragment.add(new TestDetailFragment());
        list_fragment.add(new JudgeRankFragment());
        list_Title.add("硬件价格");
        list_Title.add("检测详情");
        list_Title.add("价格排名");
        // getChildFragmentManager is used because the pages are fragments nested inside this one.
        mViewPager.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), list_fragment, list_Title));

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(list_Title.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(list_Title.get(1)));
        // setupWithViewPager removes the tabs added above and rebuilds them from the pager
        // adapter, then keeps tab selection and page position in sync.
        mTabLayout.setupWithViewPager(mViewPager);

        // The first price is looked up directly from the phone id and hardware ids; unlike the
        // event handler, no currency sign is prepended here.
        mTvPrice.setText(PriceManager
                .getInstance(getActivity())
                .getSelfPrice(
                        HardwareManager
                                .getInstance(getActivity())
                                .getPhoneId(TAG),
                        HardwareManager
                                .getInstance(getActivity())
                                .getHardwareIds())
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers PriceManager's GsonPrice posts here on the main thread, so mTvPrice can be
     * updated directly. A price of "1200" shows as "￥1200".
     */
    public void onEventMainThread(GsonPrice price) {
        mTvPrice.setText(String.format("￥%s", PriceManager.getInstance(getActivity()).getSelfPrice()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_1:
                ShareUtil.sharOnWechat(getActivity(), ShareManager.getInstance());
                break;
            case R.id.tv_2:
                ((BaseActivity) getActivity()).showFragment(PhoneJudgeFragment.newInstance());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so UMShareAPI can complete the share started from mTv1.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

}
