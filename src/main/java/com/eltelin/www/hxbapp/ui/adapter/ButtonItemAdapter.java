/*
 * Shows the options of one evaluation item, picked from the list by index, as buttons in a grid,
 * and records taps through HardwareManager. A tap first updates the highlight and selection state,
 * then tells the listener which evaluation item changed (index, not the option position). Items of
 * type "single" act as radio buttons; any other type toggles each option on its own, tracked in
 * isChoice.
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.usecase.CheckListDataEntity;

import java.util.ArrayList;
import java.util.List;

public class ButtonItemAdapter extends ArrayAdapter<CheckListDataEntity.EvaluationItemsEntity.ItemsEntity> {
    private Context mContext;
    private List<View> mViews;
    private List<CheckListDataEntity.EvaluationItemsEntity> mList;
    private OnItemClickListener mListener;
    private int index;
    private GridView mGridView;
    /**
     * One flag per option of the chosen evaluation item, in an array fixed at construction, so
     * positions must stay below the option count at that time.
     */
    private boolean[] isChoice;

    public ButtonItemAdapter(Context activity, GridView gridView, List<CheckListDataEntity.EvaluationItemsEntity> list, int index, OnItemClickListener listener) {
        super(activity, 0, list.get(index).getItems());
        mContext = activity.getApplicationContext();
        mList = list;
        mListener = listener;
        mViews = new ArrayList<>();
        this.index = index;
        this.mGridView = gridView;
        isChoice = new boolean[list.get(index).getItems().size()];
    }

    @Override
    public int getCount() {
        return mList.get(index).getItems() != null ? mList.get(index).getItems().size() : 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_check_button, null);
            // The tag is set only when a view is first inflated, so a recycled view keeps the
            // position tag it got earlier.
            convertView.setTag(position);
        }
        (
                (Button) convertView).setText(mList.get(index).getItems().get(position).getTitle()

        );
        // Without a listener the buttons get no click handler, so no selection is recorded at all.
        if (mListener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isMultipleChoice(mList.get(index).getType(), (Button) v, position);
                    mListener.onClick(v, index);
                }
            });
        }
        /**
         * 缓存Views
         */
        mViews.add(convertView);
        // Every call has already appended the view to mViews, so the list holds each view handed
        // out, repeats included, and single-choice reset walks all of them.
        return convertView;
    }


    /**
     * Example in single mode: tapping option 2 grays every cached button, turns the tapped one
     * green and stores (index, 2). In multi mode, tapping option 2 twice sets isChoice[2] to true
     * and then false, reporting the option's id with true and then with false.
     */
    private void isMultipleChoice(String type, Button button, int position) {
        if ("single".equals(type)) {
            for (int i = 0; i < mViews.size(); i++) {
                mViews.get(i).setBackgroundResource(R.drawable.stroke_gray_corner3);
                ((Button) mViews.get(i)).setTextColor(mContext.getResources().getColor(R.color.text_second));
            }
            button.setBackgroundResource(R.drawable.solid_green_corner3);
            button.setTextColor(mContext.getResources().getColor(R.color.white));

            HardwareManager.getInstance(mContext).setSingleOther(index, position);
        } else {
            if (isChoice[position]) {
                isChoice[position] = false;
                HardwareManager.getInstance(mContext).setMultiOther(mList.get(index).getItems().get(position).getId(), false);
                button.setBackgroundResource(R.drawable.stroke_gray_corner3);
                button.setTextColor(mContext.getResources().getColor(R.color.text_second));
            } else {
                isChoice[position] = true;
                HardwareManager.getInstance(mContext).setMultiOther(mList.get(index).getItems().get(position).getId(), true);
                button.setBackgroundResource(R.drawable.solid_green_corner3);
                button.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }
    }


}
