/*
 * Shows the invite code from the ShareManager singleton in a dialog and offers two share targets,
 * WeChat friend and QQ Zone. Each target's listener checks that the singleton exists and that no
 * share has started yet, sets the shared click flag, passes the host activity and the singleton to
 * ShareUtil, then dismisses the dialog. onStart runs after the window exists and widens it to the
 * full screen width.
 */
package com.eltelin.www.hxbapp.ui.user.share;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.ShareManager;
import com.eltelin.www.hxbapp.util.ShareUtil;

/**
 *
 * @class describe  分享平台 dialog
 *
 */
public class ShareDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Set on the first share tap and never cleared here, so for one dialog instance only one tap,
     * on either button, can start a share; further taps before the dismissal completes are
     * ignored.
     */
    private boolean click;//防重复点击

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content view is installed, which happens after onCreateView
        // returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        TextView code = (TextView) view.findViewById(R.id.tv_code);
        // With no ShareManager instance the code view keeps whatever text the layout gives it.
        if (ShareManager.getInstance() != null) {
            code.setText(ShareManager.getInstance().getInviteCode());
        }
        LinearLayout weChat = (LinearLayout) view.findViewById(R.id.img_wechat);
        LinearLayout qqZone = (LinearLayout) view.findViewById(R.id.img_qq);
        weChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null singleton leaves the flag unset, so the button stays usable for a later
                // tap.
                if (ShareManager.getInstance() != null && !click) {
                    click = true;
                    ShareUtil.shareOnWechatFriend(getActivity(), ShareManager.getInstance());
                    dismiss();
                }
            }
        });
        qqZone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ShareManager.getInstance() != null && !click) {
                    click = true;
                    ShareUtil.shareOnQQZone(getActivity(), ShareManager.getInstance());
                    dismiss();
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the current display size in pixels so the dialog can span, for example, 1080
        // pixels on a 1080-wide screen.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = dm.widthPixels;
        // Reassigns the window's own current height, so only width and gravity actually change.
        layoutParams.height =getDialog().getWindow().getAttributes().height;
        layoutParams.gravity = Gravity.CENTER;
        getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
    }

}
