/*
 * Coordinates the main screen's tabs. Each tab view is attached under an index; startFun asks the
 * matching manager to load data and shows a loading state. When a manager or money result is
 * posted on the default EventBus, the matching tab hides loading and redraws. The single instance
 * registers itself with EventBus when first created. One isLoading flag per index keeps
 * showLoading from firing twice before a result arrives. Indexes must stay below 4, and views must
 * be attached before startFun runs or an event reaches them.
 */
package com.eltelin.www.hxbapp.presenter;

import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.manager.InsuranceManager;
import com.eltelin.www.hxbapp.manager.LocationManager;
import com.eltelin.www.hxbapp.manager.MoneyManager;
import com.eltelin.www.hxbapp.manager.ShopListManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.ui.MainActivity;
import com.eltelin.www.hxbapp.usecase.GsonMoneyInfo;
import com.eltelin.www.hxbapp.util.AppContextUtil;
import com.eltelin.www.hxbapp.view.MvpView;

import de.greenrobot.event.EventBus;

public class MainActivityPresent implements Present {
    private static MainActivityPresent sMainActivityPresenter;
    private static final String TAG = "mainactivitypresenter";
    /**
     * Tab views keyed by index; get returns null for an index with no view, and the calls made on
     * that result then fail.
     */
    private SparseArray<MvpView> mMvpViewList = new SparseArray<>();
    /**
     * Four slots, so every index passed to showLoading or excute must be 0 to 3.
     */
    private boolean[] isLoading = new boolean[4];


    private MainActivityPresent() {
    }

    public static MainActivityPresent getInstance() {
        if (sMainActivityPresenter == null) {
            sMainActivityPresenter = new MainActivityPresent();
            // Registered once, at creation, so the onEventMainThread methods receive events from
            // then on.
            EventBus.getDefault().register(sMainActivityPresenter);
        }
        return sMainActivityPresenter;

    }

    /**
     * A later call with the same index replaces the earlier view.
     */
    public void attachView(int index, MvpView mvpView) {
        mMvpViewList.put(index, mvpView);
    }

    public void startFun(int index) {
        switch (index) {
            case MainActivity.DETECT:
                // Requests are tagged with TAG plus the index, so index 0 gives
                // mainactivitypresenter0.
                if (HardwareManager.getInstance(AppContextUtil.getInstance()).getPhoneId(TAG + index) == null) {
                    HardwareManager.getInstance(AppContextUtil.getInstance()).getPhoneId(TAG + index);
                }
                // Location is started only when no fix exists; a LocationManager event later
                // re-runs startFun for the shop tab.
                if (LocationManager.getInstance(AppContextUtil.getInstance()).getLastLocation() == null) {
                    LocationManager.getInstance(AppContextUtil.getInstance()).start();
                }
                break;
            case MainActivity.SHOP:
                AMapLocation aMapLocation = LocationManager.getInstance(mMvpViewList.get(index).getContext()).getLastLocation();//获取上次定位结果
                // Without a fix, no request is made and no loading state is shown; the toast asks
                // the user to retry once location is done.
                if (aMapLocation != null) {
                    showLoading(index);
                    ShopListManager.getInstance(mMvpViewList.get(index).getContext()).fetchNewList(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), TAG + index);
                } else {
                    Toast.makeText(mMvpViewList.get(index).getContext(), "请定位完成后再尝试", Toast.LENGTH_SHORT).show();
                }
                break;
            case MainActivity.INSURANCE:
                String phoneId = HardwareManager.getInstance(mMvpViewList.get(index).getContext()).getPhoneId(TAG + index);
                if (phoneId != null) {
                    showLoading(index);
                    InsuranceManager.getInstance(mMvpViewList.get(index).getContext()).fetchList(TAG, phoneId);
                } else {
                    Toast.makeText(mMvpViewList.get(index).getContext(), "请稍后试", Toast.LENGTH_SHORT).show();
                }
                break;
            case MainActivity.USER:
                mMvpViewList.get(index).show();
                // Money is fetched only when user info exists and the total is either missing or
                // flagged as changed. show() runs first, so the tab draws what it already has.
                if (UserManager.getInstance(mMvpViewList.get(index).getContext()).getUserInfo() != null && (MoneyManager.getInstance().getAllMoney() == null || MoneyManager.getInstance().isMoneychange())) {
                    showLoading(index);
                    MoneyManager.getInstance().fetchAllMoney();
                }
                break;
            default:
                break;
        }
    }

    public void stop(int index) {
    }

    /**
     * EventBus picks the handler by the type of the posted object and runs it on the main thread,
     * so views may be touched here.
     */
    public void onEventMainThread(HardwareManager hardwareManager) {
        excute(MainActivity.DETECT);
    }

    public void onEventMainThread(ShopListManager shopListManager) {
        excute(MainActivity.SHOP);
    }

    public void onEventMainThread(LocationManager locationManager) {
        // Before the shop tab has its view, nothing loads: its onResume asks for a fix again.
        if (((Fragment) mMvpViewList.get(MainActivity.SHOP)).getView() != null) {
            startFun(MainActivity.SHOP);
        }
    }

    public void onEventMainThread(InsuranceManager insuranceManager) {
        excute(MainActivity.INSURANCE);
    }

    public void onEventMainThread(UserManager userManager) {
        excute(MainActivity.USER);
    }

    /**
     * A money result refreshes the user tab too.
     */
    public void onEventMainThread(GsonMoneyInfo gsonMoneyInfo) {
        excute(MainActivity.USER);
    }

    /**
     * Guards against showing loading twice for one pending request.
     */
    private void showLoading(int index) {
        if (!isLoading[index]) {
            mMvpViewList.get(index).showLoading();
            isLoading[index] = true;
        }
    }

    /**
     * Runs even if showLoading never did, and clears the flag so the next startFun can show
     * loading again.
     */
    private void excute(int index) {
        mMvpViewList.get(index).hideLoading();
        mMvpViewList.get(index).show();
        isLoading[index] = false;
    }


}
