/*
 * Fetches and completes the signed-in user's daily tasks through ApiService, sending the token
 * from UserManager with each request. Results go out on the default EventBus. getTask posts the
 * parsed GsonTask. postTask posts a MyEvent.SaveMessage whose flag tells success and whose text is
 * the task type on success or an error message otherwise. Both requests share TAG in NetManager's
 * queue.
 */
package com.eltelin.www.hxbapp.manager;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.net.ApiService;
import com.eltelin.www.hxbapp.net.GsonRequest;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.usecase.GsonTask;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONException;

public class TaskManager {
    /**
     * Public task type strings; they are not final, so any code can reassign them.
     */
    public static String SIGN = "sign";
    public static String QQSHARE = "qqShare";
    public static String WXFRIENDSHARE = "wxFriendShare";
    private static final String TAG = "TaskManager";
    private static TaskManager sTaskManager;
    private Context mContext;

    private TaskManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Built from the application context held by AppContextUtil, so callers pass no argument.
     */
    public static TaskManager getInstance() {
        if (sTaskManager == null) {
            sTaskManager = new TaskManager(AppContextUtil.getInstance());
        }
        return sTaskManager;
    }

    public void getTask() {
        String token = UserManager.getInstance(AppContextUtil.getInstance()).getUserInfo().getToken();
        String url = NetManager.makeUrl(ApiService.URL,
                "GetTodayTask",
                "token", token);

        GsonRequest<GsonTask> request = new GsonRequest<>(
                url,
                GsonTask.class,
                new Response.Listener<GsonTask>() {
                    @Override
                    public void onResponse(GsonTask response) {
                        // The reply is posted whatever its code, so subscribers must check the
                        // code themselves.
                        EventBus.getDefault().post(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are only logged and no event is posted, so waiting subscribers
                        // get nothing.
                        Log.e(TAG, "onErrorResponse: ", error.getCause());
                    }
                });
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(request, TAG);
    }

    /**
     * type is final because the anonymous listener reads it to echo back in the success event.
     */
    public void postTask(final String type) {
        String token = UserManager.getInstance(AppContextUtil.getInstance()).getUserInfo().getToken();
        String url = NetManager.makeUrl(ApiService.URL,
                "DoneTodayTask",
                "token", token,
                "type", type);
        // Without an explicit method this StringRequest constructor issues a GET.
        StringRequest request = new StringRequest(
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (NetManager.getCodeFrom(response) == 200) {
                                EventBus.getDefault().post(new MyEvent.SaveMessage(true, type));
                            } else {
                                EventBus.getDefault().post(new MyEvent.SaveMessage(false, NetManager.getMessageFrom(response)));
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON posts no event at all, unlike the
                            // network-error path below.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        EventBus.getDefault().post(new MyEvent.SaveMessage(false, AppContextUtil.getInstance().getString(R.string.connect_network)));
                    }
                });
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(request, TAG);
    }
}
