/*
 * Shows the day's task screen: afterCreate subscribes to the default EventBus and asks TaskManager
 * for the task data, and the GsonTask reply fills the sign-in, WeChat and QQ rows with amounts and
 * counts. Tapping check-in posts a SIGN task, and a MyEvent.SaveMessage is answered with a toast.
 * The two share taps hand ShareManager to ShareUtil. The subscription lasts until onDestroy.
 */
package com.eltelin.www.hxbapp.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.ShareManager;
import com.eltelin.www.hxbapp.manager.TaskManager;
import com.eltelin.www.hxbapp.usecase.GsonTask;
import com.eltelin.www.hxbapp.util.ShareUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

/**
 * 今日任务
 */
public class TaskListFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.tv_every_day)
    TextView mTvEveryDay;
    @Bind(R.id.tv_every_day_money)
    TextView mTvEveryDayMoney;
    @Bind(R.id.tv_every_day_result)
    TextView mTvEveryDayResult;
    @Bind(R.id.tv_check_in)
    TextView mTvCheckIn;
    @Bind(R.id.imageView2)
    ImageView mImageView2;
    @Bind(R.id.tv_wechat)
    TextView mTvWechat;
    @Bind(R.id.tv_wechat_every_day)
    TextView mTvWechatEveryDay;
    @Bind(R.id.tv_wechat_day_result)
    TextView mTvWechatDayResult;
    @Bind(R.id.tv_wechat_share)
    TextView mTvWechatShare;
    @Bind(R.id.imageView21)
    ImageView mImageView21;
    @Bind(R.id.tv_qq)
    TextView mTvQq;
    @Bind(R.id.tv_qq_day_money)
    TextView mTvQqDayMoney;
    @Bind(R.id.tv_qq_result)
    TextView mTvQqResult;
    @Bind(R.id.tv_qq_share)
    TextView mTvQqShare;

    @Override
    protected int getLayoutId() {
        return R.layout.task_list;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "今日任务");
        // Registering before getTask means a reply delivered through the bus can't arrive before
        // this fragment is subscribed to it.
        EventBus.getDefault().register(this);
        TaskManager.getInstance().getTask();
        mTvCheckIn.setOnClickListener(this);
        mTvWechatShare.setOnClickListener(this);
        mTvQqShare.setOnClickListener(this);
    }

    public void onEventMainThread(GsonTask event) {
        // Any code but 200 shows the reply's message in a toast and leaves the rows as they were.
        if (event.getCode() == 200) {
            // %.2f rounds to two decimals, so a sign amount of 1.5 shows as 1.50.
            mTvEveryDayMoney.setText(String.format("每天可以领到%.2f元", event.getData().getSign()));
            // The count fills %d and the amount fills %.2f: 7 days and 3.5 give 7 and 3.50 in the
            // text.
            mTvEveryDayResult.setText(String.format("共签到了%d天,领了%.2f元", event.getData().getSignCount(), event.getData().getSignValue()));
            mTvWechatEveryDay.setText(String.format("每天可以领%.2f元", event.getData().getWxFriendShare()));
            mTvWechatDayResult.setText(String.format("已分享%d天,领了%.2f元", event.getData().getWxFriendShareCount(), event.getData().getWxFriendShareValue()));
            mTvQqDayMoney.setText(String.format("每天分享3个群可以领%.2f元", event.getData().getQqShare()));
            mTvQqResult.setText(String.format("已分享%d天,领了%.2f元", event.getData().getQqShareCount(), event.getData().getQqShareValue()));
        } else {
            Toast.makeText(getActivity(), event.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On success only the SIGN message gets a toast and other successes pass silently, while any
     * failure shows its message text.
     */
    public void onEventMainThread(MyEvent.SaveMessage event) {
        if (event.success) {
            if (event.message.equals(TaskManager.SIGN)) {
                Toast.makeText(getActivity(), "签到成功", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in afterCreate, ending delivery of both event types to this
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Picks the action by the tapped view's id; the three ids are the ones given this listener
        // in afterCreate.
        switch (v.getId()) {
            case R.id.tv_check_in:
                TaskManager.getInstance().postTask(TaskManager.SIGN);
                break;
            case R.id.tv_wechat_share:
                ShareUtil.shareOnWechatFriend(getActivity(), ShareManager.getInstance());
                break;
            case R.id.tv_qq_share:
                ShareUtil.shareOnQQ(getActivity(), ShareManager.getInstance());
                break;
        }
    }
}
