/*
 * Process-wide holder of the user's withdrawal accounts and of the index of the chosen one. It
 * sends account, bank list and franchise requests through NetManager. Each call that needs a login
 * reads the current token from UserManager. No method returns a result: every answer arrives later
 * as an EventBus post, and subscribers tell the answers apart by event type. A network failure is
 * only logged and posts nothing, so a screen waiting on an event hears nothing in that case. A
 * position passed to delete, and the chosen index, only have meaning against the list stored by
 * the last successful fetchAccountList.
 */
package com.eltelin.www.hxbapp.manager;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.eltelin.www.hxbapp.net.ApiService;
import com.eltelin.www.hxbapp.net.GsonRequest;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.usecase.GsonAccount;
import com.eltelin.www.hxbapp.usecase.GsonBankList;
import com.eltelin.www.hxbapp.usecase.GsonGetCompany;
import com.eltelin.www.hxbapp.usecase.GsonGetPersonal;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 账户管理者：提现账户、银行列表、个人与企业加盟信息
 */
public class AccountManager {
    private static final String TAG = "AccountManager";
    /**
     * Created on the first getInstance call; the context passed in any later call is ignored.
     */
    private static AccountManager sAccountManager;
    /**
     * True after an account was added or deleted, until the next list arrives, so a list screen
     * that comes back into view knows to refetch.
     */
    private static boolean sDataChange;
    /**
     * The application context is kept rather than the caller's, so the singleton does not hold on
     * to an activity.
     */
    private Context mContext;
    /**
     * Empty until the first successful fetch. Each fetch replaces the whole list rather than
     * merging into it.
     */
    private List<GsonAccount.DataEntity> mAccounts;
    /**
     * Index into mAccounts of the account picked for a withdrawal or an order.
     */
    private int mChoicedAccount;
    /**
     * Shared by every request here. It only logs and posts no event, so subscribers get no failure
     * notice for network errors.
     */
    private final Response.ErrorListener mLogError = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            Log.e(TAG, "onErrorResponse: ", error.getCause());
        }
    };

    private AccountManager(Context context) {
        mContext = context.getApplicationContext();
        mAccounts = new ArrayList<>();
    }

    public static AccountManager getInstance(Context context) {
        if (sAccountManager == null) {
            sAccountManager = new AccountManager(context);
        }
        return sAccountManager;
    }

    public static boolean isDataChange() {
        return sDataChange;
    }

    /**
     * Returns the stored list itself, not a copy. After a new fetch, a caller that kept the old
     * reference still sees the old list.
     */
    public List<GsonAccount.DataEntity> getAccounts() {
        return mAccounts;
    }

    public int getChoicedAccount() {
        return mChoicedAccount;
    }

    /**
     * Not checked against the list size; any int is stored.
     */
    public void setChoicedAccount(int position) {
        mChoicedAccount = position;
    }

    private String getToken() {
        // Needs a logged-in user, because getUserInfo is read on every call. The token is fetched
        // fresh for each request.
        return UserManager.getInstance(mContext).getUserInfo().getToken();
    }

    /**
     * 获取提现账户列表. The manager itself is posted once the list is stored.
     */
    public void fetchAccountList() {
        String url = NetManager.makeUrl(ApiService.URL, ApiService.ACT_GetWithdrawalProfiles,
                ApiService.TOKEN, getToken());
        NetManager.getInstance(mContext).addRequest(new GsonRequest<>(url, GsonAccount.class,
                new Response.Listener<GsonAccount>() {
                    @Override
                    public void onResponse(GsonAccount response) {
                        // Both the 200 code and non-null data are required. Otherwise the stored
                        // list stays as it was and nothing is posted.
                        if (response.getCode() == 200 && response.getData() != null) {
                            mAccounts = response.getData();
                            sDataChange = false;
                            // Posts the manager itself, so subscribers listening for
                            // AccountManager read the new list through getAccounts.
                            EventBus.getDefault().post(sAccountManager);
                        } else {
                            Log.d(TAG, "onResponse() called with: response code = [" + response.getCode() + " , " + response.getMsg() + "]");
                        }
                    }
                }, mLogError), TAG);
    }

    /**
     * 删除提现账户. position indexes getAccounts().
     */
    public void delete(int position) {
        String url = NetManager.makeUrl(ApiService.URL, ApiService.ACT_DeleteWithdrawalProfile,
                ApiService.TOKEN, getToken(),
                ApiService.withdrawalProfileID, String.valueOf(mAccounts.get(position).getID()));
        NetManager.getInstance(mContext).addRequest(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if (NetManager.getCodeFrom(response) == 200) {
                        // The local list is not edited here. Subscribers see sDataChange as true
                        // and must refetch to see the deletion.
                        sDataChange = true;
                        EventBus.getDefault().post(new MyEvent.DeleteAccount(true, ""));
                    } else {
                        EventBus.getDefault().post(new MyEvent.DeleteAccount(false, NetManager.getMessageFrom(response)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, mLogError), TAG);
    }

    /**
     * 添加支付宝提现账户
     */
    public void addAlipay(String name, String account) {
        String url = NetManager.makeUrl(ApiService.URL, ApiService.ACT_AddAlipayWithdrawalProfile,
                ApiService.TOKEN, getToken(),
                ApiService.realName, name,
                ApiService.account, account);
        postAdd(url, false);
    }

    /**
     * 添加银行卡提现账户. bankId is the ID of an entry of the bank list.
     */
    public void addBank(String name, String account, int bankId, String branchName) {
        String url = NetManager.makeUrl(ApiService.URL, ApiService.ACT_AddBankWithdrawalProfile,
                ApiService.TOKEN, getToken(),
                ApiService.realName, name,
                ApiService.account, account,
                ApiService.MONEY_AGENCY_ID, String.valueOf(bankId),
                ApiService.BRANCH_NAME, branchName);
        postAdd(url, true);
    }

    /**
     * Posts EventAddBank or EventAddAlipay with the server's answer.
     */
    private void postAdd(String url, final boolean bank) {
        NetManager.getInstance(mContext).addRequest(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Success means code 200 exactly. The server message is read and forwarded in
                    // both cases.
                    boolean success = NetManager.getCodeFrom(response) == 200;
                    if (success) {
                        sDataChange = true;
                    }
                    String message = NetManager.getMessageFrom(response);
                    // Alipay and bank additions post different event types, so a screen can
                    // subscribe to just its own kind.
                    EventBus.getDefault().post(bank ? new EventAddBank(success, message) : new EventAddAlipay(success, message));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, mLogError), TAG);
    }

    /**
     * 获取银行列表. The bank list itself is posted, since the bank form waits for that List.
     */
    public void fetchBankList() {
        // No token is sent, so the bank list can be fetched before login.
        String url = NetManager.makeUrl(ApiService.URL, ApiService.ACT_GetMoneyAgencies);
        NetManager.getInstance(mContext).addRequest(new GsonRequest<>(url, GsonBankList.class,
                new Response.Listener<GsonBankList>() {
                    @Override
                    public void onResponse(GsonBankList response) {
                        if (response.getCode() == 200 && response.getData() != null) {
                            // On a non-200 code or null data, nothing is posted and the bank form
                            // gets no reply.
                            EventBus.getDefault().post(response.getData());
                        } else {
                            Log.d(TAG, "onResponse() called with: response code = [" + response.getCode() + " , " + response.getMsg() + "]");
                        }
                    }
                }, mLogError), TAG);
    }

    /**
     * 获取个人加盟信息. Posted whatever the code, so the waiting screen always hears back.
     */
    public void fetchPersonalInfo() {
        String url = NetManager.makeUrl(ApiService.URL, ApiService.ACT_GetPersonalApply,
                ApiService.TOKEN, getToken());
        NetManager.getInstance(mContext).addRequest(new GsonRequest<>(url, GsonGetPersonal.class,
                new Response.Listener<GsonGetPersonal>() {
                    @Override
                    public void onResponse(GsonGetPersonal response) {
                        EventBus.getDefault().post(response);
                    }
                }, mLogError), TAG);
    }

    /**
     * 提交个人加盟信息
     */
    public void savePersonalInfo(String name, String phone, String area, String address) {
        String url = NetManager.makeUrl(ApiService.URL, ApiService.ACT_AddPersonalApply,
                ApiService.TOKEN, getToken(),
                ApiService.name, name,
                ApiService.mobile, phone,
                ApiService.area, area,
                ApiService.address, address);
        postSave(url);
    }

    /**
     * 获取企业加盟信息. Posted whatever the code; the screen checks it.
     */
    public void fetchCompanyInfo() {
        String url = NetManager.makeUrl(ApiService.URL, ApiService.ACT_GetEntApply,
                ApiService.TOKEN, getToken());
        NetManager.getInstance(mContext).addRequest(new GsonRequest<>(url, GsonGetCompany.class,
                new Response.Listener<GsonGetCompany>() {
                    @Override
                    public void onResponse(GsonGetCompany response) {
                        EventBus.getDefault().post(response);
                    }
                }, mLogError), TAG);
    }

    /**
     * 提交企业加盟信息. content is the contact person; city goes as area and busLine as traffic.
     */
    public void saveCompanyInfo(String name, String phone, String city, String address, String content,
                                String longitude, String latitude, String busLine) {
        String url = NetManager.makeUrl(ApiService.URL, ApiService.ACT_AddEntApply,
                ApiService.TOKEN, getToken(),
                ApiService.name, name,
                ApiService.mobile, phone,
                ApiService.area, city,
                ApiService.address, address,
                ApiService.contact, content,
                ApiService.longitude, longitude,
                ApiService.latitude, latitude,
                ApiService.traffic, busLine);
        postSave(url);
    }

    /**
     * Used by both save methods, which post the same SaveMessage type, so a subscriber cannot tell
     * a personal save from a company save.
     */
    private void postSave(String url) {
        NetManager.getInstance(mContext).addRequest(new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if (NetManager.getCodeFrom(response) == 200) {
                        EventBus.getDefault().post(new MyEvent.SaveMessage(true, ""));
                    } else {
                        EventBus.getDefault().post(new MyEvent.SaveMessage(false, NetManager.getMessageFrom(response)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, mLogError), TAG);
    }

    /**
     * Result of addAlipay, posted by postAdd when bank is false.
     */
    public static class EventAddAlipay extends MyEvent.Event {
        public EventAddAlipay(boolean success, String message) {
            super(success, message);
        }
    }

    /**
     * Result of addBank, posted by postAdd when bank is true.
     */
    public static class EventAddBank extends MyEvent.Event {
        public EventAddBank(boolean success, String message) {
            super(success, message);
        }
    }
}
