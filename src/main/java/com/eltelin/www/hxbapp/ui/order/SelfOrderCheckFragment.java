/*
 * Shows the order confirmation screen for the items flagged in the boolean array passed to
 * newInstance. It lists those items, totals their prices, and lets the user pick one payout
 * method: a payment account or a shop that collects in person. Each pick comes back through
 * onActivityResult from a picker fragment. postOrder checks the pick and the phone number, fills
 * the type, shopId and bankId request parameters and hands the order to TempOrderManager. The
 * outcome arrives as a Boolean event that onEventMainThread turns into navigation or an error
 * toast, which needs the EventBus registration made in afterCreate and undone in onDestroyView.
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
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.eltelin.www.hxbapp.manager.AccountManager;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.manager.ShopListManager;
import com.eltelin.www.hxbapp.manager.TempOrderManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.ui.user.UserContainer;
import com.eltelin.www.hxbapp.ui.user.account.ChoiceAccountFragment;
import com.eltelin.www.hxbapp.usecase.GsonAccount;
import com.eltelin.www.hxbapp.usecase.ShopInfo;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

public class SelfOrderCheckFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "SelfOrderCheckFragment";

    /**
     * One flag per position in the TempOrderManager list; true means that item is part of this
     * order. It is read from the arguments under TAG.
     */
    boolean[] arrayOfIndex;

    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.choice_1)
    LinearLayout mChoice1;
    @Bind(R.id.group_1)
    LinearLayout mGroup1;
    @Bind(R.id.choice_2)
    LinearLayout mChoice2;
    @Bind(R.id.group_2)
    LinearLayout mGroup2;
    @Bind(R.id.order_list)
    LinearLayout mOrderList;
    @Bind(R.id.tv_deliver_cost)
    TextView mTvDeliverCost;
    @Bind(R.id.checkBox)
    CheckBox mCheckBox;
    @Bind(R.id.tv_account_balance)
    TextView mTvAccountBalance;
    @Bind(R.id.tv_total)
    TextView mTvTotal;
    @Bind(R.id.tv_post_order)
    TextView mTvPostOrder;
    @Bind(R.id.ed_input_name)
    EditText mEdInputName;
    @Bind(R.id.ed_input_phone)
    EditText mEdInputPhone;

    @Bind(R.id.tv_choice_account)
    TextView mTvChoiceAccount;
    @Bind(R.id.img_choice_1)
    ImageView mImgChoice1;
    @Bind(R.id.img_account_type)
    ImageView mImgAccountType;
    @Bind(R.id.tv_account)
    TextView mTvAccount;
    @Bind(R.id.tv_accout_id)
    TextView mTvAccoutId;
    @Bind(R.id.tv_name)
    TextView mTvName;

    @Bind(R.id.tv_choice_shop)
    TextView mTvChoiceShop;
    @Bind(R.id.img_choice_2)
    ImageView mImgChoice2;
    @Bind(R.id.tv_shop_name)
    TextView mTvShopName;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.line_1)
    View mLine1;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    private GsonAccount.DataEntity mAccount;
    private ShopInfo mShopInfo;
    /**
     * Position of the last account or shop returned by a picker, within the matching manager's
     * list.
     */
    private int listIndex;

    private static final int REQUEST_SHOP = 10;
    private static final int REQUEST_ACCOUNT = 11;

    /**
     * Index 0 means the account option is chosen and index 1 the shop option. choice keeps at most
     * one of them true.
     */
    private boolean[] isChoice = new boolean[2];

    //组装post提交参数：
    private String type;//支付帐户 or 上门收
    private String name;
    private String phone;
    private String shopId;//上门回收点的id（支付帐户选择时，这个参数给0）
    private String bankId;//收款银行卡的id（上门回收时，这个参数给0）

    /**
     * The array is stored under the TAG key, and afterCreate reads it back from the same key.
     */
    public static SelfOrderCheckFragment newInstance(boolean[] index) {
        Bundle args = new Bundle();
        args.putBooleanArray(TAG,index);
        SelfOrderCheckFragment fragment = new SelfOrderCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_order;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "确认订单");

        EventBus.getDefault().register(this);
        arrayOfIndex =getArguments().getBooleanArray(TAG);

        // These assignments are needed because the listeners are only added after the setText
        // calls below. Without them, name and phone would stay empty until the user edits a field.
        name = UserManager.getInstance(getActivity()).getUserInfo().getUser_name();
        phone = UserManager.getInstance(getActivity()).getUserInfo().getPhone();

        mEdInputName.setText(String.format("%s",UserManager.getInstance(getActivity()).getUserInfo().getUser_name()));
        mEdInputPhone.setText(String.format("%s",UserManager.getInstance(getActivity()).getUserInfo().getPhone()));

        mEdInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps name equal to the field's current text on every edit, so postOrder sends
                // what is on screen.
                name = s.toString();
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
                phone = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The balance line is filled only when MoneyManager already holds account info; otherwise
        // it keeps its layout text.
        if(MoneyManager.getInstance().getAccountInfo()!=null){
            mTvAccountBalance.setText(String.format("￥：%.2f",MoneyManager.getInstance().getAccountInfo().getAmount()));
        }
        double sum =0;

        assert arrayOfIndex!= null;
        // Inflates one item row per flagged position and adds it to mOrderList. Price, name and
        // cover are read from the TempOrderManager list at the same index, so the array must not
        // be longer than that list. For example, flags {true,false,true} with prices 100.00 and
        // 50.50 at positions 0 and 2 add two rows and give sum 150.50.
        for (int i = 0; i < arrayOfIndex.length; i++) {
            if (arrayOfIndex[i]){
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_order,null);
                ImageView imgPhone = (ImageView) view.findViewById(R.id.img_ignore);
                TextView tvPrice = (TextView) view.findViewById(R.id.tv_price);
                TextView tvPhoneName = (TextView) view.findViewById(R.id.tv_phone_name);
                // The tag groups every cover request from this screen under TAG so they can be
                // paused or cancelled together.
                Picasso.with(getActivity())
                        .load(TempOrderManager.getInstance(getActivity()).getList().get(i).getCover())
                        .placeholder(R.drawable.refresh)
                        .resize(DisplayUtil.dip2px(60), DisplayUtil.dip2px(60))
                        .centerCrop()
                        .tag(TAG)
                        .into(imgPhone);
                tvPrice.setText(String.format("￥： %.2f",TempOrderManager.getInstance(getActivity()).getList().get(i).getExternalEvaluationPrice()));
                tvPhoneName.setText(TempOrderManager.getInstance(getActivity()).getList().get(i).getGoodsName());
                mOrderList.addView(view);

                sum += TempOrderManager.getInstance(getActivity()).getList().get(i).getExternalEvaluationPrice();
            }
        }

        mTvDeliverCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // Shows the sum of the listed evaluation prices to two decimals. No delivery cost is added
        // to it.
        mTvTotal.setText(String.format("￥：%.2f",sum));

        mTvChoiceAccount.setOnClickListener(this);
        mTvChoiceShop.setOnClickListener(this);
        mTvPostOrder.setOnClickListener(this);
        mChoice1.setOnClickListener(this);
        mChoice2.setOnClickListener(this);

    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SHOP:{
                    listIndex = data.getIntExtra("EXTRA_POSITION", -1);
                    mShopInfo = ShopListManager.getInstance(getActivity()).getList().get(listIndex);
                    setAddress(mShopInfo);
                    choice(1);
                    break;
                }
                case REQUEST_ACCOUNT:{
                    listIndex = data.getIntExtra("EXTRA_POSITION", -1);
                    mAccount = AccountManager.getInstance(getActivity()).getAccounts().get(listIndex);
                    setAccount(mAccount);
                    choice(0);

                    break;
                }

            }
        }
    }

    private void setAddress(ShopInfo shop){
        mTvShopName.setText(shop.getName());
        mTvAddress.setText(shop.getAddress());
    }

    /**
     * Message shown when checkPaymentInfo fails. It starts as the generic prompt and changes to
     * the account or shop prompt when the user taps that option.
     */
    private String toastString = "请选择收款方式";
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.choice_1:{
                choice(0);
                toastString = "请选择收款帐号";
                break;
            }
            // The picker gets this fragment as its target with REQUEST_ACCOUNT, which is how its
            // result reaches onActivityResult.
            case R.id.tv_choice_account:{
                //"选择支付账户"
                Fragment accountFragment = ChoiceAccountFragment.newInstance(ChoiceAccountFragment.SHOULD_BACK);
                accountFragment.setTargetFragment(this, REQUEST_ACCOUNT);
                ((BaseActivity)getActivity()).showFragment(accountFragment);
                break;
            }
            case R.id.choice_2:{
                toastString = "请选择回收店辅";
                choice(1);
                break;
            }
            case R.id.tv_choice_shop:{
                //"选择上门回收店铺"
                Fragment shopFragment = new ChoiceShopFragment();
                shopFragment.setTargetFragment(this, REQUEST_SHOP);
                ((BaseActivity)getActivity()).showFragment(shopFragment);
                break;
            }
            case R.id.tv_post_order:{
                postOrder();
            }

        }
    }

    /**
     * Clears both flags before setting index i, so afterwards only option i is marked. The chosen
     * side shows its picker link and switches its image drawable to level 1. Its detail group is
     * shown only once an account or shop has been picked. The other side hides both and goes back
     * to level 0.
     */
    private void choice(int i) {
        isChoice[0] = false;
        isChoice[1] = false;
        isChoice[i] = true;

        if (isChoice[0]){
            if (mAccount != null)
                mGroup1.setVisibility(View.VISIBLE);
            mTvChoiceAccount.setVisibility(View.VISIBLE);
            mImgChoice1.getDrawable().setLevel(1);
        }else {
            mGroup1.setVisibility(View.GONE);
            mTvChoiceAccount.setVisibility(View.GONE);
            mImgChoice1.getDrawable().setLevel(0);
        }

        if (isChoice[1]){
            if (mShopInfo!= null)
                mGroup2.setVisibility(View.VISIBLE);
            mTvChoiceShop.setVisibility(View.VISIBLE);
            mImgChoice2.getDrawable().setLevel(1);
        }else {
            mGroup2.setVisibility(View.GONE);
            mTvChoiceShop.setVisibility(View.GONE);
            mImgChoice2.getDrawable().setLevel(0);
        }
    }

    /**
     * EventBus calls this on the main thread for each posted Boolean while the fragment is
     * registered. It closes the dialog opened in postOrder.
     */
    public void onEventMainThread(Boolean success){
        ProgressDialog.dissmiss();
        if (success){
            getActivity().finish();
            Intent intent = new Intent(getActivity(), UserContainer.class);
            intent.putExtra("TYPE_EXTRA",UserContainer.SUB_ORDER_STATE);
            // The isChoice array is passed on together with the shop's index. indexOf returns -1
            // when no shop was picked, for example after choosing the account option.
            intent.putExtra("EXTRA_VALUE",isChoice);
            intent.putExtra("EXTRA_INDEX", ShopListManager.getInstance(getActivity()).getList().indexOf(mShopInfo));
            startActivity(intent);
        }else {
            Toast.makeText(getActivity(),"提交订单失败，请稍后再试",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An agency type of 1 shows the account's agency name. Any other value shows a fixed label.
     */
    private void setAccount(GsonAccount.DataEntity account) {
        if (account.getMoneyAgencyType() == 1){
            mTvAccount.setText(account.getMoneyAgencyName());
        }else {
            mTvAccount.setText("支付宝");
        }
        mTvAccoutId.setText(account.getAccount());
        mTvName.setText(account.getRealName());
    }

    /**
     * Checks run in order: first the payout choice, then the phone number, each failure giving its
     * own toast. The item ids are joined with a trailing comma that is then removed. For example,
     * ids 5 and 9 build "5,9," and send "5,9". Type "0" sends the account id with shop "0"; type
     * "1" sends the shop id with bank "0".
     */
    private void postOrder() {
        if(checkPaymentInfo()){
            if(checkMobile(phone)){
                StringBuilder ids = new StringBuilder();
                for (int i = 0; i < arrayOfIndex.length; i++) {
                    if (arrayOfIndex[i])
                        ids.append(TempOrderManager.getInstance(getActivity()).getList().get(i).getID()).append(",");
                }
                ids.deleteCharAt(ids.length()-1);
                if (isChoice[0]){
                    type = "0";
                    bankId = String.valueOf(mAccount.getID());
                    shopId = "0";
                }else {
                    type = "1";
                    bankId = "0";
                    shopId = String.valueOf(mShopInfo.getId_store());
                }
                ProgressDialog.show(getActivity(), "");
                TempOrderManager.getInstance(getActivity()).postToOrderCenter(ids.toString(),name,phone,type,shopId,bankId);
            }else {
                Toast.makeText(getActivity(),"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
            }
        }else {
            Toast.makeText(getActivity(),toastString,Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Checks only the length and the first character. A text of 11 characters starting with '1'
     * passes; "12345" fails on length. The other characters are not checked to be digits.
     */
    private boolean checkMobile(String mobile) {
        return mobile.length() == 11 && mobile.charAt(0) == '1';
    }

    /**
     * Passes when the selected option has its account or shop picked.
     */
    private boolean checkPaymentInfo() {
        // With neither option tapped, both flags are false and this returns false, so postOrder
        // shows the generic prompt.
        return isChoice[0] ? mAccount != null : isChoice[1] && mShopInfo != null;
    }
}
