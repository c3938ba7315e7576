/*
 * Shows a log of order actions, one row per entry with its description and time, in reverse list
 * order. Row 0 shows the last list element. The first row also has its marker image made visible.
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.usecase.GsonOrderLog;

import java.util.List;

public class OrderResultAdapter extends RecyclerView.Adapter<OrderResultAdapter.OrderResultHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<GsonOrderLog.DataEntity> mList;

    public OrderResultAdapter(Context context, List<GsonOrderLog.DataEntity> list) {
        mList = list;
        mContext = context.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public OrderResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderResultHolder(mLayoutInflater.inflate(R.layout.item_order_state, null));
    }

    @Override
    public void onBindViewHolder(OrderResultHolder holder, int position) {
        // Only position 0 sets the marker visible. No other branch changes its visibility.
        if (position == 0) {
            holder.point.setVisibility(View.VISIBLE);
        }
        // The index mirrors the position. With 3 entries, position 0 reads index 2 and position 2
        // reads index 0.
        holder.line1.setText(mList.get(mList.size() - 1 - position).getActionDesc());
        holder.line2.setText(mList.get(mList.size() - 1 - position).getAddTime());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with a null list.
        return mList != null ? mList.size() : 0;
    }


    public class OrderResultHolder extends RecyclerView.ViewHolder {
        ImageView point;
        TextView line1, line2;

        public OrderResultHolder(View itemView) {
            super(itemView);
            point = (ImageView) itemView.findViewById(R.id.img_tag);
            line1 = (TextView) itemView.findViewById(R.id.tv_line1);
            line2 = (TextView) itemView.findViewById(R.id.tv_line2);
        }
    }
}
