/*
 * Sends the shop's order requests to the server through the shared Volley queue. Each reply
 * becomes an EventBus post, so screens get results by subscribing rather than from return values.
 * Every URL is built by NetManager.makeUrl and carries the user's token, except the freight
 * company list, and every request is tagged with TAG. Only the paged order list keeps state here:
 * fetchOrders stores the rows in mOrders before posting, and getOrders reads them back. Every
 * method except fetchOrders only logs a Volley error and posts nothing, so its subscribers get no
 * event in that case.
 */
package com.eltelin.www.hxbapp.manager;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.eltelin.www.hxbapp.net.ApiService;
import com.eltelin.www.hxbapp.net.ConnectUtil;
import com.eltelin.www.hxbapp.net.GsonRequest;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.usecase.GsonDeliverList;
import com.eltelin.www.hxbapp.usecase.GsonOrderList;
import com.eltelin.www.hxbapp.usecase.GsonOrderLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 订单管理者，用于请求相关订单数据
 */
public class OrderManager {
    private static final String TAG = "OrderManager";

    /**
     * Application context, used for toasts and to look up the other singletons such as UserManager
     * and NetManager.
     */
    private Context mContext;
    /**
     * Holds the orders fetched so far: page 1 replaces the list and each later page is added to
     * it. It starts as an empty list.
     */
    private List<GsonOrderList.DataEntity> mOrders;

    /**
     * The single shared instance, created by the first getInstance call and then kept in this
     * static field.
     */
    private static OrderManager sOrderManager;

    /**
     * Keeps the application context, not the caller's, so the static singleton never holds on to
     * an Activity.
     */
    private OrderManager(Context context) {
        mContext = context.getApplicationContext();
        mOrders = new ArrayList<>();
    }

    /**
     * Creates the instance lazily. Only the first caller's context is used; the argument of every
     * later call is ignored.
     */
    public static OrderManager getInstance(Context context) {
        if (sOrderManager == null) {
            sOrderManager = new OrderManager(context);
        }
        return sOrderManager;
    }

    /**
     * 请求订单数据
     *
     * @param page 请求的页数
     */
    public void fetchOrders(final int page) {
        // Without a connection no request is sent: the user sees a toast, and an empty list with
        // no code is posted so that the screen stops waiting.
        if (ConnectUtil.isNetwork()) {
            // Asks for page `page` with a page size of 10. With full pages, after pages 1 and 2
            // mOrders holds 20 rows, and list position 14 is the fifth row of page 2.
            String orderUrl = NetManager.makeUrl(ApiService.URL, "GetWebsiteOrderPageList",
                    "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                    "page", String.valueOf(page),
                    "pagesize", "10");
            NetManager.getInstance(mContext).addRequest(
                    new GsonRequest<>(orderUrl, GsonOrderList.class, new Response.Listener<GsonOrderList>() {
                        @Override
                        public void onResponse(final GsonOrderList response) {
                            if (response.getCode() == 200) {
                                // The list is stored before posting so that subscribers calling
                                // getOrders see this page: page 1 replaces it, a later page is
                                // added to it, so a row's position indexes it. A non-200 code
                                // keeps the previous list and posts the reply as it is.
                                if (page == 1 || mOrders == null) {
                                    // If a page-1 reply has no data, mOrders becomes null. The
                                    // null check above then makes the next page replace the list
                                    // instead of calling addAll on null.
                                    mOrders = response.getData();
                                } else if (response.getData() != null) {
                                    mOrders.addAll(response.getData());
                                }
                                EventBus.getDefault().post(response);
                            } else {
                                // The same reply object is posted after logging, so subscribers
                                // must check getCode themselves to tell a failure from a page.
                                Log.d(TAG, "onResponse() called with: response code = [" +
                                        response.getCode() + " , " + response.getMsg() + "]");
                                EventBus.getDefault().post(response);
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.e(TAG, error.toString());
                            // A Volley failure leaves the stored list unchanged and posts the same
                            // empty reply as the offline branch.
                            EventBus.getDefault().post(new GsonOrderList());
                        }
                    }), TAG);
        } else {
            Toast.makeText(mContext, "请联网更新", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new GsonOrderList());
        }
    }

    /**
     * Sends ids as websiteOrderID to the cancel endpoint. On code 200 it posts Boolean true.
     * Otherwise it shows the server message as a toast and posts nothing.
     */
    public void deleteOrder(final String ids) {
        String orderUrl = NetManager.makeUrl(ApiService.URL, "WebsiteOrderCancel",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "websiteOrderID", ids);
        NetManager.getInstance(mContext).
                addRequest(new StringRequest(orderUrl, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // getCodeFrom parses the raw string. If it throws JSONException, the
                            // catch below ends the handler with no event and no toast.
                            if (NetManager.getCodeFrom(response) == 200) {
                                Log.d(TAG, "post to order center success");
                                EventBus.getDefault().post(true);
                            } else {
                                Toast.makeText(mContext, NetManager.getMessageFrom(response), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                    }
                }), TAG);
    }

    /**
     * Returns the stored reference itself. Rows added by later pages appear in a list a caller
     * already holds, but a page-1 reply swaps in a new list, and the result is null after a page-1
     * reply without data.
     */
    public List<GsonOrderList.DataEntity> getOrders() {
        return mOrders;
    }

    /**
     * 提交快递单号
     *
     * @param freightID 快递公司 ID
     * @param freightNo 快递单号
     */
    public void postDeliveryNum(final String ids, String freightID, String name, String freightNo) {
        // Sends the freight company ID, its name and the tracking number for the order ids in one
        // request.
        String orderUrl = NetManager.makeUrl(ApiService.URL, "WebsiteOrderSend",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "websiteOrderID", ids, "freightID", freightID, "freightName", name, "freightNo", freightNo);
        NetManager.getInstance(mContext).
                addRequest(new StringRequest(orderUrl, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (NetManager.getCodeFrom(response) == 200) {
                                Log.d(TAG, "post to order center success");
                                // Posts true here and false below, the same Boolean event type
                                // that deleteOrder posts. A Boolean subscriber can only tell which
                                // call it answers if just one of them is in flight.
                                EventBus.getDefault().post(true);
                            } else {
                                // Unlike deleteOrder, a non-200 reply here posts false before the
                                // toast, so a waiting screen still hears back.
                                EventBus.getDefault().post(false);
                                Toast.makeText(mContext, NetManager.getMessageFrom(response), Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                    }
                }), TAG);
    }

    /**
     * 请求快递公司列表
     */
    public void getDeliveryList() {
        // The freight company list needs no token. Only a 200 reply is posted as GsonDeliverList,
        // so on any failure subscribers get no event.
        String orderUrl = NetManager.makeUrl(ApiService.URL, "GetFreights");
        NetManager.getInstance(mContext).addRequest(
                new GsonRequest<>(orderUrl, GsonDeliverList.class, new Response.Listener<GsonDeliverList>() {
                    @Override
                    public void onResponse(final GsonDeliverList response) {
                        if (response.getCode() == 200) {
                            EventBus.getDefault().post(response);
                        } else {
                            Log.d(TAG, "onResponse() called with: response code = [" +
                                    response.getCode() + " , " + response.getMsg() + "]");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                    }
                }), TAG);
    }

    /**
     * Requests the log entries for order id. The GsonOrderLog is posted only on code 200; other
     * codes and Volley errors are only logged.
     */
    public void getOrderState(String id) {
        String url = NetManager.makeUrl(ApiService.URL, "GetWebsiteOrderLogs",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "id", id);
        NetManager.getInstance(mContext).addRequest(
                new GsonRequest<>(url, GsonOrderLog.class, new Response.Listener<GsonOrderLog>() {
                    @Override
                    public void onResponse(final GsonOrderLog response) {
                        if (response.getCode() == 200) {
                            EventBus.getDefault().post(response);
                        } else {
                            Log.d(TAG, "onResponse() called with: response code = [" +
                                    response.getCode() + " , " + response.getMsg() + "]");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                    }
                }), TAG);
    }

    /**
     * Sends the shop ID and the selected parameters for websiteOrderId. The outcome is posted as
     * MyEvent.PostOrder: true with an empty message on 200, otherwise false with the server's
     * message.
     */
    public void postShopIds(String websiteOrderId, String shopId, String ids) {
        String orderUrl = NetManager.makeUrl(ApiService.URL, "ShopInternalEvaluation",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "websiteOrderID", websiteOrderId, "shopId", shopId, "selectedParameters", ids);
        NetManager.getInstance(mContext).
                addRequest(new StringRequest(orderUrl, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (NetManager.getCodeFrom(response)
                                    == 200) {
                                EventBus.getDefault().post(new MyEvent.PostOrder(true, ""));
                            } else {
                                EventBus.getDefault().post(
                                        new MyEvent.PostOrder(false, NetManager.getMessageFrom(response)));
                            }

                        } catch (JSONException e) {
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                    }
                }), TAG);
    }

    /**
     * 提交商家订单回执信息
     */
    public void sureOrder(String websiteid) {
        // Confirms order websiteid for the shop. It answers with MyEvent.ShopOrderSure, built like
        // PostOrder: a success flag plus an empty message, or the server's message on failure.
        String orderUrl = NetManager.makeUrl(ApiService.URL, "ShopConfirm",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "websiteOrderID", websiteid);
        NetManager.getInstance(mContext).
                addRequest(new StringRequest(orderUrl, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (NetManager.getCodeFrom(response)
                                    == 200) {
                                Log.d(TAG, "post to order center success");
                                EventBus.getDefault().post(new MyEvent.ShopOrderSure(true, ""));
                            } else {
                                EventBus.getDefault().post(
                                        new MyEvent.ShopOrderSure(false, NetManager.getMessageFrom(response)));
                            }

                        } catch (JSONException e) {
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, error.toString());
                    }
                }), TAG);
    }
}
