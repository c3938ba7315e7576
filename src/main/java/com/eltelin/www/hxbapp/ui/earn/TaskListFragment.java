/*
 * Shows the daily earning tasks (check-in, sharing to a WeChat friend and sharing to QQ Zone),
 * with the per-day reward and the totals for each. Setup registers for EventBus events and asks
 * TaskManager for the tasks, and a GsonTask event then fills the labels and turns the check-in
 * button on or off. A tap needs a logged-in user and loaded share content; it then either posts
 * the SIGN task or starts a share. Each SaveMessage event reloads the tasks, which leads back to
 * the GsonTask handler.
 */
package com.eltelin.www.hxbapp.ui.earn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import de.greenrobot.event.EventBus;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.ShareManager;
import com.eltelin.www.hxbapp.manager.TaskManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.ui.user.LoginFragment;
import com.eltelin.www.hxbapp.usecase.GsonTask;
import com.eltelin.www.hxbapp.util.ShareUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.umeng.socialize.UMShareAPI;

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
    private static final String TAG = "TaskListFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.task_list;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "今日任务");
        // Paired with unregister(this) in onDestroy. The onEventMainThread handlers below are
        // expected to run only between these two calls.
        EventBus.getDefault().register(this);
        // Registration comes first so that a GsonTask event posted for this request finds this
        // fragment as a subscriber.
        TaskManager.getInstance().getTask();
        // This listener is removed after a tap or when the server reports already signed. It is
        // put back whenever a GsonTask says not signed, and a tap's reply reloads the tasks.
        mTvCheckIn.setOnClickListener(this);
        mTvWechatShare.setOnClickListener(this);
        mTvQqShare.setOnClickListener(this);
    }

    public void onEventMainThread(GsonTask event) {
        if (event.getCode() == 200) {
            // %.2f rounds to two decimals, so a getSign() of 0.5 shows as 每天可以领到0.50元.
            mTvEveryDayMoney.setText(String.format("每天可以领到%.2f元", event.getData().getSign()));
            // With a count of 3 and a value of 1.5, this reads 共签到了3天,领了1.50元.
            mTvEveryDayResult.setText(String.format("共签到了%d天,领了%.2f元", event.getData().getSignCount(), event.getData().getSignValue()));
            mTvWechatEveryDay.setText(String.format("每天可以领%.2f元", event.getData().getWxFriendShare()));
            mTvWechatDayResult.setText(String.format("已分享%d天,领了%.2f元", event.getData().getWxFriendShareCount(), event.getData().getWxFriendShareValue()));
            mTvQqDayMoney.setText(String.format("每天可以领%.2f元", event.getData().getQqShare()));
            mTvQqResult.setText(String.format("已分享%d天,领了%.2f元", event.getData().getQqShareCount(), event.getData().getQqShareValue()));
            // The server's signed flag sets the button state on every reload, so its look and
            // listener follow the latest GsonTask rather than the earlier tap.
            if (event.getData().isIsSign()) {
                mTvCheckIn.setBackgroundResource(R.drawable.solid_gray_corner3);
                mTvCheckIn.setOnClickListener(null);
                mTvCheckIn.setText("已签到");
            } else {
                mTvCheckIn.setBackgroundResource(R.drawable.select_press_light_blue);
                mTvCheckIn.setOnClickListener(this);
                mTvCheckIn.setText("签到");
            }
        } else {
            // For any code other than 200, the labels and the button keep whatever the previous
            // event set, and only the message is shown.
            Toast.makeText(getActivity(), event.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Every completion, failed or not, reloads the tasks so the totals and the check-in button
     * refresh. Only the SIGN result refreshes the money and shows a toast. On failure, data carries
     * the message text.
     */
    public void onEventMainThread(MyEvent.SaveMessage event) {
        if (event.success) {
            TaskManager.getInstance().getTask();
            // equals is called on message, so a successful event must carry a non-null message;
            // other successful results only get the reload above.
            if (event.message.equals(TaskManager.SIGN)) {
                MoneyManager.getInstance().setMoneychange(true);
                Toast.makeText(getActivity(), "签到成功", Toast.LENGTH_SHORT).show();
            }
        } else {
            TaskManager.getInstance().getTask();
            Toast.makeText(getActivity(), event.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops later GsonTask or SaveMessage events from
        // reaching this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Without a user, a tap on any of the three views is dropped and the login screen is shown
        // instead, so no task is posted anonymously.
        if (UserManager.getInstance(getActivity()).getUserInfo() == null) {
            ((BaseActivity) getActivity()).showFragment(new LoginFragment());
            return;
        }

        // This check also gates check-in, although only the two share buttons use the share
        // content.
        if (ShareManager.getInstance().getShareData() == null) {
            // With no share content, ShareManager fetches it again and the tap is dropped with a retry
            // message.
            ShareManager.getInstance().fetchShareData();
            Toast.makeText(getActivity(), "请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }

        switch (view.getId()) {
            case R.id.tv_check_in:
                TaskManager.getInstance().postTask(TaskManager.SIGN);
                // Dropping the listener before the reply arrives means a double tap posts SIGN
                // only once.
                mTvCheckIn.setOnClickListener(null);
                break;
            case R.id.tv_wechat_share:
                // Both share calls take the ShareManager singleton, whose share data was just
                // found to be non-null.
                ShareUtil.shareOnWechatFriend(getActivity(), ShareManager.getInstance());
                break;
            case R.id.tv_qq_share:
                ShareUtil.shareOnQQZone(getActivity(), ShareManager.getInstance());
                break;
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing every result on to the Umeng share API lets it finish share callbacks that come
        // back through this fragment; super runs first for the fragment's own handling.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }
}
