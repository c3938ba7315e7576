/*
 * Shows the details and comments of one recycle shop, chosen by its index in ShopListManager's
 * list. afterCreate sets up the toolbar, pull-to-refresh and list layout, then loads the store's
 * data from the server, and each swipe loads it again. The Volley request is tagged with TAG, so
 * onPause cancels any request still pending and Volley then delivers neither of its listeners.
 */
package com.eltelin.www.hxbapp.ui.recycleshop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.eltelin.www.hxbapp.Constant;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.manager.ShopListManager;
import com.eltelin.www.hxbapp.net.ApiService;
import com.eltelin.www.hxbapp.net.GsonRequest;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.ui.adapter.ShopCommentsAdapter;
import com.eltelin.www.hxbapp.usecase.GsonShopDetail;
import com.eltelin.www.hxbapp.usecase.ShopDetail;
import com.eltelin.www.hxbapp.usecase.ShopInfo;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

/**
 * 评论
 */
public class ShopDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

	private static final String TAG = "ShopDetailFragment";

	@Bind(R.id.toolbar)
	ViewGroup mToolbar;
	@Bind(R.id.recycler_view)
	RecyclerView mRecyclerView;
	@Bind(R.id.refresh)
	SwipeRefreshLayout mRefresh;

	private ShopCommentsAdapter adapter;
	private ShopInfo mShop;
	private ShopDetail mShopDetail;

	/**
	 * The shop index is kept in the arguments so the fragment can find it again after recreation.
	 * It must be a valid position in ShopListManager's list, because afterCreate looks it up with
	 * get.
	 */
	public static Fragment newInstance(int position) {
		Bundle args = new Bundle();
		args.putInt(Constant.INDEX, position);
		Fragment fragment = new ShopDetailFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_shop_detail;
	}

	@Override
	protected void afterCreate(Bundle savedInstanceState) {
		ToolbarUtil.set(this, mToolbar, "回收点详情", true);
		mRefresh.setOnRefreshListener(this);
		mRefresh.setColorSchemeColors(getResources().getColor(R.color.blue), getResources().getColor(R.color.red));
		mShop = ShopListManager.getInstance(getActivity()).getList().get(getArguments().getInt(Constant.INDEX));
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		loadDate();
	}

	@Override
	public void onRefresh() {
		loadDate();
	}

	private void loadDate() {
		showRefresh();
		// The query names the GetShop action with an id parameter set to the shop's id_store
		// value.
		String url = NetManager.makeUrl(ApiService.URL, "GetShop", "id",
				String.valueOf(mShop.getId_store()));
		NetManager.getInstance(getActivity()).addRequest(
				new GsonRequest<>(url, GsonShopDetail.class, new Response.Listener<GsonShopDetail>() {
					@Override
					public void onResponse(GsonShopDetail response) {
						// Only code 200 installs the data; any other code, like a failed request,
						// hides the spinner and asks to try later. Each successful load builds a
						// new adapter.
						if (response.getCode() == 200) {//success
							hideRefresh();
							mShopDetail = response.getData();
							adapter = new ShopCommentsAdapter(getActivity(), mShopDetail);
							adapter.addItemClickListenter(new OnItemClickListener() {
								@Override
								public void onClick(View view, int position) {

								}
							});
							mRecyclerView.setAdapter(adapter);
						} else {
							hideRefresh();
							Toast.makeText(getActivity(), "请稍后再试", Toast.LENGTH_SHORT).show();
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						hideRefresh();
						Toast.makeText(getActivity(), "请稍后再试", Toast.LENGTH_SHORT).show();
					}
				}), TAG);
	}

	@Override
	public void onPause() {
		super.onPause();
		NetManager.getInstance(getActivity()).cancelAllRequests(TAG);
	}

	/**
	 * Both helpers post to the layout instead of calling setRefreshing directly. The change then
	 * runs later from the view's message queue, after work already queued there such as the first
	 * layout.
	 */
	private void showRefresh() {
		mRefresh.post(new Runnable() {
			@Override
			public void run() {
				mRefresh.setRefreshing(true);
			}
		});
	}

	private void hideRefresh() {
		mRefresh.post(new Runnable() {
			@Override
			public void run() {
				mRefresh.setRefreshing(false);
			}
		});
	}
}
