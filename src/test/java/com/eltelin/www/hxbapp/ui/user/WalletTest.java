package com.eltelin.www.hxbapp.ui.user;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import org.json.JSONArray;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the wallet's tests: users with red bags or income, and the user screens started as "我的"
 * starts them.
 */
public abstract class WalletTest extends AppTest {

    /**
     * Logs in with the phone (ending in 0), whose invite code then brings three friends, the next
     * three numbers: 2.00 + 3 × 3.00 = 11.00 in red bags.
     */
    protected static String invited(String phone) throws Exception {
        String token = logIn(phone);
        String code = call("GetInviteCode", "token", token);
        for (int i = 1; i <= 3; i++) {
            register(phone.substring(0, 10) + i, code);
        }
        return token;
    }

    /** Sells the user's phone at a shop, which pays 800.00 into the balance. */
    protected static void earn(String token, String phone) throws Exception {
        String item = call("SubmitWebsiteOrderItem", "token", token, "oldGoodsId", "1", "evaluationType", "0",
                "evaluationSelectedParameters", AS_NEW);
        call("SubmitWebsiteOrder", "token", token, "websiteOrderItemIds", item, "mobile", phone, "type", "1",
                "shopID", "1", "realName", "张三");
        String order = new JSONArray(call("GetWebsiteOrderPageList", "token", token, "page", "1"))
                .getJSONObject(0).getString("ID");
        call("ShopLoginInWebsiteOrder", "account", "shop01", "websiteOrderID", order);
        call("ShopInternalEvaluation", "token", token, "websiteOrderID", order, "shopId", "1",
                "selectedParameters", AS_NEW);
        call("ShopConfirm", "token", token, "websiteOrderID", order);
    }

    protected static BaseActivity start(int type) {
        Intent intent = new Intent(AppContextUtil.getInstance(), UserContainer.class)
                .putExtra(UserContainer.EXTRA_TYPE, type);
        return Robolectric.buildActivity(UserContainer.class, intent).setup().get();
    }

    protected static String text(BaseActivity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /** The texts that the rows of the screen's list show in the view with this id. */
    protected static List<String> rows(BaseActivity activity, int id) {
        ListView list = view(activity, android.R.id.list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    protected static void type(BaseActivity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    protected static void click(BaseActivity activity, int id) {
        view(activity, id).performClick();
        idle();
    }
}
