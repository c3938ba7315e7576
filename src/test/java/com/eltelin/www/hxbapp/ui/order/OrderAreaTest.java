package com.eltelin.www.hxbapp.ui.order;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.eltelin.www.hxbapp.AppTest;
import com.eltelin.www.hxbapp.R;

/**
 * Base of the order area's tests: a fresh user of this area (phone 1396000xxxx) logged in through
 * UserManager, and the taps on the evaluation screen's option grids.
 */
public abstract class OrderAreaTest extends AppTest {
    private static int sUser;

    /** Registers a new user of this area and logs in through UserManager; returns the token. */
    protected static String logIn() throws Exception {
        return logIn(String.format("1396000%04d", ++sUser));
    }

    /** Opens item's row on the evaluation screen and taps its option. */
    protected static void choose(Activity activity, int item, int option) {
        View row = ((ViewGroup) activity.findViewById(R.id.button_container)).getChildAt(item);
        GridView grid = (GridView) row.findViewById(R.id.gridview);
        if (grid.getVisibility() != View.VISIBLE) {
            ((ViewGroup) row.findViewById(R.id.framelayout)).getChildAt(0).performClick();
        }
        idle();
        grid.getChildAt(option).performClick();
    }
}
