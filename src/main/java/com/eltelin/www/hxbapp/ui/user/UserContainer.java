/*
 * Hosts one user-area screen per launch. The caller puts an int under EXTRA_TYPE in the intent,
 * and afterCreate passes it to getFragment, which turns it into a new fragment. afterCreate then
 * adds that fragment to the view named by getFragmentContainerID. When the activity is recreated,
 * the fragment the manager restored is picked up instead of a new one being built. Results that
 * reach onActivityResult are also handed to UMShareAPI. A code with no case in getFragment, such
 * as the -1 used when the extra is missing, throws.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.ui.order.OrderCenterFragment;
import com.eltelin.www.hxbapp.ui.order.SelfOrderStateFragment;
import com.eltelin.www.hxbapp.ui.user.account.ChoiceAccountFragment;
import com.eltelin.www.hxbapp.ui.user.message.CommunicationFragment;
import com.eltelin.www.hxbapp.ui.user.recyclecar.RecycleCarFargment;
import com.eltelin.www.hxbapp.ui.user.recyclecar.RecycleCarListFragment;
import com.umeng.socialize.UMShareAPI;

/**
 * The int constants below are the values callers put under EXTRA_TYPE. Each must have a case in
 * getFragment, or launching with it throws.
 */
public class UserContainer extends BaseActivity {
    /**
     * 登录
     */
    public final static  int LOGIN=0;
    /**
     * 回收车辆
     */
    public final static  int RECYCLECAR=1;
    public final static  int TOGETHER=2;
    public final static  int SHARE=3;
    public final static  int KEEPER=4;
    /**
     * 设置
     */
    public final static  int MORE=5;
    /**
     * 订单
     */
    public final static  int ORDER=6;
    public final static  int BALANCE=7;
    public final static  int INFO=8;
    public final static  int COUNT=9;
    public final static  int COUPON=10;
    /**
     * 车辆列表
     */
    public final static  int RECYCLER_LIST=11;

    public final static  int SUB_ORDER_STATE =12;
    public final static  int USER_DETAIL=13;
    public final static  int TASK=14;
    /**
     * EXTRA_TYPE carries the screen code. EXTRA_VALUE is read only for SUB_ORDER_STATE, and then
     * as a boolean array.
     */
    public final static String EXTRA_TYPE ="TYPE_EXTRA";
    public final static String EXTRA_VALUE="EXTRA_VALUE";
    /**
     * Used as the log tag just before getFragment throws on an unknown code.
     */
    private final static String TAG="UserContainer";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_container;
    }

    @Override
    protected int getFragmentContainerID() {
        // The same ID is used for the add in afterCreate and for the lookup after recreation, so
        // both must refer to the container view in activity_container.
        return R.id.fragment_container;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {//这个页面决定跳转的界面
        // A recreated activity keeps the screen its fragment manager restored.
        if (savedInstanceState != null) {
            // findFragmentById returns the fragment that was added to this container, so
            // mCurrentFragment points at the restored screen without a second add.
            mCurrentFragment = getSupportFragmentManager().findFragmentById(getFragmentContainerID());
            return;
        }
       // A missing extra gives -1, which reaches getFragment's default and throws during creation.
       mCurrentFragment = getFragment(getIntent().getIntExtra(EXTRA_TYPE,-1));
        // commit only schedules the add, so the fragment attaches on a later pass of the main
        // thread, not inside this call.
        getSupportFragmentManager().beginTransaction().add(getFragmentContainerID(),mCurrentFragment).commit();
    }

    /**
     * Builds a new fragment on every call with nothing cached. That is why afterCreate must skip
     * this call on recreation, or a second copy would be stacked in the container.
     */
    private Fragment getFragment(int  TYPE) {//用户界面资源的管理
        Fragment fragment=null;
        switch (TYPE)
        {
            case LOGIN:
                fragment= new LoginFragment();
                break;
            case RECYCLECAR:
                fragment=new RecycleCarFargment();
                break;
            case TOGETHER:
                fragment=new EarnTogetherFragment();
                break;
            case KEEPER:
                fragment=new CommunicationFragment();
                break;
            case MORE:
                fragment=new SettingFragment();
                break;
            case ORDER:
                fragment=new OrderCenterFragment();//订单中心
                break;
            case BALANCE:
                fragment=new ChoiceAccountFragment();
                break;
            case INFO:
                fragment=new PersonalInfoFragment();
                break;
            case COUNT:
                fragment=new MyCountFragment();//我的账户界面
                break;
            case COUPON:
                fragment=new RedbagFragment();
                break;

           case RECYCLER_LIST:
                fragment=new RecycleCarListFragment();
                break;
            case SUB_ORDER_STATE:
                // EXTRA_VALUE must hold a non-empty boolean array, or this line throws. Element 0
                // true gives newInstance(-1), and false gives the chosen shop's EXTRA_INDEX.
                fragment=getIntent().getBooleanArrayExtra(EXTRA_VALUE)[0]?SelfOrderStateFragment.newInstance(-1):SelfOrderStateFragment.newInstance(getIntent().getIntExtra("EXTRA_INDEX",1));
                break;
            case USER_DETAIL:
                fragment=new UserDetailFragment();
                break;
            case TASK:
                fragment=new TaskListFragment();
                break;
            default:
                Log.e(TAG, "getFragment: no match fragment");
                // Throwing here makes a bad code fail the launch outright rather than leave the
                // container empty.
                throw new RuntimeException(" undefine fragment "+TYPE);
        }

        return fragment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the support fragment machinery can still deliver results to
        // fragments that started the request. Every result is then passed to UMShareAPI whatever
        // its request code.
        super.onActivityResult(requestCode, resultCode, data);
        //把回调结果交给UMShareAPI
        UMShareAPI.get(this ).onActivityResult(requestCode, resultCode, data);

    }
}
