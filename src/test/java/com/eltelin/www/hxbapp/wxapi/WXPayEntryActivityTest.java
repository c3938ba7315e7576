/*
 * Checks the WeChat pay result screen end to end: a pay request sent through the WeChat API opens
 * WXPayEntryActivity, which must first show the send-failure text. Once handed a response with
 * errCode 0, it must show the success text and a button that opens the order list and closes the
 * screen.
 */
package com.eltelin.www.hxbapp.wxapi;

import android.content.Intent;
import android.widget.TextView;

import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.ui.user.UserContainer;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WXPayEntryActivityTest extends AppTest {

    @Test
    public void payResultShowsWhatWeChatAnsweredAndLeadsToTheOrders() {
        WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), null).sendReq(new PayReq());
        // Robolectric only records started activities and launches none, so the intent is taken
        // here and the activity is built from it by hand; it is null if sendReq started nothing.
        Intent fromWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat).setup().get();
        assertEquals("购买结果", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("发送失败!", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());

        PayResp paid = new PayResp(); // what WeChat answers once paid: a test alone sets it
        paid.errCode = 0;
        // onResp is called directly, with no intent involved.
        result.onResp(paid);
        assertEquals("支付成功!", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        assertEquals("查看订单", ((TextView) result.findViewById(R.id.btn_goto)).getText().toString());
        result.findViewById(R.id.btn_goto).performClick();
        Intent orders = shadowOf(result).getNextStartedActivity();
        assertEquals(UserContainer.ORDER, orders.getIntExtra(UserContainer.EXTRA_TYPE, -1));
        // One click must do both things: start the order screen and finish the result screen.
        assertTrue(result.isFinishing());
    }
}
