/*
 * Opens the recycle cart on UserContainer's RECYCLER_LIST screen after adding phones to it as
 * order items for a fresh login, then selects, removes and checks out rows. openTheCartOn sets the
 * app, activity and cart fields, so each test must call it first. Totals in tv_sum_price come from
 * the selected rows, and btn_get_money refuses to go on while none is selected. The last test
 * checks that the four bar controls sit left to right inside their parent.
 */
package com.eltelin.www.hxbapp.ui.user.recyclecar;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.ui.order.OrderAreaTest;
import com.eltelin.www.hxbapp.ui.user.UserContainer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The recycle cart, holding an iPhone 7 (￥1800) and, for some tests, a MI 6 (￥1200). */
public class RecycleCarListTest extends OrderAreaTest {
    /**
     * The controller lets tests stop and restart the activity in the middle of a test.
     */
    private ActivityController<UserContainer> app;
    private UserContainer activity;
    private RecyclerView cart;

    private void openTheCartOn(String... phones) throws Exception {
        String token = logIn();
        for (String phone : phones) {
            // Each argument is an oldGoodsId, not a phone number. Each one adds a single item, so
            // the cart ends with one row per argument.
            call("SubmitWebsiteOrderItem", "token", token, "oldGoodsId", phone, "IMEI", "x",
                    "evaluationSelectedParameters", AS_NEW, "evaluationType", "0");
        }
        app = Robolectric.buildActivity(UserContainer.class,
                new Intent().putExtra(UserContainer.EXTRA_TYPE, UserContainer.RECYCLER_LIST)).setup();
        activity = app.get();
        activity.findViewById(R.id.btn_choice_all).performClick(); // before the list arrives: nothing to select
        cart = view(activity, R.id.recycler_view);
        // One row per added item.
        waitUntil(() -> cart.getChildCount() == phones.length);
    }

    @Test
    public void removesTheLastPhoneFromTheCart() throws Exception {
        openTheCartOn("2");
        // Selects the only row before leaving and coming back, so after the delete the refusal
        // below shows the selection went away with the row.
        cart.getChildAt(0).findViewById(R.id.linerlayout).performClick();
        app.pause().stop().restart().start().resume(); // to another app and back
        cart.getChildAt(0).findViewById(R.id.linerlayout).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("删除 Apple iPhone 7 ?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting the last item makes the screen report an empty cart.
        waitUntil(() -> "回收车暂无订单".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        assertEquals(0, cart.getChildCount());
        activity.findViewById(R.id.btn_get_money).performClick();
        assertEquals("请选择其中一项", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checksOutTheSelectedPhonesOnly() throws Exception {
        openTheCartOn("2", "4");
        activity.findViewById(R.id.btn_get_money).performClick();
        assertEquals("请选择其中一项", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.btn_choice_all).performClick();
        // Select-all over both items gives 1800 + 1200 = 3000.00.
        assertEquals("￥3000.00", ((TextView) activity.findViewById(R.id.tv_sum_price)).getText().toString());
        // A second tap on select-all clears every selection.
        activity.findViewById(R.id.btn_choice_all).performClick();
        idle();
        // Selecting only the second row gives its 1200.00 alone.
        cart.getChildAt(1).findViewById(R.id.linerlayout).performClick();
        assertEquals("￥1200.00", ((TextView) activity.findViewById(R.id.tv_sum_price)).getText().toString());

        activity.findViewById(R.id.btn_get_money).performClick();
        idle();
        ViewGroup rows = view(activity, R.id.order_list);
        // Only the one selected item reaches the order list.
        assertEquals(1, rows.getChildCount());
        assertEquals("Xiaomi MI 6", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_phone_name)).getText().toString());
    }

    @Test
    public void theBarShowsItsFourControlsSideBySide() throws Exception {
        openTheCartOn("2");
        activity.findViewById(R.id.btn_choice_all).performClick();
        idle();
        int right = 0;
        // The order of the ids is the expected left-to-right order in the bar.
        for (int id : new int[]{R.id.btn_choice_all, R.id.tv_sum_price, R.id.btn_add, R.id.btn_get_money}) {
            View control = activity.findViewById(id);
            // Each control must have width and start at or after the previous one's right edge, so
            // no two overlap.
            assertTrue(control.getWidth() > 0 && control.getLeft() >= right);
            right = control.getRight();
        }
        // The last right edge must fit inside the parent, so no control is cut off at the end.
        assertTrue(right <= ((View) activity.findViewById(R.id.btn_get_money).getParent()).getWidth());
    }
}
