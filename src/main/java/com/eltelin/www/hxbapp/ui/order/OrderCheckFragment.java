/*
 * Shows an order confirmation screen for the items chosen by a boolean flag array, then posts the
 * order. afterCreate reads the flags from the arguments, fills the name and phone boxes from
 * UserManager, and adds one row per flagged entry of TempOrderManager's list while summing their
 * prices. The user picks one of two payment modes, and each mode opens a chooser fragment. The
 * chooser's result comes back through onActivityResult as a position into AccountManager's or
 * ShopListManager's list. submitOrder checks the choice and phone, builds the id list and hands it
 * to TempOrderManager; a Boolean EventBus event then opens the order state screen or shows a
 * failure toast.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import de.greenrobot.event.EventBus;

import com.bumptech.glide.Glide;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.AccountManager;
import com.eltelin.www.hxbapp.manager.ShopListManager;
import com.eltelin.www.hxbapp.manager.TempOrderManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.ui.user.UserContainer;
import com.eltelin.www.hxbapp.ui.user.account.ChoiceAccountFragment;
import com.eltelin.www.hxbapp.usecase.GsonAccount;
import com.eltelin.www.hxbapp.usecase.GsonTempOrder;
import com.eltelin.www.hxbapp.usecase.ShopInfo;

public class OrderCheckFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Request codes passed with setTargetFragment; onActivityResult tells the two chooser results
     * apart by them.
     */
    private static final int REQUEST_SHOP = 10;
    private static final int REQUEST_ACCOUNT = 11;
    /**
     * Arguments key for the selection flags. Index i of the flags refers to entry i of
     * TempOrderManager's temp order list, so the two must stay in the same order.
     */
    private static final String KEY_SELECTED_ITEMS = "SelfOrderCheckFragment";
    /**
     * Account picked through REQUEST_ACCOUNT; it stays null until one is picked, which
     * hasPaymentTarget relies on.
     */
    private GsonAccount.DataEntity mAccount;
    @Bind(R.id.tv_account)
    TextView mTvAccount;
    @Bind(R.id.tv_accout_id)
    TextView mTvAccoutId;
    /**
     * Shop picked through REQUEST_SHOP; it stays null until one is picked.
     */
    private ShopInfo mShop;
    /**
     * Position last returned by either chooser; it indexes the list that belongs to whichever
     * chooser answered.
     */
    private int mPosition;
    /**
     * true at index i means entry i of TempOrderManager's list belongs to this order.
     */
    boolean[] mSelectedItems;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.ed_input_name)
    EditText mEdInputName;
    @Bind(R.id.tv_choice_account)
    TextView mTvChoiceAccount;
    @Bind(R.id.order_list)
    LinearLayout mOrderList;
    @Bind(R.id.tv_deliver_cost)
    TextView mTvDeliverCost;
    @Bind(R.id.tv_total)
    TextView mTvTotal;
    @Bind(R.id.choice_1)
    LinearLayout mChoice1;
    @Bind(R.id.choice_2)
    LinearLayout mChoice2;
    @Bind(R.id.group_1)
    LinearLayout mGroup1;
    @Bind(R.id.group_2)
    LinearLayout mGroup2;
    @Bind(R.id.tv_choice_shop)
    TextView mTvChoiceShop;
    @Bind(R.id.tv_shop_name)
    TextView mTvShopName;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.img_account_type)
    ImageView mImgAccountType;
    @Bind(R.id.tv_post_order)
    TextView mTvPostOrder;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.img_choice_1)
    ImageView mImgChoice1;
    @Bind(R.id.img_choice_2)
    ImageView mImgChoice2;
    @Bind(R.id.deliver_group_view)
    LinearLayout mDeliverGroupView;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.ed_input_phone)
    EditText mEdInputPhone;
    /**
     * Kept in step with the two input boxes by text watchers, so submitOrder sends what is typed
     * rather than what the profile held.
     */
    private String mUserName;
    private String mPhone;
    /**
     * Set by submitOrder just before posting: mode "0" with an account id and store "0", or mode
     * "1" with a store id and account "0".
     */
    private String mDeliverType;
    private String mStoreId;
    private String mAccountId;
    /**
     * Index 0 is account payment and index 1 is shop payment. Both stay false until the first
     * choice, and after that selectPayMode leaves exactly one true.
     */
    private boolean[] mPayTypeFlags = new boolean[2];
    /**
     * Toast text for submitOrder when the active mode has no target; each option click replaces it
     * with a prompt for its own kind of target.
     */
    private String mPayHint = "请选择收款方式";


    /**
     * The flags array is stored as is in the arguments and must be non-null; afterCreate reads it
     * back and walks its full length.
     */
    public static OrderCheckFragment newInstance(boolean[] selectedItems) {

        Bundle bundle = new Bundle();
        bundle.putBooleanArray(KEY_SELECTED_ITEMS, selectedItems);

        OrderCheckFragment fragment = new OrderCheckFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Layout id this fragment uses; it must contain every id the binder looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_order;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "确认订单");
        // This registration is what lets onEventMainThread receive the posting result;
        // onDestroyView undoes it.
        EventBus.getDefault().register(this);
        mSelectedItems = getArguments().getBooleanArray(KEY_SELECTED_ITEMS);
        mUserName=UserManager.getInstance(getActivity()).getUserInfo().getUser_name();
        mPhone=UserManager.getInstance(getActivity()).getUserInfo().getPhone();
        mEdInputName.setText(String.format("%s",UserManager.getInstance(getActivity()).getUserInfo().getUser_name()));
        mEdInputPhone.setText(String.format("%s",UserManager.getInstance(getActivity()).getUserInfo().getPhone()));
        mEdInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so mUserName always matches the box, including an empty
                // string once the box is cleared.
                mUserName = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same as the name watcher: mPhone follows the phone box on every edit and is what
                // isValidPhone checks.
                mPhone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Running sum of the prices of flagged entries. For example, flags [true, false, true]
        // with prices 12.5 and 30 add up to 42.5, and the total shows as ￥：42.50.
        double tatol = 0;
        assert mSelectedItems != null;
        // Flag index i reads entry i of the temp order list, so the list must be at least as long
        // as the flag array.
        for (int i = 0; i < mSelectedItems.length; i++) {
            if (this.mSelectedItems[i]) {
                // Each row is inflated without a parent and then added to mOrderList, so rows
                // appear in list order.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_order, null);
                 ImageView img = (ImageView) view.findViewById(R.id.img_ignore);
                 TextView tvPrice= (TextView) view.findViewById(R.id.tv_price);
                 TextView tvName= (TextView) view.findViewById(R.id.tv_phone_name);
                Glide.with(getActivity()).load(TempOrderManager.getInstance(getActivity()).getList().get(i).getCover())
                        .placeholder(R.drawable.refresh).centerCrop().into(img);
                tvPrice.setText( String.format("￥： %.2f",TempOrderManager.getInstance(getActivity()).getList().get(i).getExternalEvaluationPrice()));
                tvName.setText(TempOrderManager.getInstance(getActivity()).getList().get(i).getGoodsName());
                mOrderList.addView(view);
                tatol+=TempOrderManager.getInstance(getActivity()).getList().get(i).getExternalEvaluationPrice();

            }
        }

        // Draws the delivery cost with a line through it.
        mTvDeliverCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        mTvTotal.setText(String.format("￥：%.2f",tatol));
        mTvChoiceAccount.setOnClickListener(this);
        mTvChoiceShop.setOnClickListener(this);
        mTvPostOrder.setOnClickListener(this);
        mChoice1.setOnClickListener(this);
        mChoice2.setOnClickListener(this);
        // Users whose group id is 6 see only the account option, because the shop option is
        // hidden.
        if (UserManager.getInstance(getActivity()).getUserInfo().getGroup_id()==6){
            mChoice2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Balances the registration in afterCreate, so the bus drops its reference to this
        // fragment when its views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled; a cancelled chooser leaves the current account, shop and
        // mode unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SHOP) {
                // The position indexes ShopListManager's list as the chooser left it. Picking a shop
                // also switches to shop payment.
                mPosition = data.getIntExtra("EXTRA_POSITION", -1);
                mShop = ShopListManager.getInstance(getActivity()).getList().get(mPosition);
                showShop(mShop);
                selectPayMode(1);
            } else if (requestCode == REQUEST_ACCOUNT){
                // The account chooser returns its position the same way; choosing an account
                // switches to account payment.
                mPosition=data.getIntExtra("EXTRA_POSITION", -1);
                mAccount= AccountManager.getInstance(getActivity()).getAccounts().get(mPosition);
                showAccount(mAccount);
                selectPayMode(0);
            }


        }
    }

    /**
     * Fills the shop name and address; group_2 shows them only while shop mode is active.
     */
    private void showShop(ShopInfo info) {
        mTvShopName.setText(info.getName());
        mTvAddress.setText(info.getAddress());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choice_shop:
                // The chooser is shown in the same activity and reports back to onActivityResult
                // through the target fragment and REQUEST_SHOP.
                Fragment fragment = new ChoiceShopFragment();
                fragment.setTargetFragment(this, REQUEST_SHOP);
                ((BaseActivity) getActivity()).showFragment(fragment);
                break;
            case R.id.tv_choice_account:
                Fragment accountFragment= ChoiceAccountFragment.newInstance(ChoiceAccountFragment.SHOULD_BACK);
                accountFragment.setTargetFragment(this,REQUEST_ACCOUNT);
                ((BaseActivity) getActivity()).showFragment(accountFragment);
                break;
            case R.id.tv_post_order:
                submitOrder();
                break;
            case R.id.choice_1:
                // Switching mode keeps any account or shop picked earlier, so toggling back shows
                // it again.
                selectPayMode(0);
                mPayHint="请选择收款帐号";
                break;
            case R.id.choice_2:
                mPayHint="请选择回收店辅";
                selectPayMode(1);
                break;
        }

    }

    // 0: payment to an account, 1: payment at a shop; the drawable level marks the checked option
    private void selectPayMode(int type) {

        // The delivery block is shown only for account payment.
        updateDeliverVisibility(type);
        // For example, type 1 sets the flags to [false, true]. That hides the account chooser and
        // group_1 and sets image 1 to level 0. It shows the shop chooser and image 2 at level 1,
        // and shows group_2 only if a shop was already picked.
        mPayTypeFlags[0] = false;
        mPayTypeFlags[1] = false;
        mPayTypeFlags[type] = true;
        if (mPayTypeFlags[0]) {
            if (mAccount!=null){
                mGroup1.setVisibility(View.VISIBLE);
            }
            mTvChoiceAccount.setVisibility(View.VISIBLE);
            mImgChoice1.getDrawable().setLevel(1);
        } else {
            mGroup1.setVisibility(View.GONE);
            mTvChoiceAccount.setVisibility(View.GONE);
            mImgChoice1.getDrawable().setLevel(0);

        }
        if (mPayTypeFlags[1]) {
            if (mShop!=null){
                mGroup2.setVisibility(View.VISIBLE);
            }

            mTvChoiceShop.setVisibility(View.VISIBLE);
            mImgChoice2.getDrawable().setLevel(1);
        } else {
            mGroup2.setVisibility(View.GONE);
            mTvChoiceShop.setVisibility(View.GONE);
            mImgChoice2.getDrawable().setLevel(0);
        }
    }

    private void updateDeliverVisibility(int type) {
        // Values other than 0 and 1 leave the delivery block as it is.
        if (type == 0) {
            mDeliverGroupView.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            mDeliverGroupView.setVisibility(View.GONE);
        }
    }

    // Receives the result of posting the order from the event bus
    public void onEventMainThread(Boolean bool) {
        // Dismisses the dialog shown by submitOrder before acting on the result.
        ProgressDialog.dissmiss();
        // On success this activity is finished, and the order state screen is started with
        // mPayTypeFlags as EXTRA_VALUE.
        if (bool) {
            getActivity().finish();
            Intent intent = new Intent(getActivity(), UserContainer.class);
            intent.putExtra("TYPE_EXTRA", UserContainer.SUB_ORDER_STATE);
            intent.putExtra("EXTRA_VALUE", mPayTypeFlags);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), "提交订单失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
    private void showAccount(GsonAccount.DataEntity entity){
        // Agency type 1 shows the agency name with a bank card icon; any other type shows a fixed
        // label with the Alipay icon.
        if (entity.getMoneyAgencyType()==1){
            mTvAccount.setText(entity.getMoneyAgencyName());
            mImgAccountType.setBackgroundResource(R.drawable.bank_card);
        }else {
            mTvAccount.setText("支付宝");
            mImgAccountType.setBackgroundResource(R.drawable.alipay_2);
        }
        mTvAccoutId.setText(entity.getAccount());
        mTvName.setText(entity.getRealName());

    }

    private void submitOrder() {
        // Checks run in order, payment target first and phone second, so only the first failing
        // check shows its toast.
        if (!hasPaymentTarget()){
            Toast.makeText(getActivity(),mPayHint,Toast.LENGTH_SHORT).show();
        }else if (!isValidPhone(mPhone)){
            Toast.makeText(getActivity(),"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
        } else {
            StringBuilder builder = new StringBuilder();
            for (int j = 0; j < mSelectedItems.length; j++) {
                if (this.mSelectedItems[j]) {
                    builder.append(TempOrderManager.getInstance(getActivity()).getList().get(j).getID()).append(",");
                }
            }
            builder.deleteCharAt(builder.length() - 1);

            // The active flag decides which of mAccount and mShop is read; hasPaymentTarget has
            // already ensured that one is non-null.
            if (mPayTypeFlags[0]){
                mDeliverType="0";
                mAccountId=String.valueOf(mAccount.getID());
                mStoreId="0";
            }else {
                mDeliverType="1";
                mAccountId="0";
                mStoreId=String.valueOf(mShop.getId_store());

            }
            // The dialog stays up until onEventMainThread dismisses it.
            ProgressDialog.show(getActivity(), "");
            TempOrderManager.getInstance(getActivity()).postToOrderCenter(builder.toString(),mUserName,mPhone,mDeliverType,mStoreId,mAccountId);

        }

    }
    private boolean isValidPhone(String phone){
       // Accepts exactly 11 characters where the first is '1'. A '1' followed by ten digits
       // passes, a 10-character number fails, and the other characters are not checked.
       return (phone.length()==11&&phone.charAt(0)=='1');
    }
    private boolean hasPaymentTarget(){
        // Only the active mode's target counts, so in account mode a picked shop does not help.
        // With neither mode chosen the shop check applies, and it fails until a shop result
        // arrives.
        if (mPayTypeFlags[0]){
            return mAccount!=null;
        }
        return mShop!=null;
    }
}
