/*
 * Manages the user's temporary order items on the server: adding an evaluated device, listing
 * items, deleting them and submitting a chosen set as a full order. Every request carries the
 * UserManager token and runs in NetManager's queue under TAG. postingOrder is raised when an item
 * is submitted and lowered when its reply or error arrives, so callers can poll isPostingOrder.
 * fetchTempOrder caches the item list and posts the singleton on EventBus. delete indexes that
 * cached list and refetches on success, and postToOrderCenter posts a Boolean result.
 */
package com.eltelin.www.hxbapp.manager;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.eltelin.www.hxbapp.net.ApiService;
import com.eltelin.www.hxbapp.net.GsonRequest;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.usecase.GsonTempOrder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class TempOrderManager {
    private static final String TAG = "TempOrderManger";
    private static TempOrderManager sTempOrderManager;
    private Context mContext;
    /**
     * True from the start of postToTemp until its response or error callback runs; setPostOrder
     * can also change it directly.
     */
    private boolean postingOrder;
    /**
     * Replaced as a whole by each successful fetchTempOrder, so positions passed to delete refer
     * to the last fetched list.
     */
    private List<GsonTempOrder.DataEntity> mList;

    private TempOrderManager(Context context) {
        mContext = context.getApplicationContext();
        mList = new ArrayList<>();
    }

    public static TempOrderManager getInstance(Context context) {
        if (sTempOrderManager == null) {
            sTempOrderManager = new TempOrderManager(context);
        }
        return sTempOrderManager;
    }

    /**
     * Uses the current device's data: the phone id and hardware ids come from HardwareManager, the
     * IMEI comes from TelephonyManager, and the evaluation type is 1. getDeviceId needs the
     * READ_PHONE_STATE permission, or the platform throws a SecurityException.
     */
    public void postToTemp() {
        postToTemp(HardwareManager.getInstance(mContext).getPhoneId(TAG),
                ((TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId(),
                HardwareManager.getInstance(mContext).getHardwareIds(),
                1);
    }

    public void postToTemp(String GoodId, String imei, String ids, int type) {
        // Set before the request is queued, so a caller checking isPostingOrder right after this
        // call already sees true.
        postingOrder = true;
        String url = NetManager.makeUrl(
                ApiService.URL,
                "SubmitWebsiteOrderItem",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "oldGoodsId", GoodId,
                "IMEI", imei,
                "evaluationSelectedParameters", ids,
                "evaluationType", String.valueOf(type));
        StringRequest postRequest = new StringRequest(
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Cleared before parsing, so a reply that fails to parse still ends the
                        // posting state.
                        postingOrder = false;
                        try {
                            if (NetManager.getCodeFrom(response) == 200) {
                                Log.d(TAG, "postToTemp success");
                            } else {
                                Log.e(TAG, "onResponse: postToTemp " + NetManager.getCodeFrom(response));
                            }
                        } catch (JSONException e) {
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        postingOrder = false;
                        Log.e(TAG, error.toString());
                    }
                });

        NetManager.getInstance(mContext).addRequest(postRequest, TAG);
    }

    /**
     * Delivers its result by posting the manager itself, and subscribers then read getList.
     * Non-200 replies and errors are only logged, leaving the cached list unchanged.
     */
    public void fetchTempOrder() {
        String url = NetManager.makeUrl(
                ApiService.URL,
                "GetWebsiteOrderItems",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken());
        GsonRequest<GsonTempOrder> request = new GsonRequest<>(
                url,
                GsonTempOrder.class,
                new Response.Listener<GsonTempOrder>() {
                    @Override
                    public void onResponse(GsonTempOrder response) {
                        if (response.getCode() == 200) {
                            // The list from getData becomes the cache as it is.
                            mList = response.getData();
                            EventBus.getDefault().post(sTempOrderManager);
                        } else {
                            Log.e(TAG, "onResponse() called with: " + "response code = [" + response.getCode() + " , " + response.getMsg() + "]");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                    }
                });
        NetManager.getInstance(mContext).addRequest(request, TAG);
    }

    public List<GsonTempOrder.DataEntity> getList() {
        return mList;
    }

    public boolean isPostingOrder() {
        return postingOrder;
    }

    public void setPostOrder(boolean postOrder) {
        postingOrder = postOrder;
    }

    /**
     * position must index the list from the last successful fetch; an out-of-range value throws
     * IndexOutOfBoundsException before any request is sent. The request carries the item's server
     * ID, not the position.
     */
    public void delete(int position) {
        String url = NetManager.makeUrl(
                ApiService.URL,
                "DeleteWebsiteOrderItem",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "id", String.valueOf(mList.get(position).getID()));

        StringRequest deleteRequest = new StringRequest(
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (NetManager.getCodeFrom(response) == 200) {
                                Log.d(TAG, "delete  success");
                                // Refetching after a delete brings the cached list and its event
                                // back in line with the server, so later positions match what
                                // subscribers display.
                                fetchTempOrder();
                            } else {
                                Log.e(TAG, "onResponse: delete " + NetManager.getCodeFrom(response));
                            }
                        } catch (JSONException e) {
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                    }
                });

        NetManager.getInstance(mContext).addRequest(deleteRequest, TAG);
    }

    /**
     * ids is passed through unchanged as websiteOrderItemIds. The outcome is posted as a plain
     * Boolean, true only for a code-200 reply.
     */
    public void postToOrderCenter(String ids, String name, String phone, String type, String shopId, String bankId) {
        String url = NetManager.makeUrl(
                ApiService.URL,
                "SubmitWebsiteOrder",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "websiteOrderItemIds", ids,
                "realName", name,
                "mobile", phone,
                "type", type,
                "shopID", shopId,
                "withdrawalProfileID", bankId);

        StringRequest stringRequest = new StringRequest(
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (NetManager.getCodeFrom(response) == 200) {
                                Log.d(TAG, "post to order center success");
                                EventBus.getDefault().post(true);

                            } else {
                                Log.e(TAG, "onResponse: post to order center " + NetManager.getCodeFrom(response) + NetManager.getMessageFrom(response));
                                EventBus.getDefault().post(false);
                            }
                        } catch (JSONException e) {
                            // Success, a server failure, a parse failure and a network error each
                            // post exactly one Boolean, so a subscriber gets one answer per
                            // request.
                            EventBus.getDefault().post(false);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                        EventBus.getDefault().post(false);
                    }
                });
        NetManager.getInstance(mContext).addRequest(stringRequest, TAG);
    }


}
