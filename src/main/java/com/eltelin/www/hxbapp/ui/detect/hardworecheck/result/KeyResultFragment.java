/*
 * Shows the per-key scores of the key test. newInstance packs the up, down and home percentages
 * into the arguments, afterCreate reads them back into fields, and onResume writes each one as a
 * percent label, turning any score under 90 red. Each pause posts a save event on the default
 * EventBus.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.result;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class KeyResultFragment extends BaseFragment {
    /**
     * Argument keys shared by newInstance and afterCreate; if only one side changes, getInt finds
     * no value and returns 0.
     */
    public static final String UP = "UP", DOWN="DOWN", HOME="HOME";

    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.tv_up)
    TextView mTvUp;
    @Bind(R.id.tv_down)
    TextView mTvDown;
    @Bind(R.id.tv_home)
    TextView mTvHome;

    private static final String TAG = "KeyResultFragment";


    private int upResult, downResult, homeResult;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_result_key;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar);
        upResult = getArguments().getInt(UP);
        downResult = getArguments().getInt(DOWN);
        homeResult = getArguments().getInt(HOME);

    }

    @Override
    public void onResume() {
        super.onResume();
        mTvUp.setText(String.format("%d%%", upResult));
        mTvDown.setText(String.format("%d%%", downResult));
        mTvHome.setText(String.format("%d%%", homeResult));
        // The threshold is strict: 90 keeps the default color and 89 turns red; for example, 85
        // shows as "85%" in red.
        if (upResult < 90) {
            mTvUp.setTextColor(Color.RED);
        }
        if (downResult < 90) {
            mTvDown.setTextColor(Color.RED);
        }
        if (homeResult < 90) {
            mTvHome.setTextColor(Color.RED);
        }
    }

    public static Fragment newInstance(int upKeyTestResult, int downKeyTestResult, int homeKeyTestResult) {
        Bundle bundle = new Bundle();
        bundle.putInt(UP, upKeyTestResult);
        bundle.putInt(DOWN, downKeyTestResult);
        bundle.putInt(HOME, homeKeyTestResult);
        Fragment fragment = new KeyResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Fires on every pause, including when the page is left, so listeners get a save request
        // each time.
        EventBus.getDefault().post(new MyEvent.SaveMessage(true, ""));
    }
}
