/*
 * Shows a phone's valuation: afterCreate fills the phone image, name and chosen-options list from
 * HardwareManager, or asks it for the hardware list when no phone is stored, then registers for
 * EventBus events. onStart asks PriceManager for a price and HardwareManager for a price list,
 * using the other phone or the phone looked up by TAG depending on the isRecord argument. Two
 * main-thread event handlers update the view: GsonPrice sets the price text, and GsonPriceTamder
 * closes the progress dialog and plots up to count prices. The two buttons share or post to
 * TempOrderManager when a user is logged in, and lead to login otherwise.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import de.greenrobot.event.EventBus;

import com.bumptech.glide.Glide;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.manager.TempOrderManager;
import com.eltelin.www.hxbapp.manager.PriceManager;
import com.eltelin.www.hxbapp.manager.ShareManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.ui.adapter.ChoiceListAdapter;
import com.eltelin.www.hxbapp.ui.user.LoginFragment;
import com.eltelin.www.hxbapp.ui.user.UserContainer;
import com.eltelin.www.hxbapp.ui.user.share.ShareDialog;
import com.eltelin.www.hxbapp.usecase.GsonPrice;
import com.eltelin.www.hxbapp.usecase.GsonPriceTamder;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

public class PriceTrendFragment extends BaseFragment {
    /**
     * TAG's value is also the argument key for the url and the tag of the phone requests, so
     * changing it changes both.
     */
    private static final String TAG = "PriceRecordFragment";

    /**
     * Argument key for isFromRecord; afterCreate reads it into isRecord, which picks the request
     * set in onStart and the TempOrderManager call in the mTv2 handler.
     */
    private static final String EXTRA_FLAG = "EXTRA_boolean";
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.img_ignore)
    ImageView mImgPhone;
    @Bind(R.id.tv_phone_price)
    TextView mTvPhonePrice;
    @Bind(R.id.tv_phone_name)
    TextView mTvPhoneName;
    @Bind(R.id.chart)
    LineChartView mChart;
    @Bind(R.id.tv_1)
    TextView mTv1;
    @Bind(R.id.tv_2)
    TextView mTv2;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * 当前的评估价格
     */
    private double price;

    private int page = 1;
    /**
     * Most points plotted; drawChart reads at most prices[0] to prices[count - 1].
     */
    private int count = 12;
    /**
     * Chart style switches read only by drawChart; as set, named axes are drawn and circle points
     * are joined by straight, unfilled lines with no value labels.
     */
    private boolean showLabels = true;
    private boolean showAxisNames = true;
    private boolean hasLines = true;
    private boolean hasPoints = true;
    private ValueShape pointShape = ValueShape.CIRCLE;
    private boolean filled = false;
    private boolean hasLabels = false;
    private boolean isCubic = false;
    private boolean hasLabelsOnTop = false;
    /**
     * Sized to the whole returned list but filled only up to min(count, length); with 20 entries,
     * slots 12 to 19 stay 0 and drawChart never reads them.
     */
    float[] prices;
    private LineChartData lineChartData;

    /**
     * Stores url under the TAG key and isFromRecord under EXTRA_FLAG; afterCreate reads back the
     * flag.
     */
    public static Fragment newInstance(String url, boolean isFromRecord) {
        Fragment fragment = new PriceTrendFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_FLAG, isFromRecord);
        bundle.putString(PriceTrendFragment.TAG, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Created in afterCreate, so it posts to that thread's looper; it carries the share retries
     * that onDestroy removes.
     */
    private Handler handler;
    private boolean isRecord;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_record;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "手机评估结果");
        EventBus.getDefault().register(this);
        handler = new Handler();
        // Relies on the arguments set by newInstance.
        isRecord = getArguments().getBoolean(EXTRA_FLAG);
        // The views below are filled and the buttons get listeners only when a phone is stored;
        // otherwise just the phone's checklist is fetched.
        if (HardwareManager.getInstance(getActivity()).getOtherList() != null) {
            Glide.with(getActivity())
                    .load(HardwareManager.getInstance(getActivity()).getOtherList().getCover())
                    .placeholder(R.drawable.land_mobile_phone)
                    .centerCrop()
                    .into(mImgPhone);
            mTvPhoneName.setText(HardwareManager.getInstance(getActivity()).getOtherList().getName());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // The list shows HardwareManager's single-choice results, read once here; later
            // changes there are not reflected unless the adapter is told.
            ChoiceListAdapter priceAdapter = new ChoiceListAdapter(getActivity(), HardwareManager.getInstance(getActivity()).getSingleChoiceResult());
            mRecyclerView.setAdapter(priceAdapter);
            mTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //已登录则分享,否则进入登录页
                    if (UserManager.getInstance(getActivity()).getUserInfo() != null) {
                        handler.post(refreshPriceRunnable);
                    } else {
                        ((BaseActivity) getActivity()).showFragment(new LoginFragment());
                    }
                }
            });
            mTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), UserContainer.class);
                    if (UserManager.getInstance(getActivity()).getUserInfo() != null) {
                        if (isRecord) {
                            // A record posts with no arguments; otherwise the other phone's id, a
                            // one-space string, the hardware ids and 0 are sent, in that order.
                            TempOrderManager.getInstance(getActivity()).postToTemp();
                        } else {
                            TempOrderManager.getInstance(getActivity()).postToTemp(
                                    HardwareManager.getInstance(getActivity()).getOtherPhoneId(),
                                    " ",
                                    HardwareManager.getInstance(getActivity()).getHardwareIds(),
                                    0);
                        }
                        // The hosting activity is finished and UserContainer opens on its recycler
                        // list; both branches use request code 1.
                        intent.putExtra("TYPE_EXTRA", UserContainer.RECYCLER_LIST);
                        getActivity().finish();
                        startActivityForResult(intent, 1);
                    } else {
                        intent.putExtra("TYPE_EXTRA", UserContainer.LOGIN);
                        startActivityForResult(intent, 1);
                    }
                }
            });
        } else {
            HardwareManager.getInstance(getActivity()).fetchHardwareList(TAG);
        }
        // Shown in both branches; only the GsonPriceTamder handler dismisses it.
        ProgressDialog.show(getActivity(), "");
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the price data reloads each time, not
        // just once. Both branches load the price list of the same phone they price.
        if (!isRecord) {
            PriceManager.getInstance(getActivity()).getOtherPrice(
                    HardwareManager.getInstance(getActivity()).getOtherPhoneId(),
                    HardwareManager.getInstance(getActivity()).getHardwareIds());
            HardwareManager.getInstance(getActivity()).fetchPriceList(HardwareManager.getInstance(getActivity()).getOtherPhoneId());
        } else {
            PriceManager.getInstance(getActivity()).getSelfPrice(
                    HardwareManager.getInstance(getActivity()).getPhoneId(TAG),
                    HardwareManager.getInstance(getActivity()).getHardwareIds());
            HardwareManager.getInstance(getActivity()).fetchPriceList(HardwareManager.getInstance(getActivity()).getPhoneId(TAG));
        }
    }

    // 等待登录与分享信息就绪后再分享,未就绪时每500毫秒重试
    private Runnable refreshPriceRunnable = new Runnable() {
        @Override
        public void run() {
            if (UserManager.getInstance(getActivity()).getUserInfo() != null && ShareManager.getInstance().getShareData() != null) {
                new ShareDialog().show(getChildFragmentManager(), TAG);
            } else {
                // Keeps retrying every 500 ms until both the user and the share info exist, or
                // the fragment is destroyed.
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * 价格记录列表
     */
    public void onEventMainThread(GsonPriceTamder tamder) {
        // Dismissed and the chart set up before the code is checked, so a failed load clears the
        // dialog but leaves the chart as it was.
        ProgressDialog.dissmiss();
        setupChart();
        if (tamder.getCode() == 200) {
            // With 5 entries and count 12, all 5 prices are copied; with 30 entries only the first
            // 12 are, in the order the data lists them.
            prices = new float[tamder.getData().size()];
            for (int i = 0; i < Math.min(count, prices.length); i++) {
                prices[i] = tamder.getData().get(i).getPrice();
            }
            drawChart();
        }
    }

    /**
     * 价格走势图
     */
    private void setupChart() {
        mChart.setInteractive(true);
        mChart.setZoomEnabled(false);
        mChart.setContainerScrollEnabled(false, ContainerScrollType.HORIZONTAL);
    }

    private void drawChart() {
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<>();
        // X values are the indexes 0, 1, 2 and so on, not dates, so the first entry of the data
        // sits at the left edge.
        for (int j = 0; j < Math.min(count, prices.length); ++j) {
            values.add(new PointValue(j, prices[j]));
        }
        Line line = new Line(values);
        line.setColor(ChartUtils.COLORS[0]);
        line.setShape(pointShape);
        line.setCubic(isCubic);
        line.setFilled(filled);
        line.setHasLabels(hasLabels);
        line.setHasLabelsOnlyForSelected(hasLabelsOnTop);
        line.setHasLines(hasLines);
        line.setHasPoints(hasPoints);

        lines.add(line);
        lineChartData = new LineChartData(lines);
        // Both flags are true as set, so the bottom axis is named 月份 and the left axis 价格, with
        // grid lines from the Y axis.
        if (showLabels) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(true);
            if (showAxisNames) {
                axisX.setName("月份");
                axisY.setName("价格");
            }

            lineChartData.setAxisXBottom(axisX);
            lineChartData.setAxisYLeft(axisY);
        } else {
            lineChartData.setAxisXBottom(null);
            lineChartData.setAxisYLeft(null);
        }
        lineChartData.setBaseValue(Float.NEGATIVE_INFINITY);
        mChart.setLineChartData(lineChartData);
    }

    /**
     * 评估价格更新
     */
    public void onEventMainThread(GsonPrice priceData) {
        this.price = priceData.getData();
        // Two decimals in the default locale, so a price of 1234.5 shows as ￥1234.50 followed by
        // the label.
        mTvPhonePrice.setText(String.format("￥%.2f 样例商城回收价", price));
    }

    @Override
    public void onDestroy() {
        // Paired with register(this) in afterCreate; a share still waiting stops here.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacks(refreshPriceRunnable);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Umeng share API whatever its request code, so the share
        // flow started by ShareDialog can finish.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);

    }
}
