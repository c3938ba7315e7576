/*
 * Shows the recycle-car list held by TempOrderManager and lets the user pick entries one by one or
 * all at once, with a running sum price. The picks are then passed on to SelfOrderCheckFragment.
 * afterCreate wires the buttons, shows a progress dialog and posts mRunnable, which waits briefly
 * for any order post in progress and then asks the manager to fetch the list. The manager comes
 * back through EventBus to onEventMainThread, which builds the adapter and a fresh mChoiceArray of
 * the same length. A long press on an item asks before deleting it through the manager.
 */
package com.eltelin.www.hxbapp.ui.user.recyclecar;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.base.OnItemLongClickListener;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.TempOrderManager;
import com.eltelin.www.hxbapp.ui.adapter.RecycleCarListAdapter;
import com.eltelin.www.hxbapp.ui.order.SelfOrderCheckFragment;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class RecycleCarListFragment extends BaseFragment{
    private static final String TAG = "RecycleCarListFragment";

    @Bind(R.id.toolbar) ViewGroup mToolbar;
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.btn_get_money) Button mBtnGetMoney;
    @Bind(R.id.btn_choice_all) LinearLayout mRadioBtnChoiceAll;
    @Bind(R.id.img_choice) ImageView mImgChoice;
    @Bind(R.id.tv_sum_price) TextView mTvSumPrice;
    @Bind(R.id.btn_add) LinearLayout mBtnAdd;
    /**
     * Mirrors the select-all toggle and decides which way the next tap on mRadioBtnChoiceAll goes.
     */
    private boolean isChoiceAll;
    /**
     * Number of retries mRunnable has made; nothing resets it, so once it reaches 3 any later run
     * fetches at once.
     */
    private int count;
    /**
     * One flag per list position, true when picked; it is replaced on each list event and is what
     * gets handed to SelfOrderCheckFragment.
     */
    private boolean[] mChoiceArray;

    private RecycleCarListAdapter adapter;

    // Waits (up to 3 tries, 300 ms apart) for a pending order post to finish before fetching the list
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Trace while a post stays pending: the runs with count 0, 1 and 2 each re-post, and
            // the fourth run, about 900 ms after the first, fetches anyway. A null mRecyclerView
            // skips the wait and fetches at once.
            if (mRecyclerView != null && count < 3 && TempOrderManager.getInstance(getActivity()).isPostingOrder()){
                count++;
                mRecyclerView.postDelayed(this,300);
            }else {
                TempOrderManager.getInstance(getActivity()).fetchTempOrder();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycle_car_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this,mToolbar,"回收车");
        EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRadioBtnChoiceAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the first list event there is no adapter and nothing to select.
                if (adapter == null) {
                    return;
                }
                if(!isChoiceAll){ //全选
                    adapter.AllChoice();
                    isChoiceAll = true;
                    // Level 1 of the icon's drawable marks the all-picked state and level 0 the
                    // cleared state.
                    mImgChoice.getDrawable().setLevel(1);
                }else{
                    isChoiceAll = false;
                    adapter.resetAllChoice();
                    mImgChoice.getDrawable().setLevel(0);
                }
                mTvSumPrice.setText(adapter.getSumPrice());
                // Every local flag takes the new state, so hasChoice and the picks handed on agree
                // with the toggle.
                for (int i = 0; i < mChoiceArray.length; i++) {
                    mChoiceArray[i] = isChoiceAll;
                }
            }
        });

        mBtnGetMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null or all-false mChoiceArray shows a toast instead of opening the order
                // check.
                if (hasChoice())
                    ((BaseActivity) getActivity()).showFragment(SelfOrderCheckFragment.newInstance(mChoiceArray));
                else Toast.makeText(getActivity(),"请选择其中一项",Toast.LENGTH_SHORT).show();
            }
        });

        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)getActivity()).showFragment(new AddOtherPhoneFragment());
            }
        });
        mRecyclerView.post(mRunnable);


        // The dialog stays up until onEventMainThread dismisses it.
        ProgressDialog.show(getActivity(), "");

    }

    // Returns true if at least one item is selected
    private boolean hasChoice() {
        // Stops at the first true flag; an empty array gives false, just like null.
        boolean isExist = false;
        if (mChoiceArray == null) {
            return false;
        }
        for (boolean choice : mChoiceArray) {
            if (choice){
                isExist = true;
                break;
            }
        }
        return isExist;
    }


    /**
     * EventBus calls this on the main thread for each posted TempOrderManager, so views are
     * updated here directly. Each call replaces the adapter and clears all picks; for example, a
     * list of 4 gives four false flags.
     */
    public void onEventMainThread(TempOrderManager manager) {
        ProgressDialog.dissmiss();

        if (manager.getList().size() != 0) {
            mChoiceArray = new boolean[manager.getList().size()];
            adapter = new RecycleCarListAdapter(getActivity(), manager.getList());
            adapter.addOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(View view, int position) { //输入选项  true选中 false未选中
                    // A position of -1 is ignored, since it cannot index mChoiceArray.
                    if (position != -1) {
                        //刷新总价
                        mTvSumPrice.setText(adapter.getSumPrice());
                        // The flag flips after the price is refreshed, because the price comes
                        // from the adapter, not from this array.
                        mChoiceArray[position] = !mChoiceArray[position];
                    }
                }
            });
            adapter.addOnItemLongClickListener(new OnItemLongClickListener() {
                @Override
                public void onClick(View v,final int position) {
                    showDeleteDialog(position);
                }
            });
            mRecyclerView.setAdapter(adapter);
        } else{
            // An empty list empties the screen and the picks.
            mChoiceArray = new boolean[0];
            mRecyclerView.setAdapter(adapter = new RecycleCarListAdapter(getActivity(), manager.getList()));
            Toast.makeText(getActivity(),"回收车暂无订单",Toast.LENGTH_SHORT).show();
        }
    }

    private void showDeleteDialog(final int position) {
        // The name is read from the manager's list at the position the adapter reported, so that
        // list and the adapter's list must stay in the same order.
        new AlertDialog.Builder(getActivity())
                .setMessage("删除 " + TempOrderManager
                        .getInstance(getActivity())
                        .getList().get(position).getGoodsName() + " ?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The progress dialog opened here is closed only by onEventMainThread.
                        TempOrderManager.getInstance(getContext()).delete(position);
                        ProgressDialog.show(getActivity(), "正在删除...");
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in afterCreate; events posted after onDestroyView are not
        // delivered here.
        EventBus.getDefault().unregister(this);
    }
}
