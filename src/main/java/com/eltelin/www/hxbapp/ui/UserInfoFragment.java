/*
 * Drives the user account screen: it shows a logged-in or logged-out layout, routes taps to pages
 * of UserContainer, and displays balances from MoneyManager. Every clickable item goes through
 * onClick. That method picks a page type for UserContainer and sends users without stored user
 * info to the login page with request code 1. onActivityResult maps request codes 1 and 2 to
 * showView(true) or showView(false). The MvpView methods show, showLoading and hideLoading repaint
 * from UserManager and MoneyManager state and toggle a shared progress dialog. onResume requests
 * fresh balances, and onPause cancels this fragment's pending network requests.
 */
package com.eltelin.www.hxbapp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.manager.ShareManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.ui.user.UserContainer;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.eltelin.www.hxbapp.util.ShareUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.view.MvpView;
import com.umeng.socialize.UMShareAPI;

public class UserInfoFragment extends BaseFragment implements View.OnClickListener, MvpView {
    /**
     * Serves both as the log tag and as the request tag passed to NetManager.cancelAllRequests in
     * onPause.
     */
    private static final String TAG = "UserInfoFragment";
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.tv_type)
    TextView mTvName;
    @Bind(R.id.tv_detail)
    TextView mTvDetail;
    @Bind(R.id.login)
    RelativeLayout mLogin;
    @Bind(R.id.recycle_car)
    RelativeLayout mRecycleCar;
    @Bind(R.id.together)
    RelativeLayout mTogether;
    @Bind(R.id.share)
    RelativeLayout mShare;
    @Bind(R.id.keeper)
    RelativeLayout mKeeper;
    @Bind(R.id.more)
    RelativeLayout mMore;
    @Bind(R.id.order)
    LinearLayout mOrder;
    @Bind(R.id.balance)
    LinearLayout mBalance;
    @Bind(R.id.info)
    LinearLayout mInfo;
    @Bind(R.id.balance_detail)
    LinearLayout mBalanceDetail;
    @Bind(R.id.balance_left)
    TextView mBalanceLeft;
    /**
     * Although named like a TextView, this field is a LinearLayout; tapping it opens the COUNT
     * page.
     */
    @Bind(R.id.tv_count)
    LinearLayout mTvCount;
    @Bind(R.id.q_left)
    TextView mQLeft;
    @Bind(R.id.tv_coupon)
    LinearLayout mTvCoupon;
    @Bind(R.id.img_head)
    ImageView mImgHead;
    @Bind(R.id.imageView2)
    ImageView mImageView2;
    @Bind(R.id.imageView8)
    ImageView mImageView8;
    @Bind(R.id.imageView9)
    ImageView mImageView9;
    @Bind(R.id.imageView10)
    ImageView mImageView10;
    @Bind(R.id.imageView3)
    ImageView mImageView3;
    @Bind(R.id.imageView4)
    ImageView mImageView4;
    @Bind(R.id.imageView7)
    ImageView mImageView7;
    @Bind(R.id.imageView5)
    ImageView mImageView5;
    @Bind(R.id.imageView6)
    ImageView mImageView6;
    @Bind(R.id.tv_more_set)
    TextView mTvMoreSet;
    @Bind(R.id.task)
    RelativeLayout mTask;

    /**
     * Blocks a second share while one share dialog is showing. Either share button sets it to
     * true, and dismissing the dialog clears it. Both buttons use this single field, so after
     * WeChat is tapped, QQ Zone does nothing until the dialog closes.
     */
    private boolean click;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "我的", false);
        init();
    }

    private void init() {
        // Asks MoneyManager for its money standards each time the view is created, whether or not
        // a user is logged in.
        MoneyManager.getInstance().fetchMoneyStanded();
        // Each item registered here goes to onClick. The image views, mBalanceDetail and
        // mTvMoreSet get no listener, so tapping them does nothing.
        mLogin.setOnClickListener(this);
        mTvCount.setOnClickListener(this);
        mTvCoupon.setOnClickListener(this);
        mRecycleCar.setOnClickListener(this);
        mTogether.setOnClickListener(this);
        mShare.setOnClickListener(this);
        mKeeper.setOnClickListener(this);
        mMore.setOnClickListener(this);
        mOrder.setOnClickListener(this);
        mBalance.setOnClickListener(this);
        mInfo.setOnClickListener(this);
        mTask.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Balances are reloaded only when MoneyManager reports a change and a user is logged in
        // (not after sign-out), so returning to this screen costs no request otherwise. The
        // loading dialog is left to hideLoading.
        if (MoneyManager.getInstance().isMoneychange() && UserManager.getInstance(getActivity()).getUserInfo() != null) {
            showLoading();
            MoneyManager.getInstance().fetchAllMoney();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
        NetManager.getInstance(getActivity()).cancelAllRequests(TAG);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    showView(true);
                    break;
                case 2:
                    showView(false);
                    break;
            }
        }
        // Every result is passed on to UMShareAPI, whatever its code or outcome, so the share SDK
        // receives results from the apps it opened.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getActivity(), UserContainer.class);
        switch (v.getId()) {
            case R.id.login:
                // Both branches use request code 1, so returning OK from either login or user
                // detail refreshes the logged-in layout.
                if (UserManager.getInstance(getActivity()).getUserInfo() == null) {
                    intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.LOGIN);
                    startActivityForResult(intent, 1);
                } else {
                    intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.USER_DETAIL);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.tv_count:
                intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.COUNT);
                startActivity(intent);
                break;
            case R.id.tv_coupon:
                intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.COUPON);
                startActivity(intent);
                break;
            case R.id.recycle_car:
                intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.RECYCLER_LIST);
                startActivity(intent);
                break;
            case R.id.order:
                intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.ORDER);
                startActivity(intent);
                break;
            case R.id.balance:
                intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.BALANCE);
                startActivity(intent);
                break;
            case R.id.info:
                intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.INFO);
                startActivity(intent);
                break;
            case R.id.together:
                if (UserManager.getInstance(getActivity()).getUserInfo() != null) {
                    intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.TOGETHER);
                    startActivity(intent);
                } else {
                    intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.LOGIN);
                    startActivityForResult(intent, 1);
                }

                break;
            case R.id.share:
                if (UserManager.getInstance(getActivity()).getUserInfo() != null) {
                    showShareDialog();
                } else {
                    intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.LOGIN);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.keeper:
                if (UserManager.getInstance(getActivity()).getUserInfo() != null) {
                    intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.KEEPER);
                    startActivity(intent);
                } else {
                    intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.LOGIN);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.task:
                if (UserManager.getInstance(getActivity()).getUserInfo() != null) {
                    intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.TASK);
                    startActivity(intent);
                } else {
                    intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.LOGIN);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.more:
                intent.putExtra(UserContainer.EXTRA_TYPE, UserContainer.MORE);
                // Request code 2 makes a RESULT_OK return from More switch this screen to the
                // logged-out layout.
                startActivityForResult(intent, 2);
                break;
        }
    }

    private void showShareDialog() {
        // The dialog view is inflated with no parent because AlertDialog attaches it through
        // setView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_share, null);
        TextView code = (TextView) view.findViewById(R.id.tv_code);
        // Without a ShareManager instance, the code field keeps whatever text the layout gives it.
        if (ShareManager.getInstance() != null) {
            code.setText(ShareManager.getInstance().getInviteCode());
        }
        LinearLayout weChat = (LinearLayout) view.findViewById(R.id.img_wechat);
        LinearLayout qqZone = (LinearLayout) view.findViewById(R.id.img_qq);
        weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareManager.getInstance() != null) {
                    // Only the first tap per dialog showing starts a share; later taps are ignored
                    // until onDismiss clears click.
                    if (!click) {
                        click = true;
                        ShareUtil.shareOnWechatFriend(getActivity(), ShareManager.getInstance());
                    }
                }
            }
        });
        qqZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareManager.getInstance() != null) {
                    if (!click) {
                        click = true;
                        ShareUtil.shareOnQQZone(getActivity(), ShareManager.getInstance());
                    }
                }
            }
        });
        // The dialog is not stored; the dismiss listener is the only way click is reset.
        new AlertDialog.Builder(getActivity())
                .setView(view)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        click = false;
                    }
                })
                .show();
    }

    /**
     * The logged-in layout is used only when loggedIn is true and user info exists. Any other
     * combination falls back to the logged-out layout. Share data and the invite code are fetched
     * again on every logged-in refresh.
     */
    private void showView(boolean loggedIn) {
        if (loggedIn && UserManager.getInstance(getActivity()).getUserInfo() != null) {
            // Both fetches run on every logged-in refresh, including each call to show.
            ShareManager.getInstance().fetchShareData();
            ShareManager.getInstance().fetchInviteCode();
            mTvName.setText(UserManager.getInstance(getActivity()).getUserInfo().getUser_name());
            mTvDetail.setText("手机认证");
            mTvDetail.setTextColor(getResources().getColor(R.color.white));
            mTvDetail.setBackgroundResource(R.drawable.solid_blue_corner3);
            // Padding is set after the background in both branches, because setting a background
            // can replace a view's padding. Each side gets 5 dp converted to pixels for this
            // device.
            mTvDetail.setPadding(DisplayUtil.dip2px(getActivity(), 5), DisplayUtil.dip2px(getActivity(), 5),
                    DisplayUtil.dip2px(getActivity(), 5), DisplayUtil.dip2px(getActivity(), 5));
            mRecycleCar.setVisibility(View.VISIBLE);
            mBalanceDetail.setVisibility(View.VISIBLE);
            mOrder.setVisibility(View.VISIBLE);
            mBalance.setVisibility(View.VISIBLE);
            mInfo.setVisibility(View.VISIBLE);
        } else {
            mTvName.setText("名字");
            mTvDetail.setText("登陆后可享用更多服务");
            mTvDetail.setTextColor(getResources().getColor(R.color.gray));
            mTvDetail.setBackgroundColor(getResources().getColor(R.color.white));
            mTvDetail.setPadding(DisplayUtil.dip2px(getActivity(), 5), DisplayUtil.dip2px(getActivity(), 5),
                    DisplayUtil.dip2px(getActivity(), 5), DisplayUtil.dip2px(getActivity(), 5));
            // Logged-out users lose the recycle, balance detail, order, balance and info entries.
            // Items that need login stay visible, and onClick sends them to login instead.
            mRecycleCar.setVisibility(View.GONE);
            mBalanceDetail.setVisibility(View.GONE);
            mOrder.setVisibility(View.GONE);
            mBalance.setVisibility(View.GONE);
            mInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void show() {
        if (UserManager.getInstance(getActivity()).getUserInfo() != null) {
            showView(true);
            if (MoneyManager.getInstance().getAllMoney() != null) {
                mBalanceLeft.setText(String.format("￥%.2f", MoneyManager.getInstance().getAllMoney().getAmount()));
                mQLeft.setText(String.format("￥%.2f", MoneyManager.getInstance().getAllMoney().getRedbag()));
            }
        } else {
            showView(false);
        }
    }

    @Override
    public void showLoading() {
        // Shows the shared ProgressDialog with an empty message; hideLoading dismisses it.
        // onResume calls this before fetchAllMoney.
        ProgressDialog.show(getActivity(), "");
    }

    @Override
    public void hideLoading() {
        ProgressDialog.dissmiss();
    }
}
