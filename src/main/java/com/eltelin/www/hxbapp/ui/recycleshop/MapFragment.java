/*
 * Shows nearby recycle points on an AMap map together with the user's position, and opens a shop
 * dialog when a shop marker is tapped. afterCreate gets the map, registers this fragment as the
 * marker listener and draws the shop list once the map has loaded. Each resume uses
 * LocationManager's last location, or starts locating if there is none. Location events that
 * arrive through EventBus between onResume and onPause place the self marker and draw the shops
 * again. Each shop marker carries its list index, which the dialog and then ShopDetailFragment use
 * to find that shop.
 */
package com.eltelin.www.hxbapp.ui.recycleshop;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.LocationManager;
import com.eltelin.www.hxbapp.manager.ShopListManager;
import com.eltelin.www.hxbapp.usecase.ShopInfo;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MapFragment extends BaseFragment implements AMap.OnMarkerClickListener {

	private static final String TAG = "MapFragment";
	private static final int SELF_LOCATION = R.drawable.point_anchor_point;
	private static final int SHOP_LOCATION = R.drawable.point_location;

	@Bind(R.id.map)
	MapView mMapView;
	@Bind(R.id.toolbar)
	ViewGroup mToolbar;

	private AMap aMap;

	/**
	 * Static, so the latest location is shared by every instance of this fragment and outlives any
	 * one of them; addShops reads it to frame the camera.
	 */
	private static AMapLocation mAMapLocation;
	private List<ShopInfo> list;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_location_map;
	}

	@Override
	protected void afterCreate(Bundle savedInstanceState) {
		ToolbarUtil.set(this, mToolbar, "附近的回收点");
		mMapView.onCreate(savedInstanceState);// 必须要写
		if (aMap == null) {
			aMap = mMapView.getMap();
			aMap.setOnMarkerClickListener(this);
			aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
				@Override
				public void onMapLoaded() {
					addShops();
				}
			});
		}

		list = ShopListManager.getInstance(getActivity()).getList();
	}

	@Override
	public void onResume() {
		super.onResume();
		EventBus.getDefault().register(this);
		mMapView.onResume();
		//优先使用最近一次定位结果
		mAMapLocation = LocationManager.getInstance(getActivity()).getLastLocation();
		if (mAMapLocation != null) {
			addSelf(mAMapLocation);
			moveTo(mAMapLocation);
		} else {
			LocationManager.getInstance(getActivity()).start();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		mMapView.onPause();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroyView() {
		// Before super, which unbinds mMapView.
		mMapView.onDestroy();
		super.onDestroyView();
	}

	/**
	 * Called on the main thread for each AMapLocation posted on the default EventBus while this
	 * fragment is registered. Only an error code of 0 places and centers the self marker, but the
	 * shops are drawn in every case.
	 */
	public void onEventMainThread(AMapLocation location) {
		mAMapLocation = location;
		if (location != null && location.getErrorCode() == 0) {
			addSelf(location);
			moveTo(mAMapLocation);
		}
		addShops();
	}

	/**
	 * 在地图上显示标记
	 */
	private void addSelf(AMapLocation location) {
		addMarkersToMap(new LatLng(location.getLatitude(), location
				.getLongitude()), R.drawable.point_anchor_point, -1);// 添加自己的位置
	}

	private void addShops() {
		if (list != null && list.size() > 0) {
			// Each shop's marker stores its list position i, so index 0 is the first shop in
			// ShopListManager's list.
			for (int i = 0; i < list.size(); i++) {
				addMarkersToMap(new LatLng(list.get(i).getLatitude(), list
						.get(i).getLongitude()), R.drawable.point_location, i);
			}
			LatLngBounds.Builder builder = new LatLngBounds.Builder();
			if (mAMapLocation != null) {// 尚未定位时只包含第一个服务点
				builder.include(new LatLng(mAMapLocation.getLatitude(),
						mAMapLocation.getLongitude()));
			}
			// The bounds cover only the user and the first shop. For example, a user at (30.00,
			// 120.00) and shop 0 at (30.01, 120.02) give a box with those two corners, which the
			// camera fits with 150 px padding over 1.5 seconds.
			LatLngBounds bounds = builder
					.include(new LatLng(list.get(0).getLatitude(), list.get(0)
							.getLongitude())).build();
			aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150),
					1500, null);
		}
	}

	/**
	 * 增加点标记
	 *
	 * @param drawableId 标记图标
	 */
	private void addMarkersToMap(LatLng point, int drawableId,
			int shopPosition) {// 只有自己的位置不能设置对象
		Marker marker = aMap.addMarker(new MarkerOptions().position(point)
				.icon(BitmapDescriptorFactory.fromResource(drawableId)));
		// The self marker is passed -1 but never stores it, so its object stays null;
		// onMarkerClick relies on that to tell it apart from the shops.
		if (drawableId == R.drawable.point_location) {// 只有服务点才能设置此对象
			marker.setObject(shopPosition);
		}
	}

	/**
	 * 移动地图
	 */
	private void moveTo(AMapLocation location) {
		// Zoom 18 with no tilt and no rotation, applied at once rather than animated.
		CameraUpdate update = CameraUpdateFactory
				.newCameraPosition(new CameraPosition(new LatLng(location
						.getLatitude(), location.getLongitude()), 18f, 0f, 0f));
		aMap.moveCamera(update);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		if (marker.getObject() == null) {// 自己的位置没有对应的服务点
			return false;
		}
		//show shop dialog, then shop detail fragment
		ShopDialogFragment shopDialogFragment = ShopDialogFragment.newInstance((Integer) marker.getObject());
		shopDialogFragment.addDialogResultListener(new ShopDialogFragment.DialogResultListener() {
			@Override
			public void post(int index) {
				((BaseActivity) getActivity()).showFragment(ShopDetailFragment.newInstance(index));
			}
		});
		shopDialogFragment.show(getActivity().getSupportFragmentManager(), TAG);
		// Returning false keeps the map's default marker click handling after the dialog is shown.
		return false;
	}

}
