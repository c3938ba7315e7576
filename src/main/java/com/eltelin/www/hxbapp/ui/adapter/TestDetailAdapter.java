/*
 * Lists the key/value pairs of a string map as numbered rows in a RecyclerView. The constructor
 * copies the map's entries into a list once, and binding shows each entry's index, key and value.
 * Later changes to the map are not reflected, because the list is not rebuilt.
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TestDetailAdapter extends RecyclerView.Adapter<TestDetailAdapter.TestDetailHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<Map.Entry<String, String>> mChoiceList;

    public TestDetailAdapter(Context context, Map<String, String> map) {
        mContext = context.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        // The row order is the map's iteration order, so it follows whatever Map implementation
        // the caller passes.
        mChoiceList = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            mChoiceList.add(entry);
        }
    }

    @Override
    public TestDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestDetailHolder(mLayoutInflater.inflate(R.layout.item_test_detail, null));
    }

    @Override
    public void onBindViewHolder(TestDetailHolder holder, int position) {

        // position starts at zero, so the first row reads "0. " and the third reads "2. ".
        holder.number.setText(String.format("%d. ", position));
        // The key is shown in tv_type and the value in tv_price.
        holder.name.setText(mChoiceList.get(position).getKey());
        holder.result.setText(mChoiceList.get(position).getValue());

    }

    @Override
    public int getItemCount() {

        // mChoiceList is assigned in the constructor, so the count equals the number of map
        // entries. An empty map gives zero rows.
        return mChoiceList != null ? mChoiceList.size() : 0;
    }


    public static class TestDetailHolder extends RecyclerView.ViewHolder {

        TextView number;
        TextView name;
        TextView result;

        public TestDetailHolder(View itemView) {
            super(itemView);
            number = (TextView) itemView.findViewById(R.id.tv_number);
            name = (TextView) itemView.findViewById(R.id.tv_type);
            result = (TextView) itemView.findViewById(R.id.tv_price);

        }
    }
}
