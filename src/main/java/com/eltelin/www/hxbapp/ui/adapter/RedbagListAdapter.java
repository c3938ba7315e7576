/*
 * A ListView adapter for money detail records. Each row shows the value as currency, the first ten
 * characters of the add time, and the remark.
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.usecase.GsonMoneyDetail;

import java.util.List;

public class RedbagListAdapter extends ArrayAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<GsonMoneyDetail.DataEntity> mList;

    public RedbagListAdapter(Context context, List<GsonMoneyDetail.DataEntity> list) {
        // Resource ID 0 is passed to ArrayAdapter because getView below inflates its own layout
        // and never uses ArrayAdapter's default row.
        super(context, 0, list);
        mContext = context.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        mList = list;
    }

    @Override
    public int getCount() {
        // The count comes from this class's own list reference. A null list gives 0.
        return mList != null ? mList.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused, but the three TextViews are looked up again on every
        // call.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_redbag_detail, null);
        }
        TextView time = (TextView) convertView.findViewById(R.id.tv_time);
        TextView task = (TextView) convertView.findViewById(R.id.tv_task);
        TextView money = (TextView) convertView.findViewById(R.id.tv_money);
        // The value is formatted to two decimals. For example, 5.0 becomes "￥5.00".
        money.setText(String.format("￥%.2f", mList.get(position).getValue()));
        // substring(0, 10) keeps the first ten characters. An add time shorter than ten characters
        // throws StringIndexOutOfBoundsException.
        time.setText(mList.get(position).getAdd_time().substring(0, 10));
        task.setText(mList.get(position).getRemark());
        return convertView;
    }
}
