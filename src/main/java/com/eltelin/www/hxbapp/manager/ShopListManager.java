/*
 * Keeps a process-wide list of nearby shops and sends Volley requests to the shop endpoints of
 * ApiService. Results are reported on the default EventBus instead of being returned. fetchNewList
 * replaces the cached list on a code-200 reply and posts the singleton itself, so subscribers read
 * the data through getList. getShopById posts the parsed GsonShop reply, and shopLogin posts a
 * MyEvent.Login with a success flag and a message and keeps the returned data in mShopId. Requests
 * go through NetManager's queue under a tag, which cancelRequest can cancel later.
 */
package com.eltelin.www.hxbapp.manager;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.net.ApiService;
import com.eltelin.www.hxbapp.net.GsonRequest;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.usecase.GsonShop;
import com.eltelin.www.hxbapp.usecase.GsonShopInfo;
import com.eltelin.www.hxbapp.usecase.ShopInfo;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ShopListManager {
    private static final String TAG = "ShopListManager";
    private static ShopListManager sShopListManager;
    private Context mAppContext;
    private List<ShopInfo> mDataEntityList;
    private String mShopId;

    private ShopListManager(Context context) {
        // Holding the application context instead of the caller's context keeps an Activity from
        // being retained by this long-lived singleton.
        mAppContext = context.getApplicationContext();
        mDataEntityList = new ArrayList<>();
    }

    /**
     * Creates the singleton on the first call; later calls return it and ignore the context passed
     * in.
     */
    public static ShopListManager getInstance(Context context) {
        if (sShopListManager == null) {
            sShopListManager = new ShopListManager(context);
        }
        return sShopListManager;
    }

    public void cancelRequest(String tag) {
        NetManager.getInstance(AppContextUtil.getInstance()).cancelAllRequests(tag);
    }

    /**
     * Returns the live list reference. Each successful fetch swaps in a new list, so a caller
     * holding an older reference won't see later updates.
     */
    public List<ShopInfo> getList() {
        return mDataEntityList;
    }

    /**
     * The tag lets the caller cancel this fetch through cancelRequest. The search is centred on
     * latLng and sends a fixed diameter value.
     */
    public void fetchNewList(LatLng latLng, final String tag) {
        // String concatenation renders each double with Double.toString, e.g. 31.2 becomes "31.2".
        String lati = "" + latLng.latitude;
        String longi = "" + latLng.longitude;

        String url = NetManager.makeUrl(
                ApiService.URL,
                "GetShops",
                "diameter", "0.08",
                "longitude", longi,
                "latitude", lati);

        GsonRequest<GsonShopInfo> request = new GsonRequest<>(
                url, GsonShopInfo.class,
                new Response.Listener<GsonShopInfo>() {
                    @Override
                    public void onResponse(GsonShopInfo response) {
                        // Only a 200 code replaces the cached list; any other code is dropped
                        // without posting anything.
                        if (response.getCode() == 200) {
                            mDataEntityList = response.getData();
                            EventBus.getDefault().post(sShopListManager);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse() called with: " + "error = [" + error + "]");
                        // The error path still posts the manager so listeners can stop waiting.
                        // getList then returns the list from the last successful fetch, or the
                        // empty list if none succeeded.
                        EventBus.getDefault().post(sShopListManager);
                    }
                }
        );
        NetManager.getInstance(mAppContext).addRequest(request, tag);
    }

    /**
     * The GsonShop event is posted only for code 200. Failures are only logged, so subscribers
     * receive nothing.
     */
    public void getShopById(int id) {
        String url = NetManager.makeUrl(
                ApiService.URL,
                "GetShop",
                "id", String.valueOf(id));

        GsonRequest<GsonShop> request = new GsonRequest<>(
                url,
                GsonShop.class,
                new Response.Listener<GsonShop>() {
                    @Override
                    public void onResponse(GsonShop response) {
                        if (response.getCode() == 200) {
                            EventBus.getDefault().post(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse() called with: " + "error = [" + error + "]");
                    }
                }
        );
        NetManager.getInstance(mAppContext).addRequest(request, TAG);
    }

    public void shopLogin(String idName, String websiteOrderID) {
        String url = NetManager.makeUrl(
                ApiService.URL,
                "ShopLoginInWebsiteOrder",
                "account", idName,
                "websiteOrderID", websiteOrderID);

        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (NetManager.getCodeFrom(response) == 200) {
                                // The reply's data field is kept as the shop id; on failure
                                // mShopId keeps its previous value.
                                mShopId = NetManager.getDataFrom(response);
                                EventBus.getDefault().post(new MyEvent.Login(true, ""));
                            } else {
                                EventBus.getDefault().post(new MyEvent.Login(false, NetManager.getMessageFrom(response)));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A reply that cannot be parsed is reported with the same network
                            // message as a transport error, so the caller sees a single failure
                            // text.
                            EventBus.getDefault().post(new MyEvent.Login(false, mAppContext.getString(R.string.connect_network)));
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "onErrorResponse: ", error);
                EventBus.getDefault().post(new MyEvent.Login(false, mAppContext.getString(R.string.connect_network)));
            }
        });
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(stringRequest, TAG);
    }
}
