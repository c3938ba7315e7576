package com.eltelin.www.hxbapp.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.c.z;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import c.a.a.c_2;

import com.bumptech.glide.l;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.AppPreferences;
import com.eltelin.www.hxbapp.manager.OrderManager;
import com.eltelin.www.hxbapp.manager.PriceManager;
import com.eltelin.www.hxbapp.manager.ShareManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.LoadingDialog;
import com.eltelin.www.hxbapp.util.ShareHelper;
import com.eltelin.www.hxbapp.util.ToolbarHelper;
import com.eltelin.www.hxbapp.ui.adapter.PriceRecordAdapter;
import com.eltelin.www.hxbapp.ui.user.LoginFragment;
import com.eltelin.www.hxbapp.ui.user.UserContainer;
import com.eltelin.www.hxbapp.usecase.GsonPrice;
import com.eltelin.www.hxbapp.usecase.GsonPriceTamder;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.d.d_2;
import lecho.lib.hellocharts.f.b_2;
import lecho.lib.hellocharts.f.j;
import lecho.lib.hellocharts.f.k;
import lecho.lib.hellocharts.f.m;
import lecho.lib.hellocharts.f.q;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Shows the stored phone's estimated price with a price chart and record list, plus share and
 * submit actions.
 */
public class PriceTrendFragment extends BaseFragment {
    /**
     * TAG's value is also the argument key for the url, the pending tag and the preferences key
     * read in onStart, so changing it changes all three.
     */
    private static final String TAG = "PriceRecordFragment";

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
     * Number of points plotted; drawChart reads prices[0] to prices[count - 1].
     */
    private int count = 12;
    private boolean showLabels = true;
    private boolean showAxisNames = true;
    private boolean hasLines = true;
    private boolean hasPoints = true;
    private q pointShape = q.CIRCLE;
    private boolean filled = false;
    private boolean hasLabels = false;
    private boolean isCubic = false;
    private boolean hasLabelsOnTop = false;
    float[] prices;
    private k lineChartData;

    /**
     * The url is stored under TAG and the flag under EXTRA_FLAG; the flag picks the load in
     * onStart and whether mTv2 clears or submits a record.
     */
    public static z newInstance(String url, boolean isFromRecord) {
        z fragment = new PriceTrendFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_FLAG, isFromRecord);
        bundle.putString(PriceTrendFragment.TAG, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    private Handler handler;
    private boolean isRecord;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ToolbarHelper.setup(this, mToolbar, "手机评估结果");
        c_2.a().a(this);
        handler = new Handler();
        isRecord = getArguments().getBoolean(EXTRA_FLAG);
        // The views below are filled and the buttons get listeners only when a phone is stored;
        // otherwise just the pending tag is set.
        if (AppPreferences.getInstance(getActivity()).getPhone() != null) {
            l.a(getActivity())
                    .a(AppPreferences.getInstance(getActivity()).getPhone().getCover())
                    .d(R.drawable.land_mobile_phone)
                    .d()
                    .a(mImgPhone);
            mTvPhoneName.setText(AppPreferences.getInstance(getActivity()).getPhone().getName());
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            PriceRecordAdapter priceAdapter = new PriceRecordAdapter(getActivity(), AppPreferences.getInstance(getActivity()).getPriceList());
            mRecyclerView.setAdapter(priceAdapter);
            mTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //已登录则分享,否则进入登录页
                    if (UserManager.getInstance(getActivity()).getUser() != null) {
                        // Sharing goes through refreshPriceRunnable, which waits until both the
                        // user and the share info exist.
                        handler.post(refreshPriceRunnable);
                    } else {
                        ((BaseActivity) getActivity()).openFragment(new LoginFragment());
                    }
                }
            });
            mTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), UserContainer.class);
                    if (UserManager.getInstance(getActivity()).getUser() != null) {
                        // From a record the record is cleared; otherwise one is submitted with " "
                        // and 0.
                        if (isRecord) {
                            OrderManager.getInstance(getActivity()).clearRecord();
                        } else {
                            OrderManager.getInstance(getActivity()).submitRecord(
                                    AppPreferences.getInstance(getActivity()).getUserId(),
                                    " ",
                                    AppPreferences.getInstance(getActivity()).getToken(),
                                    0);
                        }
                        // TYPE_EXTRA is 11 when logged in and 0 otherwise; request code 1 in both
                        // cases, and results are forwarded in onActivityResult.
                        intent.putExtra("TYPE_EXTRA", 11);
                        getActivity().finish();
                        startActivityForResult(intent, 1);
                    } else {
                        intent.putExtra("TYPE_EXTRA", 0);
                        startActivityForResult(intent, 1);
                    }
                }
            });
        } else {
            AppPreferences.getInstance(getActivity()).setPendingTag(TAG);
        }
        // Dismissed only when the price record list arrives in onEventMainThread(GsonPriceTamder).
        LoadingDialog.show(getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so the price data reloads each time, not
        // just once. Both branches store as last phone id the same id they load with.
        if (!isRecord) {
            PriceManager.getInstance(getActivity()).loadPriceHistory(
                    AppPreferences.getInstance(getActivity()).getUserId(),
                    AppPreferences.getInstance(getActivity()).getToken());
            AppPreferences.getInstance(getActivity()).setLastPhoneId(AppPreferences.getInstance(getActivity()).getUserId());
        } else {
            PriceManager.getInstance(getActivity()).loadPriceRecord(
                    AppPreferences.getInstance(getActivity()).getString(TAG),
                    AppPreferences.getInstance(getActivity()).getToken());
            AppPreferences.getInstance(getActivity()).setLastPhoneId(AppPreferences.getInstance(getActivity()).getString(TAG));
        }
    }

    // 等待登录与分享信息就绪后再分享,未就绪时每500毫秒重试
    private Runnable refreshPriceRunnable = new Runnable() {
        @Override
        public void run() {
            if (UserManager.getInstance(getActivity()).getUser() != null && ShareManager.getInstance().getShareInfo() != null) {
                ShareHelper.share(getActivity(), ShareManager.getInstance());
            } else {
                // Keeps retrying every 500 ms until both the user and the share info exist.
                handler.postDelayed(this, 500);
            }
        }
    };

    /**
     * 价格记录列表
     */
    public void onEventMainThread(GsonPriceTamder tamder) {
        LoadingDialog.dismiss();
        // The chart is set up whatever the code; only a code of 200 draws data.
        setupChart();
        if (tamder.getCode() == 200) {
            prices = new float[tamder.getData().size()];
            for (int i = 0; i < count; i++) {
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
        mChart.a(false, d_2.HORIZONTAL);
    }

    private void drawChart() {
        List<j> lines = new ArrayList<j>();
        List<m> values = new ArrayList<>();
        // x is the index and y the price, so with count 12 the x values run 0 to 11.
        for (int j = 0; j < count; ++j) {
            values.add(new m(j, prices[j]));
        }
        j line = new j(values);
        line.a(lecho.lib.hellocharts.i.b_2.h[0]);
        line.a(pointShape);
        line.e(isCubic);
        line.g(filled);
        line.c(hasLabels);
        line.d(hasLabelsOnTop);
        line.b(hasLines);
        line.a(hasPoints);

        lines.add(line);
        lineChartData = new k(lines);
        // showLabels is always true here, so the axes named 月份 and 价格 are always set.
        if (showLabels) {
            b_2 axisX = new b_2();
            b_2 axisY = new b_2().b(true);
            if (showAxisNames) {
                axisX.a("月份");
                axisY.a("价格");
            }

            lineChartData.a(axisX);
            lineChartData.b(axisY);
        } else {
            lineChartData.a((b_2) null);
            lineChartData.b(null);
        }
        lineChartData.b(Float.NEGATIVE_INFINITY);
        mChart.setLineChartData(lineChartData);
    }

    /**
     * 评估价格更新
     */
    public void onEventMainThread(GsonPrice priceData) {
        this.price = priceData.getData();
        // Two decimals, e.g. 1234.5 shows as "￥1234.50 样例商城回收价".
        mTvPhonePrice.setText(String.format("￥%.2f 样例商城回收价", price));
    }

    @Override
    public void onDestroy() {
        // Paired with c_2.a().a(this) in initView.
        c_2.a().d(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI so the share flow gets its callback.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);

    }
}
