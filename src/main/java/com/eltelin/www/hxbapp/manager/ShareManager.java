/*
 * Fetches the sharing settings and the user's invite code from the server, keeps the latest of
 * each, and announces them over EventBus. The fetch methods return nothing. Callers either
 * subscribe to the posted event or read getShareData and getInviteCode afterwards, which return
 * null until a reply has been stored. Both requests carry the user's token and use the application
 * context from AppContextUtil.
 */
package com.eltelin.www.hxbapp.manager;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.eltelin.www.hxbapp.net.ApiService;
import com.eltelin.www.hxbapp.net.GsonRequest;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.usecase.GsonShareData;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONException;

/**
 * 请求服务器，获得分享的链接
 */
public class ShareManager {
    private static final String TAG = "ShareManager";

    private Context mContext;

    private String mInviteCode;
    private GsonShareData mShareData;

    private static ShareManager sShareManager;

    private ShareManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Lazily creates the single instance from AppContextUtil's context, so callers pass none.
     */
    public static ShareManager getInstance() {
        if (sShareManager == null) {
            sShareManager = new ShareManager(AppContextUtil.getInstance());
        }
        return sShareManager;
    }

    /**
     * 分享数据请求
     */
    public void fetchShareData() {
        String url = NetManager.makeUrl(ApiService.URL, "GetShareSetting",
                "token", UserManager.getInstance(AppContextUtil.getInstance()).getUserInfo().getToken());
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(
                new GsonRequest<>(url, GsonShareData.class, new Response.Listener<GsonShareData>() {
                    @Override
                    public void onResponse(GsonShareData response) {
                        // Stored and posted with no code check, so any parsed reply, successful or
                        // not, replaces the cached share data.
                        mShareData = response;
                        EventBus.getDefault().post(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse: ", error.getCause());
                    }
                }),TAG);
    }

    /**
     * 获取邀请码
     */
    public void fetchInviteCode() {
        String url = NetManager.makeUrl(ApiService.URL, "GetInviteCode",
                "token", UserManager.getInstance(AppContextUtil.getInstance()).getUserInfo().getToken());
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(
                new StringRequest(url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // On 200 the data field is cached as the invite code and posted with
                            // true; otherwise the server message is posted with false. Network
                            // errors are only logged and post nothing.
                            if (NetManager.getCodeFrom(response) == 200) {
                                mInviteCode = NetManager.getDataFrom(response);
                                EventBus.getDefault().post(new MyEvent.InviteCode(true,
                                        NetManager.getDataFrom(response)));
                            } else {
                                EventBus.getDefault().post(new MyEvent.InviteCode(false,
                                        NetManager.getMessageFrom(response)));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse: ", error.getCause());
                    }
                }), TAG);
    }

    /**
     * Returns the last stored GsonShareData reply, or null if fetchShareData has not yet received
     * one.
     */
    public GsonShareData getShareData() {
        return mShareData;
    }

    public String getInviteCode() {
        return mInviteCode;
    }
}
