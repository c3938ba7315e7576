/*
 * Takes a screen's toolbar layout and finds two views in it: the title text view and the support
 * Toolbar. The Toolbar is either the group passed in or a child of it. It then sets the title and,
 * if asked, a back arrow. The two shorter overloads always ask for the arrow, and the first one
 * leaves the title unchanged.
 */
package com.eltelin.www.hxbapp.util;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;

/**
 * Fills a screen's toolbar: the title in tv_title and, when asked, a back arrow on real_toolbar
 * that acts as the back key.
 */
public class ToolbarUtil {

    public static void set(Fragment fragment, ViewGroup toolbar) {
        set(fragment, toolbar, null, true);
    }

    public static void set(Fragment fragment, ViewGroup toolbar, String title) {
        set(fragment, toolbar, title, true);
    }

    public static void set(final Fragment fragment, ViewGroup toolbar, String title, boolean showBack) {
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.tv_title);
        // The caller may pass the Toolbar itself or a layout that wraps it, so the cast covers
        // both cases.
        Toolbar realToolbar = (Toolbar) (toolbar instanceof Toolbar ? toolbar : toolbar.findViewById(R.id.real_toolbar));
        // A null title leaves whatever text the layout already shows.
        if (title != null) {
            // tv_title takes priority; the Toolbar's own title is set only when the layout has no
            // tv_title.
            if (tvTitle != null) {
                tvTitle.setText(title);
            } else if (realToolbar != null) {
                realToolbar.setTitle(title);
            }
        }
        // If neither the group nor a child is a Toolbar, no back arrow is added, even when
        // showBack is true.
        if (realToolbar != null && showBack) {
            realToolbar.setNavigationIcon(R.drawable.return_1);
            realToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.getActivity().onBackPressed();
                }
            });
        }
    }
}
