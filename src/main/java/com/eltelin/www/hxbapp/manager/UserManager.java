/*
 * Keeps the signed-in user's session (a UserInfo plus a phone number) in a single shared instance
 * and sends the account requests of the app to the server over Volley. The constructor restores
 * the UserInfo from a JSON file in private storage, login and saveUser write it there, and signOut
 * or a failed checkToken delete it. Every request is queued through NetManager under this class's
 * tag. Results come back asynchronously on the Volley callbacks and reach the UI as EventBus posts
 * or toasts. The token-based calls read mUserInfo.getToken(), so a user must be loaded or logged
 * in before they are called.
 */
package com.eltelin.www.hxbapp.manager;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.net.ApiService;
import com.eltelin.www.hxbapp.net.GsonRequest;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.usecase.GsonCheckToken;
import com.eltelin.www.hxbapp.usecase.GsonPersonInfo;
import com.eltelin.www.hxbapp.usecase.GsonUserInfo;
import com.eltelin.www.hxbapp.usecase.UserInfo;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import de.greenrobot.event.EventBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.json.JSONException;

public class UserManager {

    private static final String TAG = "UserManager";
    /**
     * File name under the app's private files directory; saveUser, loadUser and
     * cleanUserAndAccount must all use this same name so they write, read and delete one file.
     */
    private static final String USERINFO = "USERINFO";
    private static final String REQ_PREFIX = ApiService.URL;
    /**
     * Null when no user is signed in: set by loadUser, login and saveUser, and cleared by
     * cleanUserAndAccount.
     */
    private UserInfo mUserInfo;
    /**
     * Held as the application context so the singleton never keeps an Activity alive.
     */
    private Context mAppContext;
    /**
     * The callbacks post this instance on sign-in, sign-out and registration, so subscribers can
     * call getUserInfo on the event to see the new state.
     */
    private static UserManager sUserManager;
    /**
     * Only held in memory; it is never written to the USERINFO file, so it is lost when the
     * process ends and cleared on sign-out.
     */
    private String mphoneNumber;

    /**
     * Reads the saved user right away, so getUserInfo reflects the last session from the first
     * getInstance call onward.
     */
    private UserManager(Context appContext) {
        mAppContext = appContext.getApplicationContext();
        loadUser();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * the argument.
     */
    public static UserManager getInstance(Context appContext) {
        if (sUserManager == null) {
            sUserManager = new UserManager(appContext);
        }
        return sUserManager;
    }

    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Replaces the whole file with the JSON form of info; MODE_PRIVATE truncates any earlier
     * content. Write failures are only printed, and the in-memory user is still updated.
     */
    public void saveUser(UserInfo info) {
        mUserInfo = info;
        Gson gson = new Gson();
        String user = gson.toJson(info);
        Log.d(TAG, "saveUser() called");
        Writer writer = null;

        /**
         * 向私有目录下存JSON字符串.保存的文件名为：USERINFO
         */
        try {
            // Closing the writer in finally also closes this stream, which flushes the JSON to
            // disk.
            OutputStream out = mAppContext.openFileOutput(USERINFO, Context.MODE_PRIVATE);
            writer = new OutputStreamWriter(out);
            writer.write(user);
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

    /**
     * Joins all lines of the USERINFO file and parses them as a UserInfo. When the file is missing
     * the builder stays empty and Gson returns null for empty input, so mUserInfo becomes null,
     * which the rest of the class treats as signed out.
     */
    public void loadUser() {
        StringBuilder user = new StringBuilder();
        BufferedReader br = null;
        try {
            InputStream in = mAppContext.openFileInput(USERINFO);
            br = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = br.readLine()) != null) {
                user.append(line);
            }
        } catch (FileNotFoundException e) {
            // Expected on first launch and after sign-out, when the file does not exist; the code
            // then falls through with an empty string.
            Log.e(TAG, "loadUser: ", e);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.d(TAG, "loadUser() called");
        Gson gson = new Gson();
        mUserInfo = gson.fromJson(user.toString(), UserInfo.class);
    }

    /**
     * Requires a signed-in user, because the token is read from mUserInfo. The token and the four
     * fields are passed as name/value pairs to NetManager.makeUrl together with the API name.
     */
    public void savePersonInfo(String realName, String telephone, String area, String address) {
        String apiName = "SubmitPersonalInfo";
        String url = NetManager.makeUrl(REQ_PREFIX, apiName,
                "token", mUserInfo.getToken(),
                "realName", realName,
                "telphone", telephone,
                "area", area,
                "address", address
        );
        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            int code = NetManager.getCodeFrom(s);
                            // On success a Boolean true is posted, so subscribers listen for
                            // Boolean events. Any other code only shows the server's message and
                            // posts nothing.
                            if (code == 200) {
                                //信息保存成功
                                EventBus.getDefault().post(true);
                            } else {
                                Toast.makeText(AppContextUtil.getInstance(),
                                        NetManager.getMessageFrom(s), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // A network failure is only logged, so the UI gets neither an event nor a
                        // toast.
                        Log.e(TAG, "onErrorResponse() called with: " + "error = [" + volleyError + "]");
                    }
                }
        );
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(mStringRequest, TAG);
    }

    /**
     * Requests the signed-in user's profile with the token; GsonRequest parses the reply straight
     * into GsonPersonInfo.
     */
    public void fetchPersonInfo() {
        String apiName = "GetPersonalInfo";
        String url = NetManager.makeUrl(REQ_PREFIX, apiName
                , "token", mUserInfo.getToken()
        );
        GsonRequest<GsonPersonInfo> request = new GsonRequest<>(
                url, GsonPersonInfo.class,
                new Response.Listener<GsonPersonInfo>() {
                    @Override
                    public void onResponse(GsonPersonInfo gsonPersonInfo) {
                        // Only code 200 posts the parsed object. Other codes and network errors
                        // post nothing, so a subscriber waiting for the profile gets no reply in
                        // those cases.
                        if (gsonPersonInfo.getCode() == 200) {
                            //成功
                            EventBus.getDefault().post(gsonPersonInfo);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e(TAG, "onErrorResponse() called with: "
                                + "error = [" + volleyError.getMessage() + "]");
                    }
                }
        );
        NetManager.getInstance(AppContextUtil.getInstance()).
                addRequest(request, TAG);
    }

    /**
     * The password comes as a CharSequence, as from an input field, and is turned into a String
     * for the request parameters.
     */
    public void login(String UserName, CharSequence PassWord) {
        String apiName = "Login";
        String url = NetManager.makeUrl(REQ_PREFIX, apiName,
                "id", UserName,
                "PASSWORD", PassWord.toString()
        );
        GsonRequest<GsonUserInfo> request = new GsonRequest<>(
                url, GsonUserInfo.class,
                new Response.Listener<GsonUserInfo>() {
                    @Override
                    public void onResponse(GsonUserInfo gsonUserInfo) {
                        // On code 200 the returned data becomes the current user and is saved to
                        // disk, so the session outlives a restart.
                        if (gsonUserInfo.getCode() == 200) {
                            mUserInfo = gsonUserInfo.getData();
                            saveUser(mUserInfo);
                        } else {
                            Toast.makeText(AppContextUtil.getInstance(),
                                    gsonUserInfo.getMsg(),
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                        // Posted whether login worked or not; a subscriber tells the two apart by
                        // checking whether getUserInfo returns null.
                        EventBus.getDefault().post(sUserManager);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // On a network error the UI gets both a connection toast and the same
                        // UserManager event as a failed login.
                        Toast.makeText(AppContextUtil.getInstance(), R.string.connect_network, Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(sUserManager);
                    }
                }
        );
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(request, TAG);
    }

    /**
     * Asks the server to send a verification code to phoneNumber. The response is shown to the
     * user only as the server's message, whatever its code; no event is posted.
     */
    public void getVerifyCode(String phoneNumber) {
        String url = NetManager.makeUrl(REQ_PREFIX, "SendVerifyCode", "phone", phoneNumber);
        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            Toast.makeText(AppContextUtil.getInstance(),
                                    NetManager.getMessageFrom(s),
                                    Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e(TAG, "onErrorResponse: ", volleyError);
                    }
                }
        );
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(mStringRequest, TAG);
    }

    /**
     * Posts a MyEvent.CheckVerifyCode in every outcome: true with an empty message on code 200,
     * false with the server's message otherwise, and false with the connection-error text on a
     * network failure.
     */
    public void checkVerifyCode(String phoneNumber, String getCodeText) {
        String url = NetManager.makeUrl(REQ_PREFIX, "Verify",
                "phone", phoneNumber,
                "code", getCodeText
        );
        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            int code = NetManager.getCodeFrom(s);
                            if (code == 200) {
                                EventBus.getDefault().post(new MyEvent.CheckVerifyCode(true, ""));
                            } else {
                                EventBus.getDefault().post(new MyEvent.CheckVerifyCode(
                                        false,
                                        NetManager.getMessageFrom(s))
                                );
                            }
                        } catch (JSONException e) {
                            // A reply that cannot be parsed as JSON posts no event, so a screen
                            // waiting for CheckVerifyCode gets no result.
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e(TAG, "onErrorResponse() called with: "
                                + "error = [" + volleyError + "]"
                        );
                        EventBus.getDefault().post(new MyEvent.CheckVerifyCode(false, AppContextUtil.getInstance().getString(R.string.connect_network)));
                    }
                }
        );
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(mStringRequest, TAG);
    }

    /**
     * Sends the account name, password and invite code together with the device model and OS
     * release taken from Build.
     */
    public void register(String UserName, CharSequence passWord, String inviteCode) {
        String apiName = "Register";
        String url = NetManager.makeUrl(REQ_PREFIX, apiName,
                "PLATFORM", "Android",
                "USER_NAME", UserName,
                "model", Build.MODEL,
                "PASSWORD", passWord.toString(),
                "SYSTEM_VERSION", Build.VERSION.RELEASE,
                "INVITE_CODE", inviteCode);

        final StringRequest mStringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            int code = NetManager.getCodeFrom(s);
                            // Success posts the UserManager, but registration does not sign in, so
                            // getUserInfo is unchanged after this event.
                            if (code == 200) {
                                EventBus.getDefault().post(sUserManager);
                            } else {
                                Toast.makeText(AppContextUtil.getInstance(),
                                        NetManager.getMessageFrom(s), Toast.LENGTH_SHORT
                                ).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Shows the raw VolleyError text to the user; no event is posted on
                        // failure.
                        Toast.makeText(AppContextUtil.getInstance(),
                                volleyError.toString(), Toast.LENGTH_SHORT
                        ).show();
                    }
                });
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(mStringRequest, TAG);
    }

    public String getPhoneNumber() {
        return mphoneNumber;
    }

    /**
     * Only stored in memory for other screens to read through getPhoneNumber; no request here
     * reads this field.
     */
    public void setPhoneNumber(String phoneNumber) {
        mphoneNumber = phoneNumber;

    }

    /**
     * Clears the local file and fields first, so subscribers that read getUserInfo on the posted
     * event see null.
     */
    public void signOut() {
        cleanUserAndAccount();
        EventBus.getDefault().post(sUserManager);
    }

    /**
     * 清除用户数据，清除账户数据
     */
    private void cleanUserAndAccount() {
        // The same file saveUser writes. delete returns false when the file is already gone, which
        // only leads to a log entry.
        File file = new File(mAppContext.getFilesDir(), USERINFO);
        boolean result = file.delete();
        if (result) {
            Toast.makeText(mAppContext, "已登出", Toast.LENGTH_SHORT).show();
        } else {
            Log.e(TAG, "cleanUserAndAccount: ");
        }
        // Cleared whether or not the delete worked, so the in-memory state is signed out even if
        // the file could not be removed.
        mUserInfo = null;
        mphoneNumber = null;
    }

    /**
     * Does nothing when no user is loaded. Otherwise it asks the server whether the saved token is
     * still valid.
     */
    public void checkToken() {
        if (mUserInfo != null) {
            String url = NetManager.makeUrl(REQ_PREFIX, "CheckLogin", "token", mUserInfo.getToken());
            GsonRequest<GsonCheckToken> request = new GsonRequest<>(
                    url, GsonCheckToken.class,
                    new Response.Listener<GsonCheckToken>() {
                        @Override
                        public void onResponse(GsonCheckToken gsonCheckToken) {
                            if (gsonCheckToken.getCode() == 200) {
                                // Code 200 with data false means the token was rejected, so the
                                // local session is wiped. No event is posted here; only the
                                // sign-out toast from cleanUserAndAccount shows.
                                if (!gsonCheckToken.isData()) {
                                    cleanUserAndAccount();
                                }
                            } else {
                                Log.d(TAG, "onResponse() called with: "
                                        + "response code = ["
                                        + gsonCheckToken.getCode() + " , "
                                        + gsonCheckToken.getMsg()
                                        + "]");
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            Log.e(TAG, "onErrorResponse: ", volleyError.getCause());
                        }
                    }
            );
            // Unlike the other requests, this one gets NetManager from mAppContext rather than
            // AppContextUtil.
            NetManager.getInstance(mAppContext).addRequest(request, TAG);
        }
    }

    //发送验证码
    public void getCodeFromChange(String phoneNumber) {
        // Sends a verification code for the forgotten-password flow. It posts the same
        // MyEvent.CheckVerifyCode type as checkVerifyCode, so a subscriber cannot tell from the
        // event alone which of the two requests answered.
        String url = NetManager.makeUrl(REQ_PREFIX, "SendForgetVerifyCode",
                "phone", phoneNumber
        );
        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            int code = NetManager.getCodeFrom(s);
                            if (code == 200) {
                                EventBus.getDefault().post(new MyEvent.CheckVerifyCode(true, ""));
                            } else {
                                EventBus.getDefault().post(new MyEvent.CheckVerifyCode(false, NetManager.getMessageFrom(s)));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Only the cause is logged, and it may be null when the VolleyError has no
                        // wrapped exception.
                        Log.e(TAG, "onErrorResponse: ", volleyError.getCause());
                        EventBus.getDefault().post(new MyEvent.CheckVerifyCode(false, AppContextUtil.getInstance().getString(R.string.connect_network)));
                    }
                }
        );
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(mStringRequest, TAG);
    }


    /**
     * Sets a new password with a code from getCodeFromChange. The phone number is used instead of
     * a token, so no signed-in user is needed.
     */
    public void changePassword(String phoneNumber, String getCode, String getPassword) {
        String url = NetManager.makeUrl(REQ_PREFIX, "ModifyPasswordByCode",
                "phone", phoneNumber,
                "password_new", getPassword,
                "check_code", getCode
        );
        StringRequest mStringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        try {
                            int code = NetManager.getCodeFrom(s);
                            // Each outcome posts a MyEvent.ChangePassword: true with an empty
                            // message on code 200, false with the server's message on another
                            // code, and false with the connection text on a network error. A JSON
                            // parse failure posts nothing.
                            if (code == 200) {
                                EventBus.getDefault().post(
                                        new MyEvent.ChangePassword(true, ""));
                            } else {
                                EventBus.getDefault().post(new MyEvent.ChangePassword(
                                        false, NetManager.getMessageFrom(s))
                                );
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Log.e(TAG, "onErrorResponse: ", volleyError.getCause());
                        EventBus.getDefault().post(new MyEvent.ChangePassword(false, AppContextUtil.getInstance().getString(R.string.connect_network)));
                    }
                });
        NetManager.getInstance(AppContextUtil.getInstance()).addRequest(mStringRequest, TAG);
    }
}
