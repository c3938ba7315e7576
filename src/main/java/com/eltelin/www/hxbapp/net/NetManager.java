/*
 * Owns one Volley request queue for the app, backed by an OkHttp client, and offers static
 * helpers. The helpers build query URLs and read the code, msg and data fields out of a JSON
 * reply. Callers get the queue through getInstance, tag each request when adding it, and cancel
 * requests by that tag.
 */
package com.eltelin.www.hxbapp.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.squareup.okhttp.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class NetManager {

    private static NetManager sNetManager;// 网络请求管理器实例

    private RequestQueue mRequestQueue;// 请求队列

    /**
     * Volley.newRequestQueue also starts the queue, so requests added later are dispatched without
     * a separate start call.
     */
    private NetManager(Context context) {
        mRequestQueue = Volley.newRequestQueue(context, new OkHttpStack(new OkHttpClient()));
    }

    /**
     * Only the first call's context is used; once the instance exists, later contexts are ignored.
     * synchronized keeps two threads from each building a queue.
     */
    public synchronized static NetManager getInstance(Context context) {
        if (sNetManager == null) {
            sNetManager = new NetManager(context);
        }

        return sNetManager;
    }

    /**
     * 添加Request到队列
     *
     * @param request 要添加的request
     * @param tag     标记
     */
    public void addRequest(Request<?> request, String tag) {
        request.setTag(tag);
        mRequestQueue.add(request);
    }

    /**
     * 取消队列中所有包含指定tag的request
     *
     * @param tag 标记
     */
    public void cancelAllRequests(String tag) {
        // Matches requests by the tag given to addRequest.
        mRequestQueue.cancelAll(tag);


    }

    /**
     * 将传入的参数拼装为url
     *
     * @param url    基础地址
     * @param action 接口名
     * @param kvs    依次排列的键和值
     * @return 组装后的url
     */
    public static String makeUrl(String url, String action, String... kvs) {
        // With url U, action Login and kvs phone, 123, this builds U + "Login&phone=123&", and the
        // last '&' is then dropped.
        StringBuilder paramsStr = new StringBuilder(url).append(action).append("&");
        for (int i = 0; i < kvs.length; i = i + 2) {
            // Keys and values are read in pairs, so an odd count makes kvs[i + 1] throw
            // ArrayIndexOutOfBoundsException.
            paramsStr.append(kvs[i]).append("=").append(kvs[i + 1]).append("&");
        }

        // With no kvs, only the '&' after the action is removed, so the result ends at the action
        // name.
        paramsStr.deleteCharAt(paramsStr.length() - 1);

        return paramsStr.toString();
    }

    /**
     * 从请求的json字符串中获取上方的code值
     *
     * @param jsonString 完整的字符串
     * @return code值
     */
    public static int getCodeFrom(String jsonString) throws JSONException {
        // Each helper parses the whole string again; malformed text or a missing field raises
        // JSONException to the caller.
        JSONObject jsonObject = new JSONObject(jsonString);
        return jsonObject.getInt("code");
    }

    public static String getMessageFrom(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        return jsonObject.getString("msg");
    }

    public static String getDataFrom(String jsonString) throws JSONException {
        JSONObject jsonObject = new JSONObject(jsonString);
        return jsonObject.getString("data");
    }
}
