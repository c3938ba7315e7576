/*
 * Lists money record entries, each with its remark, day and amount. It inflates one row layout and
 * looks up the three text views again on every getView call.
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

public class CountDetailAdapter extends ArrayAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<GsonMoneyDetail.DataEntity> mStringList;

    public CountDetailAdapter(Context activity, List<GsonMoneyDetail.DataEntity> list) {
        super(activity, 0, list);
        mContext = activity.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        mStringList = list;
    }

    @Override
    public int getCount() {
        return mStringList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.item_count_detail, null);
        }
        TextView day = (TextView) convertView.findViewById(R.id.tv_day);
        TextView detail = (TextView) convertView.findViewById(R.id.tv_detail);
        TextView title = (TextView) convertView.findViewById(R.id.tv_title);

        title.setText(mStringList.get(position).getRemark());
        // Only the first ten characters of add_time are shown; a shorter string throws
        // StringIndexOutOfBoundsException.
        day.setText(mStringList.get(position).getAdd_time().substring(0, 10));
        // The sign is dropped and two decimals are kept, so -12.5 shows as "￥12.50", the same as
        // 12.5.
        detail.setText(String.format("￥%.2f", Math.abs(mStringList.get(position).getValue())));
        return convertView;
    }


}
