/*
 * Shows the list held by ShopListManager and hands the position the user picks back to the
 * fragment that opened this screen. On creation it fills the RecyclerView from the cached list; if
 * that list is empty, it shows the refresh spinner and starts a fetch. A fetch needs a last known
 * location. Without one, it starts LocationManager and retries when a LocationManager event
 * arrives. With one, it asks ShopListManager for a new list, and the ShopListManager event that
 * follows rebuilds the adapter and hides the spinner. The fetch flag keeps pull-to-refresh from
 * starting another request while one is pending.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.manager.LocationManager;
import com.eltelin.www.hxbapp.manager.ShopListManager;
import com.eltelin.www.hxbapp.ui.adapter.ShopListAdapter;
import com.eltelin.www.hxbapp.ui.recycleshop.ShopDetailFragment;
import com.eltelin.www.hxbapp.usecase.ShopInfo;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ChoiceShopFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = ChoiceShopFragment.class.getSimpleName();

    /**
     * Intent extra key under which setResult passes the chosen list position back.
     */
    public static final String EXTRA_POSITION = "EXTRA_POSITION";
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.spinner)
    Spinner mSpinner;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choice_shop;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "选择回收点");
        mRefresh.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initRecyclerView();

        // Fetches only when the cached list is empty; otherwise the adapter built just above
        // already shows the cached entries and no spinner is shown.
        if (ShopListManager.getInstance(getActivity()).getList().size() == 0) {
            showRefresh();
            checkLocationAndGetList();
        }
        // Subscribes to the LocationManager and ShopListManager events handled below; paired with
        // the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Calls the target fragment's onActivityResult directly with RESULT_OK and the position, then
     * pops this screen. With no target fragment set, nothing happens and the screen stays open.
     */
    private void setResult(int position) {
        if (getTargetFragment() != null) {
            Intent i = new Intent();
            i.putExtra(EXTRA_POSITION, position);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
            getActivity().onBackPressed();
        }
    }

    // region refresh
    private boolean fetch = false;

    /**
     * Starts a new fetch only when none is pending; if one is, the pull just leaves the spinner
     * showing until the pending result's event hides it.
     */
    @Override
    public void onRefresh() {
        if (!fetch) {
            checkLocationAndGetList();
        }
    }

    /**
     * Called when LocationManager posts itself; retries the fetch, which either finds a last
     * location now or starts locating again.
     */
    public void onEventMainThread(LocationManager manager) {
        checkLocationAndGetList();
    }

    /**
     * Rebuilds the adapter from the updated list rather than notifying the old one, then clears
     * the pending flag and the spinner.
     */
    public void onEventMainThread(ShopListManager manager) {
        initRecyclerView();
        fetch = false;
        hideRefresh();
    }
    // endregion

    // region click
    private OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onClick(View view, int position) {
            // The tag on the clicked view selects the action: 0 opens the shop detail page for
            // that position, 1 returns the position as the selection, and any other tag does
            // nothing.
            switch ((int) view.getTag()) {
                case 0:
                    ((BaseActivity) getActivity()).showFragment(ShopDetailFragment.newInstance(position));
                    break;
                case 1:
                    setResult(position);
                    break;
            }
        }
    };
    // endregion

    // region init
    private void initRecyclerView() {
        // A new ShopListAdapter is built on each call, so the click listener has to be attached
        // again every time.
        List<ShopInfo> list = ShopListManager.getInstance(getActivity()).getList();
        ShopListAdapter recycleShopListAdapter = new ShopListAdapter(getActivity(), list);
        recycleShopListAdapter.addItemClickListener(mOnItemClickListener);
        mRecyclerView.setAdapter(recycleShopListAdapter);
    }
    // endregion

    // region network
    private void checkLocationAndGetList() {
        // Set before either branch, so the flag stays true both while waiting for a location and
        // while the list request runs.
        fetch = true;
        AMapLocation location = LocationManager.getInstance(getActivity()).getLastLocation();
        if (location == null) {
            LocationManager.getInstance(getActivity()).start();
        } else {
            ShopListManager.getInstance(getActivity()).fetchNewList(new LatLng(location.getLatitude(), location.getLongitude()), "ChoiceShopFragment");
        }
    }
    // endregion

    // region gesture
    private void showRefresh() {
        // setRefreshing is deferred through the view's post queue instead of being called
        // directly, because afterCreate calls this while the view is still being set up.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(true);
            }
        });
    }

    private void hideRefresh() {
        // Posted the same way as showRefresh, so a hide that is queued after a show runs after it.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(false);
            }
        });
    }
    // endregion
}
