/*
 * Shows the shops held by ShopListManager in a RecyclerView and opens other screens from taps: a
 * row opens ShopContainer's detail at that index, the map button opens ShopContainer's map, and
 * the recycle image opens DetectContainer. While the list is empty, onResume checks network and
 * location providers and starts the app's LocationManager. show, one of the MvpView callbacks,
 * re-reads the manager's list and refreshes the adapter. The progress dialog opens only until the
 * first non-empty list arrives. The same TAG string tags the Picasso image loads, which scrolling
 * pauses, and the NetManager requests that onPause cancels.
 */
package com.eltelin.www.hxbapp.ui;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.Constant;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.ShopListManager;
import com.eltelin.www.hxbapp.net.ConnectUtil;
import com.eltelin.www.hxbapp.net.NetManager;
import com.eltelin.www.hxbapp.ui.detect.DetectContainer;
import com.eltelin.www.hxbapp.ui.recycleshop.ShopContainer;
import com.eltelin.www.hxbapp.usecase.ShopInfo;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;
import com.eltelin.www.hxbapp.view.MvpView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class RecycleShopFragment extends BaseFragment implements View.OnClickListener, MvpView {
    /**
     * One string serves as log tag, Picasso tag and NetManager request tag, so pausing, resuming
     * and cancelling all act on whatever was tagged with it.
     */
    private static final String TAG = "RecycleshopFragment";
    /**
     * These fields are filled by the ViewBinder when the layout is bound and are null before that.
     */
    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.tv1)
    TextView mTv1;
    @Bind(R.id.tv_location)
    TextView mTvLocation;
    @Bind(R.id.map_mode)
    LinearLayout mMapMode;
    @Bind(R.id.tv3)
    TextView mTv3;
    @Bind(R.id.img_location)
    ImageView mImgLocation;
    @Bind(R.id.tv4)
    TextView mTv4;
    @Bind(R.id.img_band)
    ImageView mImgBand;
    @Bind(R.id.img_sort)
    ImageView mImgSort;
    @Bind(R.id.textView12)
    TextView mTextView12;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.img_recycle)
    ImageView mImgRecycle;
    private ShopListAdapter mShopListAdapter;
    /**
     * The adapter reads this field directly on every call, so reassigning it in setView switches
     * the rows' data. It starts empty, which makes the first onResume call loadDate.
     */
    private List<ShopInfo> mShops = new ArrayList<>();
    /**
     * Set once the first non-empty list has been taken. After that, showLoading no longer opens
     * the dialog.
     */
    private boolean areadlyFetch;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The final false is passed to ToolbarUtil.set and is not read anywhere else in this
        // class.
        ToolbarUtil.set(this, mToolbar, getActivity().getString(R.string.recycle_shop), false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mShopListAdapter = new ShopListAdapter(getActivity());
        // The listener must be set before any row is bound, because onBindViewHolder attaches a
        // click handler only when a listener exists.
        mShopListAdapter.addItemClickListenter(new OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                Intent intent = new Intent(getActivity(), ShopContainer.class);
                intent.putExtra(ShopContainer.EXTRA_TYPE, ShopContainer.EXTRA_SHOP_DETAIL);
                // Position indexes mShops, which is the manager's list, so ShopContainer can look
                // up the same shop by that index.
                intent.putExtra(Constant.INDEX, position);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mShopListAdapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Dragging or settling pauses every Picasso load tagged TAG, and reaching idle
                // resumes them, so images load only once the list stops moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    Picasso.with(getActivity()).resumeTag(TAG);
                else
                    Picasso.with(getActivity()).pauseTag(TAG);
            }
        });
        mMapMode.setOnClickListener(this);
        mImgRecycle.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.map_mode:
                // The intent declared in this case is reused by the next case, since both cases
                // share one switch scope.
                Intent intent = new Intent(getActivity(), ShopContainer.class);
                intent.putExtra(ShopContainer.EXTRA_TYPE, ShopContainer.EXTRA_MAP);
                startActivity(intent);
                break;
            case R.id.img_recycle:
                intent = new Intent(getActivity(), DetectContainer.class);
                intent.putExtra(DetectContainer.EXTRA_TYPE, DetectContainer.ONE_CHECK);
                startActivity(intent);
        }
    }


    private void setView() {
        // Takes the manager's list each time, as the rows' indexes point into it (ShopContainer
        // and the map read the shop again there). An empty list leaves the flag clear.
        mShops = ShopListManager.getInstance(getActivity()).getList();
        // Without this notify, the RecyclerView keeps the old item count even though getItemCount
        // now reads the new list.
        mShopListAdapter.notifyDataSetChanged();
        if (mShops.size() > 0) {
            areadlyFetch = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        // Loading runs only while no shops are held. For example, once show has brought in 5
        // shops, returning to the fragment skips loadDate.
        if (mShops.size() == 0)
            loadDate();
    }

    /**
     * Returns true if either the GPS or the network provider is enabled, so network location alone
     * is enough. Otherwise it shows a toast and returns false.
     */
    private boolean checkGps() {
        boolean gpsIsOpen = false;
        LocationManager locationManager
                = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            gpsIsOpen = true;
        } else {
            Toast.makeText(getActivity(), R.string.open_gps, Toast.LENGTH_SHORT).show();
        }
        return gpsIsOpen;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(TAG, "onPause: ");
        // Cancels every NetManager request tagged with this fragment's TAG, so none of them keeps
        // running after the fragment pauses.
        NetManager.getInstance(getActivity()).cancelAllRequests(TAG);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Dismissing here keeps the dialog from staying over whatever screen replaces this hidden
        // fragment.
        if (hidden)
            ProgressDialog.dissmiss();
    }

    private void loadDate() {
        Log.d(TAG, "loadDate() called with: ");
        // Without a connection it shows a toast and stops before any location check. With location
        // providers off, checkGps shows its own toast and the location manager is not started.
        if (!ConnectUtil.isNetwork()) {
            Toast.makeText(getActivity(), R.string.connect_network, Toast.LENGTH_LONG)
                    .show();
            return;
        }
        if (checkGps()) {
            // The class name is written in full because android.location.LocationManager is also
            // used in this file.
            com.eltelin.www.hxbapp.manager.LocationManager.getInstance(getActivity()).start();
        }
    }


    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void show() {
        setView();
    }

    @Override
    public void showLoading() {
        // After the first non-empty list the dialog is skipped, while hideLoading still dismisses
        // it each time.
        if (!areadlyFetch)
            ProgressDialog.show(getActivity(), "");
    }

    @Override
    public void hideLoading() {
        ProgressDialog.dissmiss();
    }

    /**
     * Row data comes from the enclosing fragment's mShops on every call, not from a copy, so the
     * item count follows whatever list setView last assigned.
     */
    private class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.NormalViewHolder> {

        private Context mAppContext;
        private OnItemClickListener mListener;
        private final LayoutInflater mLayoutInflater;

        /**
         * Only one listener is kept, and a later call replaces the earlier one.
         */
        public void addItemClickListenter(OnItemClickListener listener) {
            mListener = listener;
        }

        public ShopListAdapter(Context c) {
            mAppContext = c;
            mLayoutInflater = LayoutInflater.from(mAppContext);
        }

        @Override
        public NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NormalViewHolder(mLayoutInflater.inflate(R.layout.item_shop_location, parent, false));
        }

        @Override
        public void onBindViewHolder(final NormalViewHolder holder, int position) {
            // Each image shows the placeholder until it loads, is resized to equal width and
            // height and center-cropped, and is tagged with TAG so the scroll listener can pause
            // it.
            Picasso.with(getActivity())
                    .load(mShops.get(position).getImg())
                    .placeholder(R.drawable.jb_logo)
                    .resize(DisplayUtil.dip2px(getActivity(), getActivity().getResources().getDimension(R.dimen.image_default_size)),
                            DisplayUtil.dip2px(getActivity(), getActivity().getResources().getDimension(R.dimen.image_default_size)))
                    .centerCrop()
                    .tag(TAG)
                    .into(holder.mImgShopPic);
            holder.mTvTitle.setText(mShops.get(position).getName());
            // The address is shown after a fixed label.
            holder.mTvAddress.setText(String.format("地址：%s", mShops.get(position).getAddress()));
            holder.mTvDistance.setText(mShops.get(position).getDistance());
            if (mListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getLayoutPosition is read when the row is clicked, not when it is bound,
                        // so the index matches the row's current place in the list.
                        mListener.onClick(holder.itemView, holder.getLayoutPosition());
                    }
                });
            }
        }


        @Override
        public int getItemCount() {
            return mShops.size();
        }

        /**
         * Looks up the row's four views once per holder, so binding only sets their content.
         */
        public class NormalViewHolder extends RecyclerView.ViewHolder {
            TextView mTvAddress;
            TextView mTvDistance;
            TextView mTvTitle;
            ImageView mImgShopPic;

            public NormalViewHolder(View itemView) {
                super(itemView);
                mTvAddress = (TextView) itemView.findViewById(R.id.tv_address);
                mTvDistance = (TextView) itemView.findViewById(R.id.tv_distance);
                mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                mImgShopPic = (ImageView) itemView.findViewById(R.id.img_shop_pic);
            }
        }
    }

}
