/*
 * Tests the guarantee tab, btn_3 in MainActivity. A model the stub server doesn't know gets a wait
 * message and no dialog is left open. A known phone gets a list of offers, and the test checks the
 * list row by row against the stub server's GetRecycleServices reply for the same phone id. It
 * then checks the InsuranceContainer type that a row and its button start.
 */
package com.eltelin.www.hxbapp.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.ui.insurance.InsuranceContainer;
import com.eltelin.www.hxbapp.usecase.GsonInsuranceList;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class InsuranceFragmentTest extends AppTest {

    /** A model the server does not know: the tab asks to wait, with no loading dialog left open. */
    @Test
    public void tabWaitsForAnUnknownPhone() {
        // Set before MainActivity is built, so the app asks the stub server with a model it
        // doesn't know.
        ShadowBuild.setModel("Unknown 1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btn_3).performClick();
        idle();
        assertEquals("请稍后试", ShadowToast.getTextOfLatestToast());
        // This passes when no dialog was ever shown or when the latest dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    /** The guarantee tab lists the offers the server holds for this phone's model. */
    @Test
    public void tabListsTheOffersForThisPhone() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HardwareManager hardware = HardwareManager.getInstance(activity);
        // The tab is opened only after HardwareManager has the phone id that the offers are asked
        // for with.
        waitUntil(() -> hardware.getPhoneId("test") != null);
        activity.findViewById(R.id.btn_3).performClick();
        View tab = null;
        // The pager holds several fragments, so the tab is found by its type. With more than one
        // match, the last one wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof InsuranceFragment) {
                tab = f.getView();
            }
        }
        RecyclerView list = (RecyclerView) tab.findViewById(R.id.recycler_view);
        // The adapter is set only when the offers have arrived, which marks the end of loading.
        waitUntil(() -> list.getAdapter() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The expected rows come from the stub server itself, parsed into the app's own model, so
        // the test follows whatever offers the server holds.
        List<GsonInsuranceList.DataEntity> offers = Arrays.asList(new Gson().fromJson(
                call("GetRecycleServices", "phoneId", hardware.getPhoneId("test")), GsonInsuranceList.DataEntity[].class));
        // Robolectric lays nothing out on its own. measure(0, 0) uses UNSPECIFIED specs, and a
        // 1000 by 2000 px layout lets the RecyclerView create a row for each offer.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(offers.size(), list.getChildCount());
        for (int i = 0; i < offers.size(); i++) {
            View row = list.getChildAt(i);
            // The price is shown as String.valueOf of the value, with no formatting added.
            assertEquals(String.valueOf(offers.get(i).getPrice()), ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
            assertEquals(offers.get(i).getDiscountText() + "包回收服务", ((TextView) row.findViewById(R.id.tv1)).getText().toString());
        }
        // A row opens the introduction, its button the evaluation.
        list.getChildAt(1).performClick();
        // The row at index 1 is clicked because the list has at least two offers. The intent is
        // read and removed, so the next read sees the button's intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(InsuranceContainer.class.getName(), intent.getComponent().getClassName());
        assertEquals(InsuranceContainer.DETAIL, intent.getIntExtra(InsuranceContainer.EXTRA_TYPE, -1));
        list.getChildAt(1).findViewById(R.id.btn).performClick();
        assertEquals(InsuranceContainer.JUDGE, shadowOf(activity).getNextStartedActivity().getIntExtra(InsuranceContainer.EXTRA_TYPE, -1));
    }
}
