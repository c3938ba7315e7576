/*
 * Requests payment data from the server and reports it over EventBus: a recharge trade number for
 * a top-up amount, and a payment item for a recycle service order. The singleton takes its context
 * from AppContextUtil, so callers pass none. Neither method returns a result; subscribers listen
 * for MyEvent.TradeNO or MyEvent.PaymentID. A Volley error in either method is only logged.
 */
package com.eltelin.www.hxbapp.manager;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.eltelin.www.hxbapp.net.ApiService;
import com.eltelin.www.hxbapp.net.GsonRequest;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.usecase.GsonInsurancePayInfo;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONException;

/**
 * 支付管理者，用于请求相关支付数据
 */
public class PayManager {
    private static final String TAG = "PayManager";

    private Context mContext;

    private static PayManager sPayManager;

    private PayManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Lazily creates the single instance from the application context that AppContextUtil holds.
     */
    public static PayManager getInstance() {
        if (sPayManager == null) {
            sPayManager = new PayManager(AppContextUtil.getInstance());
        }
        return sPayManager;
    }


    /**
     * 获得支付宝交易号
     */
    public void getAlipayChargeTradeNO(String fromMoney) {
        // The request uses POST, but all parameters go in the query string built by makeUrl; no
        // body parameters are added here.
        StringRequest mStringRequest = new StringRequest(Request.Method.POST,
                NetManager.makeUrl(ApiService.URL, "SubmitRechargePayment",
                        "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                        "fromMoney", fromMoney),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (NetManager.getCodeFrom(response) == 200) {
                                // On 200 the data field is posted as the trade number, and
                                // MoneyManager is flagged through setMoneychange(true).
                                EventBus.getDefault().post(new MyEvent.TradeNO(NetManager.getDataFrom(response)));
                                MoneyManager.getInstance().setMoneychange(true);
                            }
                            // The toast runs for every reply that parses, whether it succeeded or
                            // not, and shows the server message.
                            Toast.makeText(AppContextUtil.getInstance(),
                                    NetManager.getMessageFrom(response), Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: ", error);
            }
        });
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(mStringRequest, TAG);
    }

    /**
     * 提交支付保险
     *
     * @param recyclerOrderId  回收单Id
     */
    public void getAlipayChargeTradeNO(String useType, String recyclerOrderId) {
        // useType is sent under the name useAmount. On 200 it posts MyEvent.PaymentID with the
        // payment item id and amount; otherwise it posts false, the server message, 0 and 0.0.
        String url = NetManager.makeUrl(ApiService.URL, "PayRecycleServiceOrder",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "useAmount", useType, "recycleServiceOrderId", recyclerOrderId);
        NetManager.getInstance(mContext).addRequest(
                new GsonRequest<>(url, GsonInsurancePayInfo.class, new Response.Listener<GsonInsurancePayInfo>() {
                    @Override
                    public void onResponse(GsonInsurancePayInfo response) {
                        if (response.getCode() == 200) {
                            EventBus.getDefault().post(new MyEvent.PaymentID(true, "", response.getData().getPaymentItemId(), response.getData().getAmount()));
                        } else {
                            EventBus.getDefault().post(new MyEvent.PaymentID(false, response.getMsg(), 0, 0.0));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse() called with: error = [" + error + "]");
                    }
                }), TAG);
    }

}
