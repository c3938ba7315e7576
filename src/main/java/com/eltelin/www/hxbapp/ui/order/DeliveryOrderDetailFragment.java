/*
 * Shows one delivery-type order, picked by its position in OrderManager's shared order list, and
 * lets the user submit a delivery company and a tracking number for it. afterCreate reads the
 * index from the arguments, fills the image, goods name, prices, order number and time from that
 * order, and asks OrderManager for the delivery company list. Results come back as EventBus events
 * on the main thread: a GsonDeliverList fills the spinner, and a Boolean reports whether a submit
 * worked. The chosen company and the typed number are kept in fields and read only when the post
 * button is tapped.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.OrderManager;
import com.eltelin.www.hxbapp.usecase.GsonDeliverList;
import com.eltelin.www.hxbapp.usecase.GsonOrderList;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DeliveryOrderDetailFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "DeliveryOrderDetailFragment";
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.img1)
    ImageView mImg1;
    @Bind(R.id.tv_shop_name)
    TextView mTvShopName;
    @Bind(R.id.img_deal)
    ImageView mImgDeal;
    @Bind(R.id.btn_deal_to)
    RelativeLayout mBtnDealTo;
    @Bind(R.id.btn_check_state)
    LinearLayout mBtnCheckState;
    @Bind(R.id.img_phone)
    ImageView mImgPhone;
    @Bind(R.id.tv_phone_name)
    TextView mTvPhoneName;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_order_price)
    TextView mTvOrderPrice;
    @Bind(R.id.tv_order_id)
    TextView mTvOrderId;
    @Bind(R.id.tv_order_time)
    TextView mTvOrderTime;
    @Bind(R.id.ed_deliver_num)
    EditText mEdDeliverNum;
    @Bind(R.id.btn_post)
    TextView mBtnPost;
    @Bind(R.id.spinner)
    Spinner mSpinner;
    /**
     * Position of this order in OrderManager.getOrders(). Every lookup below relies on that list
     * still holding the same order at this index.
     */
    private int mIndex;
    /**
     * mDeliveryId and name hold the spinner's current company, and mDeliveryNum holds the text of
     * the number field. postDeliveryNum sends all three as they stand.
     */
    private String mDeliveryId;
    private List<GsonDeliverList.DataEntity> mList;
    private String mDeliveryNum;
    private String name;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_delivery_order_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar);
        // Registration receives both GsonDeliverList and Boolean events. It is paired with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);
        // newInstance stored the index under TAG, so the key here must stay that same string.
        mIndex = getArguments().getInt(TAG);
        mBtnCheckState.setOnClickListener(this);
        mBtnPost.setOnClickListener(this);
        GsonOrderList.DataEntity orderItem = OrderManager.getInstance(getActivity())
                .getOrders()
                .get(mIndex);
        // The delivery company list arrives later as a GsonDeliverList event
        OrderManager.getInstance(getActivity())
                .getDeliveryList();
        // The cover is loaded into a square of image_default_size and cropped to fill it, with the
        // refresh drawable shown until it arrives. Tagging the request with TAG lets Picasso
        // address this screen's requests as a group.
        Picasso.with(getActivity()).load(orderItem.getWebsiteOrderItem().getCover())
                .placeholder(R.drawable.refresh)
                .resize(DisplayUtil.dip2px(getActivity(), getResources().getDimension(R.dimen
                                .image_default_size)),
                        DisplayUtil.dip2px(getActivity(), getResources().getDimension(R.dimen
                                .image_default_size)))
                .centerCrop()
                .tag(TAG)
                .into(mImgPhone);
        mTvPhoneName.setText(orderItem.getWebsiteOrderItem().getGoodsName());
        // Both price fields show the same external evaluation price, cast to float and formatted
        // to two decimals, so 12.5 appears as ￥12.50.
        mTvPrice.setText(String.format("￥%.2f",
                (float) OrderManager.getInstance(getActivity())
                        .getOrders()
                        .get(mIndex)
                        .getWebsiteOrderItem()
                        .getExternalEvaluationPrice
                                ()));
        mTvOrderPrice.setText(String.format("￥%.2f",
                (float) OrderManager.getInstance(getActivity())
                        .getOrders()
                        .get(mIndex)
                        .getWebsiteOrderItem()
                        .getExternalEvaluationPrice
                                ()));
        // The order number and add time are shown exactly as returned, each behind a fixed label.
        mTvOrderId.setText(String.format("订单号：%s", OrderManager.getInstance(getActivity())
                .getOrders()
                .get(mIndex)
                .getNO()));
        mTvOrderTime.setText(String.format("下单时间：%s", OrderManager.getInstance(getActivity())
                .getOrders()
                .get(mIndex)
                .getAddTime()));
        mImgDeal.setOnClickListener(this);
        mEdDeliverNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is copied on every change rather than read at post time. Clearing the
                // field after a submit also passes through here and resets mDeliveryNum to empty
                // text.
                mDeliveryNum = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Stores the order's position in the arguments, where afterCreate reads it back. A fragment
     * created without these arguments has no index to look up.
     */
    public static DeliveryOrderDetailFragment newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, index);
        DeliveryOrderDetailFragment fragment = new DeliveryOrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the three click listeners set in afterCreate all lead here.
        switch (v.getId()) {
            case R.id.btn_post:
                postDeliveryNum();
                break;
            case R.id.img_deal:
                callDelivery();
                break;
            case R.id.btn_check_state:
                ((BaseActivity) getActivity()).showFragment(OrderStateFragment.newInstance
                        (mIndex));
                break;
        }
    }

    private void postDeliveryNum() {

        // The order id is sent as a string together with the spinner's company id and name and the
        // typed number. The outcome arrives later as a Boolean event.
        int orderId=OrderManager.getInstance(getActivity())
                .getOrders()
                .get(mIndex)
                .getID();
        OrderManager.getInstance(getActivity()).postDeliveryNum(String.valueOf(orderId),mDeliveryId, name, mDeliveryNum);
    }

    /**
     * Either result empties the number field; only the toast differs between success and failure.
     */
    public void onEventMainThread(Boolean success) {
        if (success) {
            Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
            mEdDeliverNum.setText("");
        } else {
            Toast.makeText(getActivity(), "提交失败", Toast.LENGTH_SHORT).show();
            mEdDeliverNum.setText("");
        }
    }

    /**
     * Replaces the stored list and rebuilds the spinner from it, with names in the same order as
     * the entries, so a spinner position indexes mList directly. For example, picking position 2
     * stores the id and name of list entry 2.
     */
    public void onEventMainThread(GsonDeliverList list) {
        mList = list.getData();
        // The listener is set before the adapter, so the first item the spinner selects once it is
        // filled is also recorded.
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mDeliveryId = String.valueOf(mList.get(position).getID());
                name = mList.get(position).getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, the first company in the list is used.
                mDeliveryId = String.valueOf(mList.get(0).getID());
                name = mList.get(0).getName();
            }
        });
        List<String> strings = new ArrayList<>();
        for (GsonDeliverList.DataEntity d : list.getData()) {
            strings.add(d.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R
                .layout.simple_list_item_1, strings);
        mSpinner.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the views are torn down stops the handlers above from writing to
        // views that are going away.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void callDelivery() {
        int permissionCheck = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission
                .CALL_PHONE);
        // When CALL_PHONE is missing, an explanatory dialog and the system permission request are
        // raised together, and nothing is dialed on this tap.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("需要你同意才能打电话啊！")
                    .show();
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 0);
        } else {
            // ACTION_CALL dials without user confirmation, which is why CALL_PHONE must be granted
            // first. Without it the permission is asked for, and the next tap calls.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000"));
            getActivity().startActivity(intent);
        }
    }
}
