/*
 * Shows one order from OrderManager's list to a recycler shop. newInstance stores the order's
 * position and a judged flag in the arguments. afterCreate reads those back, fills the phone,
 * price, order number and time rows straight from the order, and requests the order's shop by id.
 * It registers with the default EventBus so the shop data and later results arrive through the
 * onEventMainThread handlers. A GsonShop event fills the shop name and address. ShowProgress and
 * Login events drive the login flow started from ShopLoginDialog, which opens PhoneJudgeFragment
 * on success. A ShopOrderSure event ends the confirm flow by closing the activity. Registration
 * happens in afterCreate and unregistration in onDestroy.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.OrderManager;
import com.eltelin.www.hxbapp.manager.ShopListManager;
import com.eltelin.www.hxbapp.usecase.GsonOrderList;
import com.eltelin.www.hxbapp.usecase.GsonShop;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

/**
 * 回收商查看订单详情
 */
public class ShopOrderDetailFragment extends BaseFragment {
    /**
     * Also used as the Picasso request tag for the phone image.
     */
    private static final String TAG = "ShopOrderDetailFragment";
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;

    @Bind(R.id.img_check)
    ImageView mImgCheck;
    @Bind(R.id.img1)
    ImageView mImg1;
    @Bind(R.id.tv_shop_name)
    TextView mTvShopName;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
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
    @Bind(R.id.tv_order_post_time)
    TextView mTvOrderPostTime;
    // 订单索引
    private int mIndex;
    /**
     * Argument key for the order's position in OrderManager's list.
     */
    private static final String EXTRA = "EXTRA_shoporder";
    /**
     * Argument key for the judged flag.
     */
    private static final String JUDGE = "JUDGE";
    // 量表是否已经提交
    private boolean mJudgeed;
    private int mPhoneId;
    /**
     * For example, newInstance(true, 3) shows order 3 and makes the check image confirm that order
     * instead of opening the login dialog.
     */
    public static ShopOrderDetailFragment newInstance(boolean judged, int index) {
        Bundle args = new Bundle();
        args.putInt( EXTRA , index );
        args.putBoolean( JUDGE , judged );
        ShopOrderDetailFragment fragment = new ShopOrderDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set( this , mToolbar );
        // Registration must happen before the shop request below, so that the GsonShop answer
        // reaches onEventMainThread.
        EventBus.getDefault().register( this );
        if( getArguments() != null ){
            // Without arguments, mIndex stays 0 and mJudgeed stays false, so the first order is
            // shown with the login action.
            mIndex = getArguments().getInt( EXTRA );
            mJudgeed = getArguments().getBoolean(JUDGE);
        }
        // The shop id comes from the order at mIndex. The shop name and address are only written
        // once a GsonShop event arrives.
        int shopId = OrderManager.getInstance( getActivity() ).getOrders().get(mIndex).getShopID();
        ShopListManager.getInstance(getActivity()).getShopById( shopId );
        mPhoneId = OrderManager.getInstance(getActivity()).getOrders().get(mIndex).getWebsiteOrderItem().getOldGoodsID();

        // Shows the refresh drawable while the cover loads, then resizes the cover to a square of
        // the same value on both sides and center-crops it.
        Picasso
                .with( getActivity() )
                .load(OrderManager.getInstance(getActivity()).getOrders().get(mIndex).getWebsiteOrderItem().getCover())
                .placeholder(R.drawable.refresh)
                .resize(DisplayUtil.dip2px(getActivity(), getResources().getDimension(R.dimen.image_default_size)), DisplayUtil.dip2px(getActivity(), getResources().getDimension(R.dimen.image_default_size)))
                .centerCrop()
                .tag(TAG)
                .into( mImgPhone );
        mTvPhoneName.setText( OrderManager.getInstance(getActivity()).getOrders().get( mIndex ).getWebsiteOrderItem().getGoodsName() );
        // Formats with two decimals. For example, an evaluation price of 1299.5 is shown as
        // "￥：1299.50".
        mTvPrice.setText( String.format("￥：%.2f" , OrderManager.getInstance(getActivity()).getOrders().get( mIndex ).getWebsiteOrderItem().getExternalEvaluationPrice() ));
        mTvOrderPrice.setText( String.format("￥：%.2f" , OrderManager.getInstance( getActivity() ).getOrders().get(mIndex).getWebsiteOrderItem().getExternalEvaluationPrice() ));
        mTvOrderId.setText( OrderManager.getInstance(getActivity()).getOrders().get(mIndex).getNO() );
        mTvOrderTime.setText(  OrderManager.getInstance(getActivity()).getOrders().get(mIndex).getAddTime() );
        mTvOrderPostTime.setText( OrderManager.getInstance(getActivity()).getOrders().get(mIndex).getAddTime() );
        // The image reflects what a tap will do: the title_sure image when judged, and the
        // detection image otherwise.
        if( !mJudgeed ){
            mImgCheck.setImageDrawable( getResources().getDrawable(R.drawable.title_recovery_point_detection) );
        }else{
            mImgCheck.setImageDrawable( getResources().getDrawable(R.drawable.title_sure) );
        }
        mImgCheck.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches send the order's website order id as a string. The confirm result
                // comes back as a ShopOrderSure event. The login dialog is shown through the child
                // fragment manager.
                if( mJudgeed ){
                    // 确认订单
                    OrderManager.getInstance( getActivity() ).sureOrder(
                            String.valueOf( OrderManager.getInstance(getActivity()).getOrders().get(mIndex).getWebsiteOrderItem().getWebsiteOrderID())
                    );
                }else{
                    //登陆
                    ShopLoginDialog.newInstance(String.valueOf(
                            OrderManager.getInstance(getActivity()).getOrders().get(mIndex).getWebsiteOrderItem().getWebsiteOrderID()))
                            .show(getChildFragmentManager(), "this");
                }
            }
        } );

        // Opens the state screen for the same order position.
        mBtnCheckState.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).showFragment(OrderStateFragment.newInstance(mIndex));
            }
        } );
    }

    /**
     * Sets no JUDGE value, so afterCreate reads false and the check image leads to the login
     * dialog.
     */
    public static Fragment newInstance(int index) {
        Fragment fragment = new ShopOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in afterCreate, so events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister( this );
    }

    /**
     * Any GsonShop posted while this fragment is registered overwrites the shop name and address
     * rows.
     */
    public void onEventMainThread( GsonShop shop ){
        mTvShopName.setText( shop.getData().getShop_name() );
        mTvAddress.setText( shop.getData().getAddress() );
    }

    public void onEventMainThread( MyEvent.ShowProgress ev ){
        // Shows a progress dialog with an empty message, started by the event that ShopLoginDialog
        // posts after sending a login.
        ProgressDialog.show( getActivity() , "" );
    }

    /**
     * Closes the progress dialog in both cases. On success it opens PhoneJudgeFragment in SHOP
     * mode for the same order. On failure it shows the login message.
     */
    public void onEventMainThread( MyEvent.Login login ){
        ProgressDialog.dissmiss();
        if( login.success ) {
            ((BaseActivity)getActivity()).showFragment(PhoneJudgeFragment.newInstance(PhoneJudgeFragment.SHOP , mIndex ));
        }else{
            Toast.makeText( getActivity() , login.message , Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * On success it shows a toast and closes the whole hosting activity. On failure it only shows
     * the returned message, and this screen stays open.
     */
    public void onEventMainThread( MyEvent.ShopOrderSure shopOrderSure ){
        if( shopOrderSure.success ) {
            Toast.makeText( getContext( ) , "提交成功" , Toast.LENGTH_SHORT).show();
            getActivity().finish( );
        }else {
            Toast.makeText( getContext( ) , shopOrderSure.message , Toast.LENGTH_SHORT).show();
        }
    }
}
