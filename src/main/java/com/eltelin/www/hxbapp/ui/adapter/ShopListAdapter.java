/*
 * Shows a list of shops in a RecyclerView, one row per ShopInfo with its address, name and
 * distance, plus two buttons per row. The caller passes in the list and can register one
 * OnItemClickListener. Each button click goes to that listener with the row position, and the
 * view's tag tells the two buttons apart: 0 for the detail button and 1 for the choice button.
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.usecase.ShopInfo;

import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ShopHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ShopInfo> mList;
    private OnItemClickListener mListener;

    public ShopListAdapter(Context context, List<ShopInfo> shopList) {
        // Only the application context is kept, so the adapter does not hold a reference to an
        // activity.
        mContext = context.getApplicationContext();
        // The inflater is built from the context passed in, not the application one, so rows take
        // that context's theme.
        mLayoutInflater = LayoutInflater.from(context);
        mList = shopList;
    }

    @Override
    public ShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row gets its LayoutParams from the RecyclerView's layout
        // manager.
        return new ShopHolder(mLayoutInflater.inflate(R.layout.item_shop_detail, null));
    }

    @Override
    public void onBindViewHolder(ShopHolder holder, final int position) {
        // Click handlers are attached only when a listener already exists at bind time. Rows bound
        // before addItemClickListener get no handlers until they are bound again.
        if (mListener != null) {
            holder.btnDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is set on the clicked view before the callback, so the listener can
                    // read 0 to mean "detail".
                    v.setTag(0);
                    // position is the value captured when the row was bound. It stays stale if
                    // items move without a rebind.
                    mListener.onClick(v, position);
                }
            });
            holder.btnChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tag 1 marks the choice button for the shared listener.
                    v.setTag(1);
                    mListener.onClick(v, position);
                }
            });
        }

        // Each field is read from the list at bind time, so changes to the list show only after a
        // notify call.
        holder.tvAddress.setText(mList.get(position).getAddress());
        holder.tvName.setText(mList.get(position).getName());
        holder.tvDistance.setText(mList.get(position).getDistance());
    }

    @Override
    public int getItemCount() {

        // mList must be non-null, because size() is called without a check.
        return mList.size();
    }

    public void addItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener. Only one is kept.
        mListener = listener;

    }

    public static class ShopHolder extends RecyclerView.ViewHolder {

        TextView tvAddress;
        TextView tvName;
        TextView tvDistance;
        Button btnChoice;
        Button btnDetail;

        public ShopHolder(View itemView) {
            super(itemView);

            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            // The shop name goes into the view with id tv_type.
            tvName = (TextView) itemView.findViewById(R.id.tv_type);
            tvDistance = (TextView) itemView.findViewById(R.id.tv_distance);
            btnChoice = (Button) itemView.findViewById(R.id.btn_choice);
            btnDetail = (Button) itemView.findViewById(R.id.btn_detail);
        }
    }

}
