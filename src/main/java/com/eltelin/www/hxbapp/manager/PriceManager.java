/*
 * Fetches phone valuation data from the server and caches the latest results. getSelfPrice and
 * getOtherPrice queue a request and return an empty string at once. The price arrives later as a
 * posted GsonPrice and is kept for the no-argument getters. A successful own-phone price also
 * starts a rank request with that price, and its list is cached in mRanks. fetchPhoneList and
 * getModule load brands and models, and getModule records the first matching model in
 * HardwareManager. Non-200 replies and network errors are only logged, so subscribers receive
 * nothing in those cases.
 */
package com.eltelin.www.hxbapp.manager;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.eltelin.www.hxbapp.net.ApiService;
import com.eltelin.www.hxbapp.net.GsonRequest;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.usecase.GsonPhoneBands;
import com.eltelin.www.hxbapp.usecase.GsonPhoneModule;
import com.eltelin.www.hxbapp.usecase.GsonPrice;
import com.eltelin.www.hxbapp.usecase.GsonPriceRank;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 价格管理器，用于请求服务器的价格信息
 */
public class PriceManager {
    private static final String TAG = "PriceManager";

    private Context mContext;
    private static PriceManager sPriceManager;

    /**
     * The last successful prices, stored as text; each stays null until its first 200 reply.
     */
    private String mSelfPrice;
    private String mOtherPrice;
    /**
     * The rank list from the latest successful GetEvalutionRank reply; null before that.
     */
    private List<GsonPriceRank.DataEntity> mRanks;

    private PriceManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static PriceManager getInstance(Context context) {
        if (sPriceManager == null) {
            sPriceManager = new PriceManager(context);
        }
        return sPriceManager;
    }

    public String getSelfPrice() {
        return mSelfPrice;
    }

    public String getOtherPrice() {
        return mOtherPrice;
    }

    public List<GsonPriceRank.DataEntity> getRanks() {
        return mRanks;
    }

    /**
     * Always returns an empty string. The price comes back through the GsonPrice event and
     * getSelfPrice().
     */
    public String getSelfPrice(final String phoneId, String ids) {
        String priceUrl = NetManager.makeUrl(ApiService.URL, "GetEvalutionAppPrice", "phoneId", phoneId, "SELECTEDPARAMETERS", ids);
        NetManager.getInstance(mContext).addRequest(
                new GsonRequest<>(priceUrl, GsonPrice.class, new Response.Listener<GsonPrice>() {
                    @Override
                    public void onResponse(GsonPrice response) {
                        if (response.getCode() == 200) {
                            mSelfPrice = String.valueOf(response.getData());
                            // The rank request is queued before this reply is posted. Subscribers
                            // see the price first and the GsonPriceRank event when the rank reply
                            // arrives.
                            getPriceRank(phoneId, mSelfPrice);
                            EventBus.getDefault().post(response);
                        } else {
                            Log.d(TAG, "onResponse: " + response.getCode() + " " + response.getMsg());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse: ", error.getCause());
                    }
                }), TAG);
        return "";
    }

    /**
     * Follows the same flow as getSelfPrice against the old-phone endpoint, without the rank step.
     * Both methods post GsonPrice, so the event type alone does not say which request it answers.
     */
    public String getOtherPrice(String phoneId, String ids) {
        String priceUrl = NetManager.makeUrl(ApiService.URL, "GetOldMobileEvalutionPrice", "phoneId", phoneId, "SELECTEDPARAMETERS", ids);
        NetManager.getInstance(mContext).addRequest(
                new GsonRequest<>(priceUrl, GsonPrice.class, new Response.Listener<GsonPrice>() {
                    @Override
                    public void onResponse(GsonPrice response) {
                        if (response.getCode() == 200) {
                            mOtherPrice = String.valueOf(response.getData());
                            EventBus.getDefault().post(response);
                        } else {
                            Log.d(TAG, "onResponse: " + response.getCode() + " " + response.getMsg());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse: ", error.getCause());
                    }
                }), TAG);
        return "";
    }

    /**
     * phoneId is sent under the name oldGoodsId, together with the price text, such as the value
     * just stored in mSelfPrice.
     */
    public void getPriceRank(String phoneId, String Price) {
        String url = NetManager.makeUrl(ApiService.URL, "GetEvalutionRank", "oldGoodsId", phoneId, "price", Price);
        NetManager.getInstance(mContext).addRequest(
                new GsonRequest<>(url, GsonPriceRank.class, new Response.Listener<GsonPriceRank>() {
                    @Override
                    public void onResponse(GsonPriceRank response) {
                        if (response.getCode() == 200) {
                            mRanks = response.getData();
                            EventBus.getDefault().post(response);
                        } else {
                            Log.d(TAG, "onResponse: " + response.getCode() + " " + response.getMsg());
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
     * Loads the brand list and posts GsonPhoneBands only on code 200.
     */
    public void fetchPhoneList() {
        String url = NetManager.makeUrl(ApiService.URL, "GetOldMobileBrands");
        NetManager.getInstance(mContext).addRequest(
                new GsonRequest<>(url, GsonPhoneBands.class, new Response.Listener<GsonPhoneBands>() {
                    @Override
                    public void onResponse(GsonPhoneBands response) {
                        if (response.getCode() == 200) {
                            EventBus.getDefault().post(response);
                        } else {
                            Log.d(TAG, "onResponse: " + response.getCode() + " " + response.getMsg());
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
     * Searches models by brand id and key, one page per call.
     */
    public void getModule(int id, String addressKey, int page) {

        String url = NetManager.makeUrl(ApiService.URL, "SearchOldMobiles",
                "page", String.valueOf(page), "key", addressKey, "brand_id", String.valueOf(id));
        NetManager.getInstance(mContext).addRequest(
                new GsonRequest<>(url, GsonPhoneModule.class, new Response.Listener<GsonPhoneModule>() {
                    @Override
                    public void onResponse(GsonPhoneModule response) {
                        if (response.getCode() == 200) {

                            // 搜索无结果时不设置机型
                            if (response.getData() != null && !response.getData().isEmpty()) {
                                // Every non-empty page overwrites the other phone with its first
                                // item, so loading page 2 also replaces the model taken from page
                                // 1.
                                HardwareManager.getInstance(mContext).setOtherPhone(response.getData().get(0));
                            }
                            EventBus.getDefault().post(response);
                        } else {
                            Log.d(TAG, "onResponse: " + response.getCode() + " " + response.getMsg());
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse: ", error.getCause());
                    }
                }), TAG);
    }
}
