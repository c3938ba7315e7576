/*
 * Drives the balance screen's account list through the add-account form and the delete dialog,
 * reading each row as type, name and account. Both tests log in a fresh phone, open UserContainer
 * on BALANCE and wait for the list's adapter before counting rows. The first test adds one account
 * from each tab of the form and then deletes the first row. The second taps save on the bank tab
 * while StubServer's class lock is held, then saves again once the bank spinner is enabled and the
 * activity has been stopped and resumed.
 */
package com.eltelin.www.hxbapp.ui.user.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.ui.user.UserContainer;
import com.eltelin.www.hxbapp.ui.user.WalletTest;
import com.eltelin.www.hxbapp.util.AppContextUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ChoiceAccountFragmentTest extends WalletTest {

    /** "type name account" of each row of the account list, none while another screen is on top. */
    private static List<String> accounts(BaseActivity activity) {
        RecyclerView list = view(activity, R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        // The null check returns an empty list when no view with this id can be found, so polling
        // for a row count keeps waiting while the form is still on top.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_type)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_id)).getText());
        }
        return rows;
    }

    /** The form on the given tab of the add-account screen. */
    private static View tab(BaseActivity activity, int index) {
        ((TabLayout) view(activity, R.id.tab_layout)).getTabAt(index).select();
        idle();
        // Assumes the child fragments of the current page are in the same order as the tabs, so
        // index 0 is the first form and index 1 the bank form.
        return activity.mCurrentFragment.getChildFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void addAlipayAndBankAccountsThenDeleteOne() throws Exception {
        logIn("13950000041");
        final BaseActivity activity = start(UserContainer.BALANCE);
        // Waiting for the adapter makes the empty check below read a list that has been set up,
        // not one still being built.
        waitUntil(() -> ((RecyclerView) view(activity, R.id.recycler_view)).getAdapter() != null);
        assertEquals(0, accounts(activity).size());

        click(activity, R.id.btn_add);
        // Tab 0 has its own field ids (account_name, account_id), which differ from the bank tab's
        // ed_input_name and ed_input_id.
        View alipay = tab(activity, 0);
        ((EditText) alipay.findViewById(R.id.account_name)).setText("李四");
        ((EditText) alipay.findViewById(R.id.account_id)).setText("ls@example.com");
        alipay.findViewById(R.id.btn_save).performClick();
        // Reaching one row also means the form has closed and the list is showing again, because
        // accounts finds no rows while the form is on top.
        waitUntil(() -> accounts(activity).size() == 1);
        assertEquals("支付宝 李四 ls@example.com", accounts(activity).get(0));

        click(activity, R.id.btn_add);
        final View bank = tab(activity, 1);
        // The spinner only becomes enabled once the bank list has loaded, so the selection below
        // is made on real entries.
        waitUntil(() -> bank.findViewById(R.id.spinner).isEnabled());
        ((Spinner) bank.findViewById(R.id.spinner)).setSelection(1);
        idle();
        ((EditText) bank.findViewById(R.id.ed_input_name)).setText("李四");
        ((EditText) bank.findViewById(R.id.ed_input_id)).setText("6222020000000001");
        bank.findViewById(R.id.btn_save).performClick();
        waitUntil(() -> accounts(activity).size() == 2);
        assertEquals("中国建设银行 李四 6222020000000001", accounts(activity).get(1));

        ((RecyclerView) view(activity, R.id.recycler_view)).getChildAt(0).performLongClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> accounts(activity).size() == 1);
        // The long click was on row 0, the first-tab account, so only the bank account is left and
        // it moves up to index 0.
        assertEquals("中国建设银行 李四 6222020000000001", accounts(activity).get(0));
    }

    @Test
    public void noBankIsSentBeforeTheListArrivesAndAccountsWorkAfterTheAppComesBack() throws Exception {
        logIn("13950000042");
        ActivityController<UserContainer> app = Robolectric.buildActivity(UserContainer.class,
                new Intent(AppContextUtil.getInstance(), UserContainer.class)
                        .putExtra(UserContainer.EXTRA_TYPE, UserContainer.BALANCE)).setup();
        final BaseActivity activity = app.get();
        waitUntil(() -> ((RecyclerView) view(activity, R.id.recycler_view)).getAdapter() != null);
        final View bank;
        // While this lock is held the save is tapped with the spinner still empty.
        synchronized (StubServer.class) { // the backend has not answered the bank list yet
            click(activity, R.id.btn_add);
            bank = tab(activity, 1);
            ((EditText) bank.findViewById(R.id.ed_input_name)).setText("李四");
            ((EditText) bank.findViewById(R.id.ed_input_id)).setText("6222020000000002");
            bank.findViewById(R.id.btn_save).performClick();
        }
        // The first save must have added nothing. With one account already added, the single row
        // expected below would come after a second one.
        waitUntil(() -> bank.findViewById(R.id.spinner).isEnabled());
        app.pause().stop().restart().start().resume(); // home and back
        bank.findViewById(R.id.btn_save).performClick();
        waitUntil(() -> accounts(activity).size() == 1);
        // No selection is made on this spinner, so the account gets the bank at position 0. The
        // first test set position 1 and got a different bank.
        assertEquals("中国工商银行 李四 6222020000000002", accounts(activity).get(0));

        app.pause().stop().restart().start().resume();
        ((RecyclerView) view(activity, R.id.recycler_view)).getChildAt(0).performLongClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> accounts(activity).size() == 0);
        // A null latest toast means no toast appeared at any point in the test, including around
        // the saves and the delete.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
