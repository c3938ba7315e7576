package com.eltelin.www.hxbapp.util;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.ShareManager;
import com.eltelin.www.hxbapp.manager.TaskManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;

/**
 * 分享: shares the user's invite code through UMeng. The user sees the outcome in a toast, and a
 * successful share to WeChat moments or QQ completes that daily task.
 */
public class ShareUtil {

    /**
     * A successful share to WeChat moments completes the WXFRIENDSHARE task.
     */
    public static void shareOnWechatFriend(Activity activity, ShareManager manager) {
        share(activity, manager, UMShareAPI.Platform.WEIXIN_CIRCLE, TaskManager.WXFRIENDSHARE);
    }

    /**
     * QQ Zone and QQ both complete the same QQSHARE task.
     */
    public static void shareOnQQZone(Activity activity, ShareManager manager) {
        share(activity, manager, UMShareAPI.Platform.QZONE, TaskManager.QQSHARE);
    }

    public static void shareOnQQ(Activity activity, ShareManager manager) {
        share(activity, manager, UMShareAPI.Platform.QQ, TaskManager.QQSHARE);
    }

    /**
     * Sharing to a WeChat friend completes no task.
     */
    public static void sharOnWechat(Activity activity, ShareManager manager) {
        share(activity, manager, UMShareAPI.Platform.WEIXIN, null);
    }

    /**
     * @param task the daily task a successful share completes, or null
     */
    private static void share(Activity activity, ShareManager manager, UMShareAPI.Platform platform,
                              final String task) {
        // The listener captures only this application context and the task name, not the activity,
        // so the toasts do not depend on the activity still existing.
        final Context context = activity.getApplicationContext();
        // A null invite code becomes empty, so the message ends after "我的邀请码：" instead of showing
        // "null".
        String code = manager.getInviteCode() == null ? "" : manager.getInviteCode();
        // The title is the app name and the text is the invite code. The result arrives later
        // through the listener.
        UMShareAPI.get(activity).share(activity, platform, activity.getString(R.string.app_name),
                "我的邀请码：" + code, new UMShareListener() {
                    @Override
                    public void onResult(UMShareAPI.Platform platform) {
                        Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
                        // Only shares given a task name post a task. A WeChat friend share just
                        // shows the toast.
                        if (task != null) {
                            TaskManager.getInstance().postTask(task);
                        }
                    }

                    @Override
                    public void onError(UMShareAPI.Platform platform, Throwable t) {
                        // A failed share only shows a toast and posts no task.
                        Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
