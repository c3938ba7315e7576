/*
 * Lists recorded choices, one row per map entry, as a number, the evaluation item title and the
 * chosen option title. Entries are copied into a list at construction, so rows follow the map's
 * iteration order, and later changes to the map do not add or remove rows. Titles are looked up on
 * every bind from HardwareManager's current check list.
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.usecase.CheckListDataEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChoiceListAdapter extends RecyclerView.Adapter<ChoiceListAdapter.Holder> {
    private List<Map.Entry<Integer, Integer>> mChoiceList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;


    public ChoiceListAdapter(Context activity, Map<Integer, Integer> hashMap) {
        mContext = activity.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        mChoiceList = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : hashMap.entrySet()) {
            mChoiceList.add(entry);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(mLayoutInflater.inflate(R.layout.item_test_detail, null));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Numbering uses the zero-based position, so the first row reads "0. ".
        holder.number.setText(String.format("%d. ", position));
        // The entry key indexes the evaluation items and the value indexes that item's options.
        // For example, entry 3→1 shows item 3's title and the title of its option 1. Both indexes
        // must be in range for the current check list, or get throws.
        holder.name.setText(HardwareManager.getInstance(mContext).getOtherList().getEvaluationItems().get(mChoiceList.get(position).getKey()).getTitle());
        holder.result.setText(HardwareManager.getInstance(mContext).getOtherList().getEvaluationItems().get(mChoiceList.get(position).getKey()).getItems().get(mChoiceList.get(position).getValue()).getTitle());

    }


    @Override
    public int getItemCount() {
        return mChoiceList != null ? mChoiceList.size() : 0;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView number;
        TextView name;
        TextView result;

        public Holder(View itemView) {
            super(itemView);
            number = (TextView) itemView.findViewById(R.id.tv_number);
            name = (TextView) itemView.findViewById(R.id.tv_type);
            result = (TextView) itemView.findViewById(R.id.tv_price);
        }
    }
}
