/*
 * Binds price ranking entries to rows. Each row shows the rank number from the entry, the account
 * name, and the price prefixed with "￥".
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.usecase.GsonPriceRank;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<GsonPriceRank.DataEntity> mList;


    public RankAdapter(Context context, List<GsonPriceRank.DataEntity> data) {
        // The passed context is kept as is, not replaced by the application context, and the
        // inflater uses it.
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        mList = data;
    }

    @Override
    public RankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RankHolder(mLayoutInflater.inflate(R.layout.item_rank, null));
    }

    @Override
    public void onBindViewHolder(RankHolder holder, int position) {
        holder.name.setText(mList.get(position).getAccount());
        // %s inserts the price exactly as its string form, with no rounding. A price of 88.5 shows
        // as "￥88.5".
        holder.price.setText(String.format("￥%s", mList.get(position).getPrice()));
        // The rank number comes from the entry's getNo(), not from the row position. Rows show
        // whatever order the list has.
        holder.number.setText(String.valueOf(mList.get(position).getNo()));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return mList != null ? mList.size() : 0;
    }


    public static class RankHolder extends RecyclerView.ViewHolder {
        TextView number, name, price;

        public RankHolder(View itemView) {
            super(itemView);
            number = (TextView) itemView.findViewById(R.id.tv_number);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            price = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
