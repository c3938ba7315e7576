/*
 * Holds the user's money state in one process-wide instance and fetches it from the server. This
 * covers the account summary, overall money info, red-packet summary, paged balance and red-packet
 * details and withdrawal rules, and it submits balance or red-packet withdrawals. Each method only
 * queues a Volley request through NetManager tagged with TAG. The callback may cache the result in
 * a field and posts it to the default EventBus, so screens subscribe and then use the getters. The
 * account summary can also be written to and read back from a private app file as JSON. The
 * moneychange flag is raised by a successful withdrawal and cleared by the next successful
 * fetchAllMoney.
 */
package com.eltelin.www.hxbapp.manager;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.net.ApiService;
import com.eltelin.www.hxbapp.net.GsonRequest;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.usecase.GsonMoney;
import com.eltelin.www.hxbapp.usecase.GsonMoneyDetail;
import com.eltelin.www.hxbapp.usecase.GsonMoneyInfo;
import com.eltelin.www.hxbapp.usecase.GsonMoneyStanded;
import com.eltelin.www.hxbapp.usecase.GsonRedbag;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.json.JSONException;

public class MoneyManager {
    private static final String TAG = "MoneyManager";
    private static MoneyManager sMoneyManager;
    private Context mContext;
    private GsonMoney.DataEntity mMoney;
    /**
     * File name in the app's private files directory; saveAccount writes it and loadAccount reads
     * it.
     */
    private static final String ACCOUNTINFO = "UserMACCOUNTINFO";
    private GsonMoneyInfo.DataEntity mMoneyInfo;
    private GsonRedbag.DataEntity mRedbag;
    private GsonMoneyStanded mMoneyStanded;
    /**
     * True from a successful withdrawal until fetchAllMoney next succeeds; isMoneychange exposes
     * it.
     */
    private boolean moneychange;

    private MoneyManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * Takes no Context, unlike the other managers, and builds the instance from AppContextUtil
     * instead.
     */
    public static MoneyManager getInstance() {
        if (sMoneyManager == null) {
            sMoneyManager = new MoneyManager(AppContextUtil.getInstance());
        }
        return sMoneyManager;
    }

    public GsonMoney.DataEntity getAccountInfo() {
        return mMoney;
    }


    /**
     * 保存用户银行账户的基本信息
     */
    public void saveAccount(GsonMoney.DataEntity mMoney) {
        String accountContext = "";
        // The cache is updated before the write, so it changes even if writing the file fails.
        this.mMoney = mMoney;
        // Gson serialises the entity to one JSON string, which becomes the whole file.
        accountContext = new Gson().toJson(mMoney);
        Log.d(TAG, "saveAccount() called with: info = [" + mMoney + "]");
        Writer writer = null;
        try {
            // MODE_PRIVATE replaces any earlier file, so only the latest account is kept.
            // IOExceptions are printed and not passed on.
            OutputStream out = mContext.openFileOutput(ACCOUNTINFO, Context.MODE_PRIVATE);
            writer = new OutputStreamWriter(out);
            writer.write(accountContext);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void loadAccount()  {
        StringBuilder content = new StringBuilder();
        BufferedReader reader = null;
        try {
            InputStream inputStream = mContext.openFileInput(ACCOUNTINFO);
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            // Lines are joined with no separator; Gson writes the JSON as a single line, so
            // nothing is lost.
            while ((line = reader.readLine()) != null) {
                content.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Parsing runs even after an IOException, so mMoney is replaced by whatever Gson makes of
        // the text that was read.
        mMoney = new Gson().fromJson(content.toString(), GsonMoney.DataEntity.class);
    }

    public void fetchAllMoney() {
        final String url = NetManager.makeUrl(ApiService.URL, "GetMoneyInfo",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken());
        NetManager.getInstance(mContext).

                addRequest(new GsonRequest<>(url,
                        GsonMoneyInfo.class, new Response.Listener<GsonMoneyInfo>() {
                    @Override
                    public void onResponse(GsonMoneyInfo response) {
                        // Non-200 codes are only logged: no event is posted and moneychange stays
                        // as it was.
                        if(response.getCode() == 200) {
                            mMoneyInfo = response.getData();
                            // Fresh totals clear the withdrawal flag.
                            moneychange = false;
                            // The whole GsonMoneyInfo is posted with its code, while only its data
                            // is cached.
                            EventBus.getDefault().post(response);
                        }else {
                            Log.d(TAG, "onResponse() called with: response code = [" + response.getCode() + " , " + response.getMsg() + "]");
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Transport errors are only logged, so subscribers get no event.
                        Log.e(TAG, error.toString());
                    }
                }), TAG);
    }

    /**
     * 获取用户账户余额
     */

    public void fetchAccountMoney() {
        final String url = NetManager.makeUrl(ApiService.URL,"GetAmountSummary",
                "token",UserManager.getInstance(AppContextUtil.getInstance()).getUserInfo().getToken());
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(new GsonRequest<>(url, GsonMoney.class,
                new Response.Listener<GsonMoney>() {
                    @Override
                    public void onResponse(GsonMoney response) {
                        // Only code 200 updates mMoney, the same field saveAccount and loadAccount
                        // use, and posts an event; other codes are silent.
                        if(response.getCode() == 200){
                            mMoney = response.getData();
                            EventBus.getDefault().post(response);
                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse() called with: error = [" + error.getMessage() + "]");
                    }
                }), TAG);
    }


    public GsonMoneyInfo.DataEntity getAllMoney() {
        return mMoneyInfo;
    }

    /**
     * 获取红包摘要
     */
    public void fechRedbag() {
        final String url = NetManager.makeUrl(ApiService.URL, "GetRedbagSummary",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken());
        NetManager.getInstance(mContext).

                addRequest(new GsonRequest<>(url,
                        GsonRedbag.class, new Response.Listener<GsonRedbag>() {
                    @Override
                    public void onResponse(GsonRedbag response) {
                        // Posted as received, with no code check, and not stored, so getAllMoney
                        // and getAccountInfo are unaffected.
                        EventBus.getDefault().post(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse() called with: error = [" + error.getMessage() + "]");
                    }
                }), TAG);
    }

    /**
     * 获取余额明细
     */
    public void getAmountList(int page, String type) {
        // page is sent as its decimal text, for example 2 becomes "2", and type is sent unchanged.
        final String url = NetManager.makeUrl(ApiService.URL, "GetAmountPageList",
                "page", String.valueOf(page), "type", type,
                "token", UserManager.getInstance(mContext).getUserInfo().getToken());
        NetManager.getInstance(mContext).

                addRequest(new GsonRequest<>(url,
                        GsonMoneyDetail.class, new Response.Listener<GsonMoneyDetail>() {
                    @Override
                    public void onResponse(GsonMoneyDetail response) {
                        // Posts a GsonMoneyDetail, the same type getRedbagList posts, so the type
                        // alone does not tell which list answered.
                        EventBus.getDefault().post(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse() called with: error = [" + error.getMessage() + "]");
                    }
                }), TAG);
    }

    /**
     * 提交余额提现
     */
    public void takeMoneyToBank(String money, String bankcode) {
        final String url = NetManager.makeUrl(ApiService.URL, "SubmitAmountWithdrawal",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "amount", money,
                "withdrawalProfileID", bankcode);
        NetManager.getInstance(mContext).addRequest(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // A 200 code marks the cached totals stale before the success event
                            // goes out; other codes carry the server message.
                            if (NetManager.getCodeFrom(response) == 200) {
                                moneychange = true;
                                EventBus.getDefault().post(new MyEvent.TakeMoney(true, ""));
                            } else {
                                EventBus.getDefault().post(new MyEvent.TakeMoney(false, NetManager.getMessageFrom(response)));
                            }

                        } catch (JSONException e) {
                            // A body that can't be parsed is reported with the same
                            // connect_network text as a network failure.
                            e.printStackTrace();
                            EventBus.getDefault().post(new MyEvent.TakeMoney(false, mContext.getString(R.string.connect_network)));
                        }
                    }


                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse: ", error.getCause());
                        EventBus.getDefault().post(new MyEvent.TakeMoney(false, mContext.getString(R.string.connect_network)));
                    }
                }), TAG);
    }

    public boolean isMoneychange() {
        return moneychange;
    }

    public void setMoneychange(boolean moneychange) {
        // Lets callers set or clear the flag directly; fetchAllMoney also clears it on success.
        this.moneychange = moneychange;
    }

    /**
     * 提交红包提现
     */
    public void getRedbagToBank(String money, String bankcode) {
        // Same flow as takeMoneyToBank against the red-packet endpoint, posting the same TakeMoney
        // event type, so subscribers see both withdrawals alike.
        final String url = NetManager.makeUrl(ApiService.URL, "SubmitRedbagWithdrawal",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "amount", money,
                "withdrawalProfileID", bankcode);
        NetManager.getInstance(mContext).addRequest(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (NetManager.getCodeFrom(response) == 200) {
                                EventBus.getDefault().post(new MyEvent.TakeMoney(true, ""));
                                moneychange = true;
                            } else {
                                EventBus.getDefault().post(new MyEvent.TakeMoney(false, NetManager.getMessageFrom(response)));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new MyEvent.TakeMoney(false, mContext.getString(R.string.connect_network)));
                        }
                    }


                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse: ", error.getCause());
                        EventBus.getDefault().post(new MyEvent.TakeMoney(false, mContext.getString(R.string.connect_network)));
                    }
                }), TAG);
    }

    /**
     * 获取红包明细
     */
    public void getRedbagList(int type, int page){
        String act_type = "";
        // Maps type to the server's word: 0 task, 1 invite, 2 other, 3 today, 4 exchange, so type
        // 1 sends type=invite. Any other value matches no case and leaves act_type at its initial
        // value.
        switch (type){
            case 0:
                act_type = "task";
                break;
            case 1:
                act_type = "invite";
                break;
            case 2:
                act_type = "other";
                break;
            case 3:
                act_type = "today";
                break;
            case 4:
                act_type = "exchange";
                break;
        }
        final String url = NetManager.makeUrl(ApiService.URL, "GetRedbagPageList",
                "page", String.valueOf(page), "type", act_type,
                "token", UserManager.getInstance(mContext).getUserInfo().getToken());
        NetManager.getInstance(mContext).

                addRequest(new GsonRequest<>(url,
                        GsonMoneyDetail.class, new Response.Listener<GsonMoneyDetail>() {
                    @Override
                    public void onResponse(GsonMoneyDetail response) {
                        EventBus.getDefault().post(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse() called with: error = [" + error.getMessage() + "]");
                    }
                }), TAG);
    }

    /**
     * 提现的标准
     *
     */
    public void fetchMoneyStanded(){
        // No token or other parameter is sent for this setting.
        final String url = NetManager.makeUrl(ApiService.URL,"GetAmountSetting");
        NetManager.getInstance(mContext).addRequest(new GsonRequest<>(url, GsonMoneyStanded.class,
                new Response.Listener<GsonMoneyStanded>() {
                    @Override
                    public void onResponse(GsonMoneyStanded response) {
                        // Stored and posted whatever the response code is.
                        mMoneyStanded = response;
                        EventBus.getDefault().post(response);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e(TAG, "onErrorResponse() called with: error = [" + error.getMessage() + "]");
                    }
                }),TAG);
    }

    /**
     * Null until fetchMoneyStanded has had a response.
     */
    public GsonMoneyStanded getMoneyStanded() {
        return mMoneyStanded;
    }
}
