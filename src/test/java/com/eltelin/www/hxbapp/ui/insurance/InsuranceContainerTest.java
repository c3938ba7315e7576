/*
 * Drives the guarantee purchase through InsuranceContainer under Robolectric. controller first
 * waits for HardwareManager's phone id and InsuranceManager's offer list, then selects offer 0,
 * and only then builds the activity, so every screen starts from that shared state. rows, required
 * and choose work on the evaluation fragment's option rows. The tests follow the flow from
 * introduction to evaluation, holder details, order creation and payment, and compare what the
 * screens show with what the server returns for the same phone or order.
 */
package com.eltelin.www.hxbapp.ui.insurance;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.manager.InsuranceManager;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.ui.adapter.TabFragmentAdapter;
import com.eltelin.www.hxbapp.ui.order.PhoneJudgeFragment;
import com.eltelin.www.hxbapp.ui.user.LoginFragment;
import com.eltelin.www.hxbapp.util.AppContextUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InsuranceContainerTest extends AppTest {

    /**
     * Returns the activity after Robolectric's setup, so it is already created, started and
     * resumed.
     */
    private static InsuranceContainer open(int type) throws Exception {
        return controller(type).get();
    }

    /** This phone's id and its first offer chosen, as the tab leaves them. */
    private static ActivityController<InsuranceContainer> controller(int type) throws Exception {
        Context app = AppContextUtil.getInstance();
        HardwareManager hardware = HardwareManager.getInstance(app);
        // The phone id is not available at once, and fetchList needs it, so the test waits until
        // getPhoneId stops returning null.
        waitUntil(() -> hardware.getPhoneId("test") != null);
        InsuranceManager insurance = InsuranceManager.getInstance(app);
        insurance.fetchList("test", hardware.getPhoneId("test"));
        // setIndex(0) needs a non-empty offer list, which is why the wait comes first. The
        // purchase test later compares the order amount with getList().get(0), the same offer.
        waitUntil(() -> insurance.getList().size() > 0);
        insurance.setIndex(0);
        return Robolectric.buildActivity(InsuranceContainer.class,
                new Intent(app, InsuranceContainer.class).putExtra(InsuranceContainer.EXTRA_TYPE, type)).setup();
    }

    private static LinearLayout rows(InsuranceContainer activity) throws Exception {
        // Rows are added to button_container only after the checklist arrives, so the wait ends
        // once at least one row exists.
        LinearLayout rows = (LinearLayout) activity.mCurrentFragment.getView().findViewById(R.id.button_container);
        waitUntil(() -> rows.getChildCount() > 0);
        return rows;
    }

    /** Picks the first option in rows from..to-1 (the required items come first). */
    private static void choose(LinearLayout rows, int from, int to) {
        // With from equal to to, nothing is tapped. required(rows) - 1 in the login test leaves
        // exactly one required row unchosen.
        for (int i = from; i < to; i++) {
            GridView grid = (GridView) rows.getChildAt(i).findViewById(R.id.gridview);
            // The cell is built through the grid's adapter rather than taken from the laid-out
            // children, so the click works even if the grid has not been measured.
            grid.getAdapter().getView(0, null, grid).performClick();
        }
    }

    private static int required(LinearLayout rows) {
        int n = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Counts the rows whose tv_choice label is the required marker. choose(rows, 0,
            // required(rows)) only covers every required item because those rows come first.
            n += "必选项".equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_choice)).getText().toString()) ? 1 : 0;
        }
        return n;
    }

    /** The introduction's two pages, and its button on to this phone's evaluation for the guarantee. */
    @Test
    public void introductionLeadsToTheEvaluation() throws Exception {
        InsuranceContainer activity = open(InsuranceContainer.DETAIL);
        View intro = activity.mCurrentFragment.getView();
        TabLayout tabs = (TabLayout) intro.findViewById(R.id.tab_layout);
        // The introduction must hold exactly two tabs, with the product page first and the
        // questions page second, each backed by its own fragment in the pager's
        // TabFragmentAdapter.
        assertEquals(2, tabs.getTabCount());
        assertEquals("产品介绍", tabs.getTabAt(0).getText());
        assertEquals("常见问题", tabs.getTabAt(1).getText());
        ViewPager pages = (ViewPager) intro.findViewById(R.id.view_pager);
        assertTrue(((TabFragmentAdapter) pages.getAdapter()).getItem(0) instanceof InsuranceDetailFragment1);
        assertTrue(((TabFragmentAdapter) pages.getAdapter()).getItem(1) instanceof InsuranceDetailFragment2);

        // The click swaps the container's fragment, and idle lets that transaction run before
        // mCurrentFragment is checked.
        intro.findViewById(R.id.btn_get_money).performClick();
        idle();
        assertTrue(activity.mCurrentFragment instanceof PhoneJudgeFragment);
        LinearLayout rows = rows(activity);
        // The expected row count and model name are read straight from the server for the same
        // phone id, so the assertions follow whatever checklist it returns.
        JsonObject checklist = new JsonParser().parse(call("GetOldMobileEvalutionRecycleServiceInfo",
                "id", HardwareManager.getInstance(activity).getPhoneId("test"))).getAsJsonObject();
        assertEquals(checklist.getAsJsonArray("evaluationItems").size(), rows.getChildCount());
        assertEquals(checklist.get("name").getAsString(),
                ((TextView) activity.mCurrentFragment.getView().findViewById(R.id.tv_type)).getText().toString());
        assertEquals("立即购买", ((TextView) activity.mCurrentFragment.getView().findViewById(R.id.btn_post)).getText().toString());
    }

    /** Evaluate, confirm the holder and create the order, then pay: the Alipay stand-in leaves it unpaid. */
    @Test
    public void buysTheGuaranteeAndPaymentStaysUnpaid() throws Exception {
        String phone = "13910100001";
        // The device id is set before the activity opens so that the holder screen's IMEI field
        // can be compared with a known value.
        logIn(phone);
        shadowOf((TelephonyManager) AppContextUtil.getInstance().getSystemService(Context.TELEPHONY_SERVICE))
                .setDeviceId("860000000000011");
        InsuranceContainer activity = open(InsuranceContainer.JUDGE);
        LinearLayout rows = rows(activity);
        // Only the required rows get an option; optional rows stay unset and the post still goes
        // through.
        choose(rows, 0, required(rows));
        activity.mCurrentFragment.getView().findViewById(R.id.btn_post).performClick();
        idle();

        assertTrue(activity.mCurrentFragment instanceof InsuranceCheckResultFragment);
        View result = activity.mCurrentFragment.getView();
        assertEquals(phone, ((TextView) result.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("860000000000011", ((TextView) result.findViewById(R.id.tv_imei)).getText().toString());
        // The server refuses an order without the holder's name: its message shows, no pay screen.
        ((TextView) result.findViewById(R.id.tv_user_name)).setText("");
        result.findViewById(R.id.btn_get_money).performClick();
        // The refusal arrives from the server, so the test waits for its toast instead of reading
        // it at once. The fragment must stay the holder screen.
        waitUntil(() -> "请填写姓名".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.mCurrentFragment instanceof InsuranceCheckResultFragment);
        ((TextView) result.findViewById(R.id.tv_user_name)).setText("王小明");
        result.findViewById(R.id.btn_get_money).performClick();
        // Order creation is asynchronous; once the pay fragment is current, idle lets its views
        // fill before they are read.
        waitUntil(() -> activity.mCurrentFragment instanceof InsurancePayFragment);
        idle();

        View pay = activity.mCurrentFragment.getView();
        assertEquals("王小明", ((TextView) pay.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(phone, ((TextView) pay.findViewById(R.id.tv_number)).getText().toString());
        InsuranceManager insurance = InsuranceManager.getInstance(activity);
        // The order is looked up with the logged-in token and the order id that InsuranceManager
        // kept from the purchase, independently of what the pay screen shows.
        String[] orderQuery = {"token", UserManager.getInstance(activity).getUserInfo().getToken(),
                "recycleServiceOrderID", insurance.getRecyclerOrderId()};
        JsonObject order = new JsonParser().parse(call("GetRecycleServiceOrderById", orderQuery)).getAsJsonObject();
        // The amount must equal the price of offer 0, the one selected in controller. A 0.001
        // tolerance absorbs double rounding.
        assertEquals(insurance.getList().get(0).getPrice(), order.get("Amount").getAsDouble(), 0.001);
        assertEquals("王小明", order.get("RealName").getAsString());
        assertEquals("860000000000011", order.get("IMEI").getAsString());

        // No balance: Alipay pays the whole fee, the stand-in answers unpaid, and closing the
        // result (its text is one the code hides) leaves the pay screen open.
        waitUntil(() -> MoneyManager.getInstance().getAllMoney() != null);
        // The balance is loaded before btn_group1 is checked, because its visibility depends on
        // that balance.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.btn_group1).getVisibility());
        pay.findViewById(R.id.btn_alipay).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // Cancelling the result dialog must not finish the activity, and the server's Status for
        // the order stays 0.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertFalse(activity.isFinishing());
        assertEquals(0, new JsonParser().parse(call("GetRecycleServiceOrderById", orderQuery))
                .getAsJsonObject().get("Status").getAsInt());
    }

    /** The holder's screen still goes on to the pay screen after the app was left and shown again. */
    @Test
    public void theHolderScreenPaysAfterTheAppWasLeft() throws Exception {
        logIn("13910100003");
        // The controller is kept, not just the activity, so the test can drive the lifecycle by
        // hand.
        ActivityController<InsuranceContainer> controller = controller(InsuranceContainer.JUDGE);
        InsuranceContainer activity = controller.get();
        LinearLayout rows = rows(activity);
        choose(rows, 0, required(rows));
        activity.mCurrentFragment.getView().findViewById(R.id.btn_post).performClick();
        idle();
        View result = activity.mCurrentFragment.getView();
        ((TextView) result.findViewById(R.id.tv_user_name)).setText("王小明");
        // Runs a full leave-and-return cycle between filling in the name and tapping the button.
        // The result view captured earlier is clicked afterwards, so the same views must still
        // work after the restart.
        controller.pause().stop().restart().start().resume();
        result.findViewById(R.id.btn_get_money).performClick();
        waitUntil(() -> activity.mCurrentFragment instanceof InsurancePayFragment);
    }

    /** Buying asks for a login first, then for every required option. */
    @Test
    public void buyingNeedsLoginAndEveryRequiredOption() throws Exception {
        // No logIn precedes this open, so the first post leads to LoginFragment instead of the
        // holder screen.
        InsuranceContainer activity = open(InsuranceContainer.JUDGE);
        PhoneJudgeFragment judge = (PhoneJudgeFragment) activity.mCurrentFragment;
        LinearLayout rows = rows(activity);
        judge.getView().findViewById(R.id.btn_post).performClick();
        idle();
        assertTrue(activity.mCurrentFragment instanceof LoginFragment);

        // Going back returns to the same PhoneJudgeFragment, so judge and rows stay valid for the
        // second part of the test.
        activity.onBackPressed();
        idle();
        logIn("13910100002");
        // One required row is left unchosen. The post must stop with the "choose all required"
        // toast and leave judge as the current fragment.
        choose(rows, 0, required(rows) - 1);
        judge.getView().findViewById(R.id.btn_post).performClick();
        idle();
        assertEquals("请选择完必选项", ShadowToast.getTextOfLatestToast());
        assertEquals(judge, activity.mCurrentFragment);
    }
}
