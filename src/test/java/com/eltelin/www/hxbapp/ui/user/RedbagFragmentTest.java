/*
 * After invited (from WalletTest) sets up a user who invited three friends, the COUPON screen must
 * show each kind of redbag total and list each invite with its masked number and amount.
 */
package com.eltelin.www.hxbapp.ui.user;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class RedbagFragmentTest extends WalletTest {

    @Test
    public void summaryShowsEachKindOfRedbagAndTheInviteListEachFriend() throws Exception {
        invited("13950000030");
        final BaseActivity activity = start(UserContainer.COUPON);
        // The balance is the sum of the kinds shown below: 9 + 2 + 0 = 11.
        waitUntil(() -> text(activity, R.id.tv_balance).equals("￥11.00"));
        assertEquals("￥9.00", text(activity, R.id.tv_invate_count));
        assertEquals("￥2.00", text(activity, R.id.tv_other_count));
        assertEquals("￥0.00", text(activity, R.id.tv_task_count));
        click(activity, R.id.invite_detail);
        waitUntil(() -> rows(activity, R.id.tv_task).size() == 3);
        // The newest invite comes first, with the middle digits masked.
        assertEquals(Arrays.asList("邀请好友 139****0033", "邀请好友 139****0032", "邀请好友 139****0031"),
                rows(activity, R.id.tv_task));
        // Each invite is worth 3, so three of them make the 9 shown for invites.
        assertEquals("￥3.00", rows(activity, R.id.tv_money).get(0));
    }
}
