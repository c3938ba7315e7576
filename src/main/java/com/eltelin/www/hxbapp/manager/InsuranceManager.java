/*
 * Keeps one process-wide holder for the recycle-service list fetched for a phone, the user's
 * chosen entry and the order placed from it, and talks to the server through NetManager's Volley
 * queue. The methods return nothing. Each network callback stores what it got in a field and then
 * posts to the default EventBus, so callers subscribe and then read the getters. The expected
 * order is fetchList, then setIndex, then getPaymentId. A successful getPaymentId leaves the new
 * order id for getRecyclerOrderId and getOrderById. The contact name and mobile given to
 * getPaymentId are kept for later reads.
 */
package com.eltelin.www.hxbapp.manager;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.net.ApiService;
import com.eltelin.www.hxbapp.net.GsonRequest;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.usecase.GsonInsuranceList;
import com.eltelin.www.hxbapp.usecase.GsonReycylerOrderItem;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class InsuranceManager {
    private static final String TAG = "InsuranceManager";
    private static InsuranceManager sInsuranceManager;
    /**
     * Starts empty and is replaced wholesale by the server's data on a 200 response; getPaymentId
     * indexes into it with mIndex.
     */
    private List<GsonInsuranceList.DataEntity> mList;
    private Context mContext;
    /**
     * Index into mList of the chosen service, 0 until setIndex is called; nothing here checks it
     * against the list size.
     */
    private int mIndex;
    private String mRecycleOrder_name;
    private String mRecycleOrder_mobile;
    private String mRecyclerOrderId;
    private GsonReycylerOrderItem mRecyclerOrderDetail;
    private InsuranceManager(Context context){
        // Only the application context is kept, so the long-lived singleton does not hold on to an
        // Activity.
        mContext = context.getApplicationContext();
        mList = new ArrayList<>();
    }

    public static InsuranceManager getInstance(Context context){
        if (sInsuranceManager == null) {
            sInsuranceManager = new InsuranceManager(context);
        }
        return sInsuranceManager;
    }

    /**
     * Cancels queued requests that carry the given tag. fetchList uses the caller's tag, while the
     * other requests here use TAG.
     */
    public void cancelRequest(String tag) {
        NetManager.getInstance(AppContextUtil.getInstance()).cancelAllRequests(tag);
    }

    public void fetchList(final String tag,String phoneId) {
        final String url = NetManager.makeUrl(ApiService.URL, "GetRecycleServices",
                "phoneId",phoneId);
        NetManager.getInstance(mContext).

                addRequest(new GsonRequest<>(url,
                        GsonInsuranceList.class, new Response.Listener<GsonInsuranceList>() {
                    @Override
                    public void onResponse(GsonInsuranceList response) {
                        // Only code 200 replaces mList; any other code is dropped without an
                        // event, so a waiting subscriber hears nothing.
                        if (response.getCode() == 200) {
                            mList = response.getData();
                            // The manager itself is the event; subscribers read getList() from it.
                            EventBus.getDefault().post(sInsuranceManager);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(tag, "onErrorResponse() called with: error = [" + error + "]");
                        // The same event is posted on failure with mList left as it was, so the
                        // event alone does not tell success from failure.
                        EventBus.getDefault().post(sInsuranceManager);
                    }
                }), tag);
    }

    public List<GsonInsuranceList.DataEntity> getList() {
        return mList;
    }

    public int getChoiceIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        // Writes through the static instance, which is this object once getInstance has run.
        sInsuranceManager.mIndex = index;
    }

    /**
     * 得到保险回执单ID
     */
    public void getPaymentId(String name, String mobile, String imei) {
        mRecycleOrder_name = name;
        mRecycleOrder_mobile = mobile;
        // mList.get(mIndex) throws IndexOutOfBoundsException unless fetchList has filled the list
        // past mIndex. The token comes from UserManager's current user info.
        final String url = NetManager.makeUrl(ApiService.URL, "AddRecycleServiceOrder",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "oldGoodsId",HardwareManager.getInstance(mContext).getPhoneId("InsuranceManager"),
                "IMEI",imei,
                "selectedParameters",HardwareManager.getInstance(mContext).getOtherIds(),
                "recycleServiceSettingId",String.format("%d",mList.get(mIndex).getID()),
                "realName",name,
                "mobile",mobile);
        NetManager.getInstance(mContext).addRequest(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // The body is parsed as JSON by NetManager, and a 200 code means its
                            // data field is the new order id. Other codes send the server message
                            // in a failed RecyclerOrder event.
                            if (NetManager.getCodeFrom(response) == 200) {
                                mRecyclerOrderId = NetManager.getDataFrom(response);
                                EventBus.getDefault().post(new MyEvent.RecyclerOrder(true, ""));
                            } else {
                                EventBus.getDefault().post(new MyEvent.RecyclerOrder(false, NetManager.getMessageFrom(response)));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            // An unparseable body is reported with the same connect_network text
                            // as a transport error.
                            EventBus.getDefault().post(new MyEvent.RecyclerOrder(false, mContext.getString(R.string.connect_network)));
                        }
                    }


                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse: ", error.getCause());
                        EventBus.getDefault().post(new MyEvent.RecyclerOrder(false, mContext.getString(R.string.connect_network)));
                    }
                }), TAG);
    }

    public String getRecyclerOrderId() {
        return mRecyclerOrderId;
    }

    public void getOrderById(String recyclerOrderId) {
        final String url = NetManager.makeUrl(ApiService.URL, "GetRecycleServiceOrderById",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "recycleServiceOrderID",recyclerOrderId);
        NetManager.getInstance(mContext).

                addRequest(new GsonRequest<>(url,
                        GsonReycylerOrderItem.class, new Response.Listener<GsonReycylerOrderItem>() {
                    @Override
                    public void onResponse(GsonReycylerOrderItem response) {
                            // Stored and posted without any response-code check.
                            mRecyclerOrderDetail = response;
                            EventBus.getDefault().post(mRecyclerOrderDetail);

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse() called with: error = [" + error + "]");
                        // A failure posts the manager, which is the event fetchList sends, not a
                        // GsonReycylerOrderItem.
                        EventBus.getDefault().post(sInsuranceManager);
                    }
                }), TAG);
    }

    /**
     * 获取之前保存的快递人相信信息
     */
    public String getRecycleOrderName(){
      return mRecycleOrder_name;
    }
    public String getRecycleOrderMobile(){
        return mRecycleOrder_mobile;
    }
}
