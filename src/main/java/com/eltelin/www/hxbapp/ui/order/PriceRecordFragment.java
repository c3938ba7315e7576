/*
 * Shows a phone's price evaluation: the recycle price, a line chart of its price history, the
 * chosen options, and actions to share or submit an order. afterCreate picks the phone from
 * HardwareManager based on the self flag, fires the price and price-list requests, and shows a
 * progress dialog. The replies arrive as EventBus events handled on the main thread: GsonPrice
 * fills the price text, and GsonPriceTamder dismisses the dialog and plots up to twelve prices.
 * Registration with EventBus lasts from afterCreate to onDestroyView.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.manager.PriceManager;
import com.eltelin.www.hxbapp.manager.TempOrderManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.ui.adapter.ChoiceListAdapter;
import com.eltelin.www.hxbapp.ui.user.UserContainer;
import com.eltelin.www.hxbapp.ui.user.share.ShareDialog;
import com.eltelin.www.hxbapp.usecase.GsonPrice;
import com.eltelin.www.hxbapp.usecase.GsonPriceTamder;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.EventBus;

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

public class PriceRecordFragment extends BaseFragment {
    /**
     * Bundle key for the self flag that newInstance writes and afterCreate reads.
     */
    private static final String EXTRA_SELF = "EXTRA_boolean";
    /**
     * Doubles as the bundle key for the model string, and is also passed as the string argument to
     * getPhoneId and fetchHardwareList and used as the Picasso and dialog tag.
     */
    private static final String TAG = "PriceRecordFragment";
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

    private LineChartData data;
    private int numberOfLines = 1;
    private double mPrice;
    /**
     * Caps how many prices are copied and plotted; extra history entries are ignored.
     */
    private int numberOfPoints = 12;
    private boolean mSelf;
    /**
     * Sized to the full reply length, but only the first numberOfPoints slots are written.
     */
    float[] prices;
    private boolean hasAxes = true;//是否显示坐标轴
    private boolean hasAxesNames = true;//是否显示坐标轴名称
    private boolean hasLines = true;//是否显示线
    private boolean hasPoints = true;//是否显示点
    private ValueShape shape = ValueShape.CIRCLE;//点的形状
    private boolean isFilled = false;//是否填充曲线的面积
    private boolean hasLabels = false;//是否加载点的label
    private boolean isCubic = false;//是否是贝塞尔曲线
    private boolean hasLabelForSelected = false;//设置点击点的时候显示值

    /**
     * The returned fragment's arguments carry the self flag and the model string. afterCreate
     * reads the flag with getArguments, so creating the fragment without this method makes that
     * call fail on null arguments.
     */
    public static Fragment newInstance(String model, boolean self) {
        Fragment pr = new PriceRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SELF, self);
        bundle.putString(TAG, model);
        pr.setArguments(bundle);
        return pr;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_record;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "手机评估结果");
        mSelf = getArguments().getBoolean(EXTRA_SELF);
        // Registered before the price requests are sent so their result events reach the
        // onEventMainThread handlers. It is unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        // The other-phone path uses getOtherPhoneId, and the self path uses getPhoneId(TAG). Both
        // paths send the same hardware ids to the price request and then request the price list.
        if (!mSelf) {
            PriceManager.getInstance(getActivity()).getOtherPrice(HardwareManager.getInstance(getActivity()).getOtherPhoneId(), HardwareManager.getInstance(getActivity()).getHardwareIds());
            HardwareManager.getInstance(getActivity()).fetchPriceList(HardwareManager.getInstance(getActivity()).getOtherPhoneId());
        } else {
            PriceManager.getInstance(getActivity()).getSelfPrice(HardwareManager.getInstance(getActivity()).getPhoneId(TAG), HardwareManager.getInstance(getActivity()).getHardwareIds());
            HardwareManager.getInstance(getActivity()).fetchPriceList(HardwareManager.getInstance(getActivity()).getPhoneId(TAG));
        }
        // 1、获取图片，手机名字
        if (HardwareManager.getInstance(getActivity()).getOtherList() != null) {
            Picasso.with(getActivity()).load(HardwareManager.getInstance(getActivity()).getOtherList().getCover())
                    .placeholder(R.drawable.land_mobile_phone).resize(DisplayUtil.dip2px(60), DisplayUtil.dip2px(60)).centerCrop().tag(TAG).into(mImgPhone);
            mTvPhoneName.setText(HardwareManager.getInstance(getActivity()).getOtherList().getName());

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            ChoiceListAdapter adapter = new ChoiceListAdapter(getActivity(), HardwareManager.getInstance(getActivity()).getSingleChoiceResult());
            mRecyclerView.setAdapter(adapter);
            // 2、分享
            mTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareDialog().show(getChildFragmentManager(), TAG);
                }
            });
            // 3、提交订单，未登录时跳转登录
            mTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), UserContainer.class);
                    // A non-null user info counts as logged in. Without it the user is sent to the
                    // login screen, and no temp order is posted.
                    if (UserManager.getInstance(getActivity()).getUserInfo() != null) {
                        // The self order posts with no arguments. The other-phone order posts its
                        // id, a blank string, the hardware ids and 0.
                        if (mSelf) {
                            TempOrderManager.getInstance(getActivity())
                                    .postToTemp();
                        } else {
                            TempOrderManager.getInstance(getActivity())
                                    .postToTemp(HardwareManager.getInstance(getActivity()).getOtherPhoneId(), " ", HardwareManager.getInstance(getActivity()).getHardwareIds(), 0);
                        }
                        intent.putExtra("TYPE_EXTRA", UserContainer.RECYCLER_LIST);
                        // The host activity is finished first, and then the order list screen is
                        // started with request code 1.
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
        // 4、显示加载进度
        ProgressDialog.show(getActivity(), "");
    }

    /**
     * Dismisses the dialog and configures the chart whatever the code. Data is plotted only when
     * the code is 200. For example, 20 entries give a 20-slot array with slots 0 to 11 filled and
     * 12 points drawn, while 5 entries give points at x 0 to 4.
     */
    public void onEventMainThread(GsonPriceTamder price) {
        ProgressDialog.dissmiss();
        initChat();
        if (price.getCode() == 200) {
            prices = new float[price.getData().size()];
            for (int j = 0; j < Math.min(numberOfPoints, prices.length); ++j) {
                prices[j] = price.getData().get(j).getPrice();
            }
            generateData();
        }
    }

    /**
     * Touch is allowed but zoom is off. Horizontal container scrolling is also disabled, so swipes
     * are not handed to the parent scroll container.
     */
    private void initChat() {
        mChart.setInteractive(true);
        mChart.setZoomEnabled(false);
        mChart.setContainerScrollEnabled(false, ContainerScrollType.HORIZONTAL);
    }

    /**
     * Builds one line whose x value is the index and whose y value is the price. It reads prices,
     * so it must run only after the handler has filled that array. With the default flags, the
     * line is straight and unfilled with circle points and no labels.
     */
    private void generateData() {
        List<Line> lines = new ArrayList<Line>();
        List<PointValue> values = new ArrayList<PointValue>();
        for (int j = 0; j < Math.min(numberOfPoints, prices.length); ++j) {
            values.add(new PointValue(j, prices[j]));
        }
        Line line = new Line(values);
        line.setColor(ChartUtils.COLORS[0]);//设置折线颜色
        line.setShape(shape);//设置折线图上数据点形状
        line.setCubic(isCubic);//曲线是否平滑
        line.setFilled(isFilled);//是否填充曲线的面积
        line.setHasLabels(hasLabels);//曲线的数据坐标是否加上备注
        line.setHasLabelsOnlyForSelected(hasLabelForSelected);//点击数据坐标提示数据（设置了这个line.setHasLabels(true);就无效）
        line.setHasLines(hasLines);//是否用线显示。如果为false 则没有曲线只有点显示
        line.setHasPoints(hasPoints);//是否显示圆点 如果为false 则没有原点只有点显示（每个数据点都是个大的圆点）
        lines.add(line);
        data = new LineChartData(lines);
        // hasAxes is always true, so the else branch never runs. Passing null there would remove
        // both axes.
        if (hasAxes) {
            Axis axisX = new Axis();
            Axis axisY = new Axis().setHasLines(true);
            if (hasAxesNames) {
                axisX.setName("月份");
                axisY.setName("价格");
            }
            data.setAxisXBottom(axisX);
            data.setAxisYLeft(axisY);
        } else {
            data.setAxisXBottom(null);
            data.setAxisYLeft(null);
        }
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        // Replaces any previous chart data, so a repeated reply redraws the chart instead of
        // adding a second line.
        mChart.setLineChartData(data);

    }

    /**
     * Formats the price to two decimals, so 1234.5 displays as 1234.50. The reply's status code is
     * not checked here.
     */
    public void onEventMainThread(GsonPrice price) {
        mPrice = price.getData();
        mTvPhonePrice.setText(String.format("￥%.2f 换新宝回收价", mPrice));
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in afterCreate. Unregistering here stops later price events
        // from touching views that are being released.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 分享结果回调交给友盟处理
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
