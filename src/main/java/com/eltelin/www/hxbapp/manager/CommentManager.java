/*
 * Runs a chat-style help dialogue kept in one shared, lazily created instance. It starts with a
 * service greeting, and every new message goes through notifyChange, which appends it to
 * mCommentList and posts the instance on EventBus so subscribers re-read getComments. User input
 * to post either requests an article list by category, or picks an article by its index in the
 * last list received; replies come back asynchronously as service comments. A separate method,
 * postComment, submits a shop rating and reports the outcome as a MyEvent.Comment event instead of
 * adding to the conversation.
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
import com.eltelin.www.hxbapp.usecase.GsonArticleDetail;
import com.eltelin.www.hxbapp.usecase.GsonArticleList;
import com.eltelin.www.hxbapp.util.AppContextUtil;
import com.eltelin.www.hxbapp.util.InputUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CommentManager {
    private static final String TAG = "CommentManager";
    /**
     * Created on the first getInstance call and kept for the process, so the conversation survives
     * screen changes.
     */
    private static CommentManager sCommentManager;
    private Context mContext;
    private List<Comment> mCommentList;
    private List<GsonArticleList.DataEntity> mArticleList;

    private CommentManager(Context context) {
        // Only the application context is kept, so the long-lived instance does not hold on to the
        // caller's Activity or other short-lived context.
        mContext = context.getApplicationContext();
        mCommentList = new ArrayList<>();
        // Seeds the conversation with a service greeting that explains the a, b and c commands, so
        // the list is never empty.
        mCommentList.add(new Comment(Comment.SERVICE, "尊敬的用户，欢迎使用手机保姆，这里可以解决您一切关于手机的疑问，请选择您的问题的类别的序号，输入相应数字。如输入a，获取手机硬件知识；输入b，获得手机零配件描述及问答；任何时刻，都可以输入c，转工程师在线咨询。", System.currentTimeMillis()));
    }

    /**
     * The context of any call after the first is ignored, because the instance already exists.
     */
    public static CommentManager getInstance(Context context) {
        if (sCommentManager == null) {
            sCommentManager = new CommentManager(context);
        }
        return sCommentManager;
    }

    public List<Comment> getComments() {
        return mCommentList;
    }

    public void fetch() {
        // Posts the manager itself without adding anything, as a prompt for subscribers to reload
        // the current list.
        EventBus.getDefault().post(sCommentManager);
    }

    public void getHelp() {
    }

    public void post(String content) {
        // a / b pick an article category, c asks for help, a number picks an article from the last list
        if (content.length() == 1) {
            if ('a' == content.charAt(0) || 'A' == content.charAt(0)) {
                fetchArticleList("1");
            } else if ('b' == content.charAt(0) || 'B' == content.charAt(0)) {
                fetchArticleList("2");
            } else if ('c' == content.charAt(0) || 'C' == content.charAt(0)) {
                getHelp();
            }

        }
        // An index is valid only while it is below the size of the last list received. For
        // example, after a three-article list, "2" fetches the third article and "3" is ignored; a
        // single digit never matches a, b or c, so only this check applies to it.
        if (mArticleList != null && InputUtil.isInteger(content) && Integer.valueOf(content) < mArticleList.size()) {
            fetchArticleDetail(Integer.valueOf(content));
        }
        // The requests above are only queued here, so the user's line is appended now and the
        // service reply is appended later by the response listener.
        notifyChange(new Comment(Comment.USER, content, System.currentTimeMillis()));
    }

    public void pushToService(Comment comment) {
        notifyChange(comment);
    }

    public void fetchArticleList(String typeId) {
        String url = NetManager.makeUrl(ApiService.URL,
                "GetArticlesByParentID",
                "parentID", typeId);
        GsonRequest<GsonArticleList> request = new GsonRequest<>(url,
                GsonArticleList.class,
                new Response.Listener<GsonArticleList>() {
                    @Override
                    public void onResponse(GsonArticleList response) {
                        if (response.getCode() == 200) {
                            // Replaces the previous list, so numbers typed afterwards refer to
                            // this latest list.
                            mArticleList = response.getData();
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < response.getData().size(); i++) {
                                // Each line is "index,title"; for example, titles X and Y give
                                // "0,X\n1,Y" once the trailing newline is removed below.
                                stringBuilder.append(i)
                                        .append(",")
                                        .append(response.getData().get(i).getTitle()).append("\n");
                            }
                            if (stringBuilder.length() > 0) {
                                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                            }
                            Comment comment = new Comment(Comment.SERVICE, stringBuilder.toString(), System.currentTimeMillis());
                            notifyChange(comment);
                        } else {
                            // Non-200 codes show the server's message as a toast and add nothing
                            // to the conversation.
                            Toast.makeText(AppContextUtil.getInstance(), response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        NetManager netManager = NetManager.getInstance(AppContextUtil.getInstance());
        netManager.addRequest(request, "CommentManager");
    }

    /**
     * The argument is a position in mArticleList, not a server id; getArticleId converts it to
     * that article's ID.
     */
    public void fetchArticleDetail(int optional) {
        String url = NetManager.makeUrl(ApiService.URL,
                "GetArticleDetail",
                "id", getArticleId(optional));
        GsonRequest<GsonArticleDetail> request = new GsonRequest<>(url,
                GsonArticleDetail.class,
                new Response.Listener<GsonArticleDetail>() {
                    @Override
                    public void onResponse(GsonArticleDetail response) {
                        if (response.getCode() == 200) {
                            Comment comment = new Comment(Comment.SERVICE, response.getData().getContent(), System.currentTimeMillis());
                            notifyChange(comment);
                        } else {
                            Toast.makeText(AppContextUtil.getInstance(), response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
        NetManager netManager = NetManager.getInstance(AppContextUtil.getInstance());
        netManager.addRequest(request, "CommentManager");
    }

    private String getArticleId(int optional) {
        return String.valueOf(mArticleList.get(optional).getID());
    }

    private void notifyChange(Comment comment) {
        mCommentList.add(comment);
        EventBus.getDefault().post(sCommentManager);
    }

    public void postComment(String shopId, String stars, String comment, String websiteOrderID) {
        // The token is read from the current user's info, so a user must be logged in before this
        // is called.
        String url = NetManager.makeUrl(ApiService.URL,
                "AddShopComment",
                "token", UserManager.getInstance(mContext).getUserInfo().getToken(),
                "shopId", shopId,
                "star", stars,
                "comment", comment,
                "websiteOrderID", websiteOrderID);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Subscribers get success with an empty message, or failure with the server's
                    // message. A response that cannot be parsed, or a network error, is only
                    // logged, and no event is posted.
                    if (NetManager.getCodeFrom(response) == 200) {
                        EventBus.getDefault().post(new MyEvent.Comment(true, ""));
                    } else {
                        EventBus.getDefault().post(new MyEvent.Comment(false, NetManager.getMessageFrom(response)));
                    }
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
        NetManager netManager = NetManager.getInstance(AppContextUtil.getInstance());
        netManager.addRequest(request, TAG);
    }

    /**
     * One message in the conversation; type is SERVICE or USER, and time is in epoch milliseconds.
     */
    public static class Comment {
        public static final int SERVICE = 0;
        public static final int USER = 1;
        public String content;
        public long time;
        public int type;

        public Comment(int type, String content, long time) {
            this.content = content;
            this.time = time;
            this.type = type;
        }
    }
}
