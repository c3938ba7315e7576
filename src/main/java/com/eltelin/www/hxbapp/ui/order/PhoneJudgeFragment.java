/*
 * Runs a phone evaluation questionnaire whose flow depends on a type passed in the arguments: own
 * phone, another phone, insurance purchase or a shop order. afterCreate reads the type and id,
 * asks HardwareManager for the matching check list, and sets the button label. The list arrives as
 * a CheckListDataEntity event, and initView turns it into one expandable row of option buttons per
 * evaluation item. Taps on options mark must items in choiceCount, and apart from sending a
 * logged-out user to login, the post button proceeds only when checkChoiceItem finds every must
 * item chosen. Order events from EventBus then open the order detail or close the screen.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.MyGridview;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.OrderManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.ui.adapter.ButtonItemAdapter;
import com.eltelin.www.hxbapp.ui.insurance.InsuranceCheckResultFragment;
import com.eltelin.www.hxbapp.ui.user.LoginFragment;
import com.eltelin.www.hxbapp.usecase.CheckListDataEntity;
import com.eltelin.www.hxbapp.util.AppContextUtil;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * @description 手机评估
 */
public class PhoneJudgeFragment extends BaseFragment {
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.img_ignore)
    ImageView mImgPhone;
    @Bind(R.id.tv_type)
    TextView mTvName;
    @Bind(R.id.button_container)
    LinearLayout mButtonContainer;
    @Bind(R.id.btn_post)
    Button mBtnPost;

    /**
     * Holds the last check list received. It is null until the first CheckListDataEntity event,
     * and initView uses it to decide whether to build rows.
     */
    private CheckListDataEntity mCheckListDataEntity;

    private static final String TAG = "PhoneJudgeFragment";
    /**
     * One of SELF, INSURANCE, OTHER or SHOP; it stays 0, which is SELF, when the fragment has no
     * arguments.
     */
    private int type;

    public static final int SELF = 0;
    public static final int INSURANCE = 1;
    public static final int OTHER = 2;
    public static final int SHOP = 3;

    private int singleChoiceCount;

    private String phoneMODEL;
    private boolean[] choiceCount;//选择状态
    private boolean[] itemViewOpen;//点击状态
    /**
     * For SHOP this is a position in OrderManager's order list; for the other types it is a phone
     * id sent as a string. -1 means no id is known.
     */
    private int phoneId = -1;
    private Map<Integer, Boolean> mResult;//初始化键值对


    public static PhoneJudgeFragment newInstance(int type,int phoneId) {
        // Both values travel as one int array under TAG: index 0 is the type and index 1 the id,
        // the layout afterCreate reads back.
        int[] data = {type, phoneId};
        Bundle args = new Bundle();
        args.putIntArray(TAG, data);
        PhoneJudgeFragment mPhoneJudgeFragment = new PhoneJudgeFragment();
        mPhoneJudgeFragment.setArguments(args);
        return mPhoneJudgeFragment;
    }

    public static PhoneJudgeFragment newInstance() {
        // Uses SELF with the stored phone id for TAG, parsed with Integer.valueOf, which throws on
        // a non-numeric string. A missing id becomes -1, which afterCreate answers with the
        // no-parameters dialog.
        return newInstance(SELF,HardwareManager.getInstance(AppContextUtil.getInstance()).getPhoneId(TAG)==null? -1 :
                Integer.valueOf(HardwareManager.getInstance(AppContextUtil.getInstance()).getPhoneId(TAG)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appraisal;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this,mToolbar,"手机评估");
        EventBus.getDefault().register(this);
        mResult = new HashMap<>();
        // Clears choices kept in HardwareManager from any earlier evaluation before new data
        // loads.
        HardwareManager.getInstance(getActivity()).clearChoices();
        if (getArguments() != null) {
            type = getArguments().getIntArray(TAG)[0];
            phoneId = getArguments().getIntArray(TAG)[1];
            //根据手机id获取相关数据
            if(phoneId == -1){
                // With no id no list can be loaded, so the dialog closes the screen through
                // onBackPressed on dismiss, whether by the button or otherwise. The return skips
                // the post button listener and initView, so choiceCount stays null.
                new AlertDialog.Builder(getActivity())
                        .setMessage("暂时没有您手机的参数")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        getActivity().onBackPressed();
                    }
                }).show();
                return;
            }
            // Each case starts a HardwareManager fetch and labels the post button for the next
            // step; every case except SHOP also shows a progress dialog first.
            switch (type){
                case SELF:
                    ProgressDialog.show(getActivity(),"");
                    //确认自有手机
                    HardwareManager.getInstance(getActivity()).fetchHardwareList(TAG,String.valueOf(phoneId));
                    mBtnPost.setText("查询价格");
                    break;
                case OTHER:
                    ProgressDialog.show(getActivity(),"");
                    //其他手机
                    HardwareManager.getInstance(getActivity()).fetchOtherList(TAG,String.valueOf(phoneId));
                    mBtnPost.setText("查询价格");
                    break;
                case INSURANCE:
                    ProgressDialog.show(getActivity(),"");
                    //保险购买
                    HardwareManager.getInstance(getActivity()).fetchInsuranceCheck(String.valueOf(phoneId));
                    mBtnPost.setText("立即购买");
                    break;
                case SHOP:
                    //取列表handList
                    int questionResultId = OrderManager.getInstance(getActivity()).getOrders().get(phoneId).getWebsiteOrderItem().
                            getEvaluationType();
                    // For SHOP, phoneId indexes the order list. An evaluation type of 0 loads the
                    // other-phone list and any other value loads the hardware list, both keyed by
                    // the order's old goods id.
                    if(questionResultId == 0) {
                        //没有手机对应列表
                        HardwareManager.getInstance(getActivity()).fetchOtherList(TAG,
                                String.valueOf(OrderManager.getInstance(getActivity()).getOrders().get(phoneId).getWebsiteOrderItem().getOldGoodsID()));
                    }else{
                        HardwareManager.getInstance(getActivity()).fetchHardwareList(TAG,
                                String.valueOf(OrderManager.getInstance(getActivity()).getOrders().get(phoneId).getWebsiteOrderItem().getOldGoodsID()));
                    }
                    mBtnPost.setText("提交价格");
                    break;
            }
        }

        // The lambda reads type and phoneId when tapped. Every branch except a logged-out
        // INSURANCE tap requires checkChoiceItem to pass, and shows a toast otherwise.
        mBtnPost.setOnClickListener(v -> {
            switch (type){
                case SELF:
                    // The own phone is priced under Build.MODEL with true, while the OTHER branch
                    // passes the model of HardwareManager's other phone with false.
                    if (checkChoiceItem()) {
                        ((BaseActivity) getActivity()).showFragment(PriceRecordFragment.newInstance(Build.MODEL,true));
                    }else{
                        Toast.makeText(getActivity(),"请选择完必选项",Toast.LENGTH_SHORT).show();
                    }
                    break;
                case OTHER:
                    if (checkChoiceItem()) {//传字段phoneId，启动价格录入
                        ((BaseActivity) getActivity()).showFragment(PriceRecordFragment.newInstance(HardwareManager.getInstance(getActivity()).getOtherPhone().getModel(),false));
                    }else{
                        Toast.makeText(getActivity(),"请选择完必选项",Toast.LENGTH_SHORT).show();
                    }
                    break;
                case INSURANCE:
                    //未登录先进入登录界面
                    if(UserManager.getInstance(getActivity()).getUserInfo() == null){
                        ((BaseActivity)getActivity()).showFragment(new LoginFragment());
                    }else{
                        if (checkChoiceItem()) {
                            ((BaseActivity) getActivity()).showFragment(new InsuranceCheckResultFragment());
                        }else{
                            Toast.makeText(getActivity(),"请选择完必选项",Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case SHOP:
                    if (checkChoiceItem()) {//选择完毕之后，发送对应id
                        // Sends the website order id and shop id, both taken from the order at
                        // position phoneId, together with the ids from HardwareManager's
                        // getOtherIds.
                        OrderManager.getInstance(getActivity()).postShopIds(String.valueOf(OrderManager.getInstance(getActivity()).getOrders().get(phoneId).getWebsiteOrderItem().getWebsiteOrderID()),
                                String.valueOf(OrderManager.getInstance(getActivity()).getOrders().get(phoneId).getShopID()),
                                HardwareManager.getInstance(getActivity()).getOtherIds());
                    }else{
                        Toast.makeText(getActivity(),"请选择完必选项",Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        });
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers again after onStop, as afterCreate runs only when the view is made.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop(); onStart registers again.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * On success it opens the order detail as judged, passing phoneId as the order position.
     */
    public void onEventMainThread(MyEvent.PostOrder event){
        if(event.success){
            ((BaseActivity)getActivity()).showFragment(ShopOrderDetailFragment.newInstance(true, phoneId));
        }else{
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(MyEvent.ShopOrderSure event){
        // Success ends the whole hosting activity, not just this fragment; failure shows the
        // event's message.
        if(event.success){
            //确认提交成功
            Toast.makeText(getActivity(),"提交成功",Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }else{
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(CheckListDataEntity event) {
        // A hidden instance leaves the event alone, so it neither stores the data nor closes the
        // progress dialog.
        if (!this.isHidden()) {
            this.mCheckListDataEntity = event;
            ProgressDialog.dissmiss();
            initView();
        }
    }

    /**
     * Builds one row per evaluation item. afterCreate calls it while the entity is still null, so
     * at that point only choiceCount is set. Each data event calls it again, and the new rows
     * replace the old ones and their choices.
     */
    private void initView() {
        if (mCheckListDataEntity != null) {
            // A fresh all-false array, so every row's grid starts hidden; its size must match the
            // item count because group ids index it.
            itemViewOpen = new boolean[mCheckListDataEntity.getEvaluationItems().size()];
            mButtonContainer.removeAllViews();
            // Clears HardwareManager's choices so they match the new, empty selection.
            HardwareManager.getInstance(getActivity()).clearChoices();

            // The cover is resized to 60 dp square and center-cropped, with a placeholder until it
            // loads; the TAG tag lets the request be paused or cancelled by tag.
            Picasso.with(getActivity()).load(mCheckListDataEntity.getCover())
                    .placeholder(R.drawable.land_mobile_phone)
                    .resize(DisplayUtil.dip2px(60), DisplayUtil.dip2px(60)).centerCrop()
                    .tag(TAG)
                    .into(mImgPhone);
            mTvName.setText(mCheckListDataEntity.getName());

            for (int i = 0; i < mCheckListDataEntity.getEvaluationItems().size(); i++) {
                View itemRoot = View.inflate(getActivity(), R.layout.item_appraisal, null);
                LinearLayout group = (LinearLayout) itemRoot.findViewById(R.id.group_1);
                // The group's id is replaced by the row index so the click handler can index
                // itemViewOpen with v.getId(); for the third row the id is 2.
                group.setId(i);

                group.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //每次点击该条，改变状态，并传入记录开关的数组item中
                        if (!itemViewOpen[v.getId()]) {
                            // The grid was tagged with this group, so findViewWithTag(v) finds
                            // this row's grid, and the flag records the row as open.
                            itemRoot.findViewWithTag(v).setVisibility(View.VISIBLE);
                            itemViewOpen[v.getId()] = true;
                        } else {
                            itemRoot.findViewWithTag(v).findViewWithTag(v).setVisibility(View.GONE);
                            itemViewOpen[v.getId()] = false;
                        }
                    }
                });

                TextView mTvCount = (TextView)itemRoot.findViewById(R.id.tv_num);
                // Rows are numbered from 1: the first item, i = 0, shows 1.
                mTvCount.setText(String.format("%d",i+1));
                // This local title view shadows the field, so the option listener below colors
                // this row's title, not the phone name.
                TextView mTvName = (TextView)itemRoot.findViewById(R.id.tv_title);
                mTvName.setText(mCheckListDataEntity.getEvaluationItems().get(i).getTitle());

                final TextView mTvChoice = (TextView)itemRoot.findViewById(R.id.tv_choice);
                if(mCheckListDataEntity.getEvaluationItems().get(i).isMust()){
                    mTvChoice.setText("必选项");
                    singleChoiceCount++;
                }else{
                    mTvChoice.setText("多选项");
                }

                MyGridview gridView = (MyGridview) itemRoot.findViewById(R.id.gridview);
                gridView.setTag(group);
                // itemViewOpen was allocated just above and no click can run during this loop, so
                // this check takes the hidden path here.
                if (itemViewOpen[i]) {
                    gridView.setVisibility(View.VISIBLE);
                } else {
                    gridView.setVisibility(View.GONE);
                }
                // The adapter receives the grid, the whole item list and this row's index i, and
                // reports taps through the listener.
                ButtonItemAdapter buttonItemAdapter = new ButtonItemAdapter(getActivity(), gridView, mCheckListDataEntity.getEvaluationItems(), i, new OnItemClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        // Only must items are marked, since checkChoiceItem ignores optional ones;
                        // the slot marked is the position the adapter reports.
                        if(mCheckListDataEntity.getEvaluationItems().get(position).isMust()) {
                            choiceCount[position] = true;
                        }
                        // A chosen row gets the option background and a white title to show that
                        // it has an answer.
                        itemRoot.findViewById(R.id.framelayout).setBackgroundResource(R.drawable.assessment_option);
                        mTvName.setTextColor(getResources().getColor(R.color.white));
                    }
                });
                gridView.setAdapter(buttonItemAdapter);

                mButtonContainer.addView(itemRoot);
            }
        }
        // One entry per item, all false; checkChoiceItem reads the entries of the must items.
        choiceCount = new boolean[mCheckListDataEntity == null ? 0 : mCheckListDataEntity.getEvaluationItems().size()];//重置必选项状态
    }

    /**
     * Returns false before initView has run (null array). Returns true only when every must item
     * is chosen, so with zero must items it passes.
     */
    private boolean checkChoiceItem(){
        if(choiceCount ==null){
            return false;
        }
        // Example: with items must, optional, must and choiceCount true, false, false, index 1 is
        // skipped as optional and index 2 returns false.
        for(int i = 0; i < choiceCount.length; i++){
            if(!choiceCount[i] && mCheckListDataEntity.getEvaluationItems().get(i).isMust()){
                return false;
            }
        }
        return true;
    }

}
