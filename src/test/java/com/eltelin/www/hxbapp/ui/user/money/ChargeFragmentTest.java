/*
 * Checks the top-up screen that opens from the COUNT screen's tv_charge. The first test picks an
 * amount and a payment method, confirms, gets the unpaid-order toast and a failure dialog, and
 * checks that the activity finishes and the server balance stays 0. The second posts MyEvent.Payed
 * results straight to EventBus and reads the dialog that each result brings up.
 */
package com.eltelin.www.hxbapp.ui.user.money;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.ui.user.UserContainer;
import com.eltelin.www.hxbapp.ui.user.WalletTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChargeFragmentTest extends WalletTest {

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null unless the newest dialog is a showing AlertDialog, so waitUntil can poll
        // this before any dialog exists.
        return dialog != null && dialog.isShowing() && dialog instanceof AlertDialog
                ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    private static BaseActivity startCharge(String phone) throws Exception {
        logIn(phone);
        BaseActivity activity = start(UserContainer.COUNT);
        click(activity, R.id.tv_charge);
        return activity;
    }

    @Test
    public void topUpWithAlipayEndsUnpaid() throws Exception {
        final BaseActivity activity = startCharge("13950000011");
        click(activity, R.id.tv_choice_2);
        click(activity, R.id.btn_alipay);
        // The second amount choice is shown as 100.00 to pay.
        assertEquals("你将支付100.00元", text(activity, R.id.tv_price));
        click(activity, R.id.btn_ok);
        waitUntil(() -> "支付失败".equals(dialogMessage()));
        assertEquals("充值单已生成，请完成支付", ShadowToast.getTextOfLatestToast());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        String token = UserManager.getInstance(activity).getUserInfo().getToken();
        assertEquals(0.0, new JSONObject(call("GetMoneyInfo", "token", token)).getDouble("amount"), 0.001);
    }

    @Test
    public void eachPaymentResultShowsItsMessage() throws Exception {
        startCharge("13950000012");
        // Posting straight to EventBus runs the screen's result handling without any payment
        // taking place. Each result replaces the dialog message.
        EventBus.getDefault().post(new MyEvent.Payed(MyEvent.Payed.SUCCESS));
        idle();
        assertEquals("支付成功", dialogMessage());
        EventBus.getDefault().post(new MyEvent.Payed(MyEvent.Payed.WAIT));
        idle();
        assertEquals("请等待", dialogMessage());
    }
}
