/*
 * Shows the options of an evaluation item as a list of buttons. Binding caches each row view in
 * mViews. A tap first returns every cached button to the gray outline style through
 * resetBackground, then passes the tapped view and its position to the listener.
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.usecase.CheckListDataEntity;

import java.util.ArrayList;
import java.util.List;

public class CheckListButtonAdapter extends RecyclerView.Adapter<CheckListButtonAdapter.ButtonHolder> {
    private static final String TAG = "CheckListButtonAdapter";
    private Context mContext;
    private List<CheckListDataEntity.EvaluationItemsEntity.ItemsEntity> mList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mListener;
    private List<View> mViews;

    public CheckListButtonAdapter(Context activity, List<CheckListDataEntity.EvaluationItemsEntity.ItemsEntity> list, OnItemClickListener listener) {
        mContext = activity.getApplicationContext();
        mList = list;
        mListener = listener;
        mLayoutInflater = LayoutInflater.from(mContext);
        mViews = new ArrayList<>();
    }

    @Override
    public ButtonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mViews keeps every row bound since the adapter was made, so resetBackground reaches them
        // all.
        return new ButtonHolder(mLayoutInflater.inflate(R.layout.item_check_button, null));
    }

    @Override
    public void onBindViewHolder(ButtonHolder holder, final int position) {
        /**
         * 缓存Views
         */
        mViews.add(holder.itemView);

        holder.mButton.setText(mList.get(position).getTitle());
        Log.d(TAG, "onBindViewHolder() called with: holder = [" + holder + "], title = [" + mList.get(position).getTitle() + "]");
        // The listener is called without a null check, so a null listener given to the constructor
        // makes a tap throw.
        holder.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetBackground();
                mListener.onClick(v, position);
            }
        });
    }

    /**
     * It only grays buttons and never marks one. Each cached view is cast to Button, so the item
     * layout's root view must be the Button itself.
     */
    public void resetBackground() {
        for (int i = 0; i < mViews.size(); i++) {
            mViews.get(i).setBackgroundResource(R.drawable.stroke_gray_corner3);
            ((Button) mViews.get(i)).setTextColor(mContext.getResources().getColor(R.color.text_second));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ButtonHolder extends RecyclerView.ViewHolder {
        Button mButton;

        public ButtonHolder(View itemView) {
            super(itemView);
            mButton = (Button) itemView.findViewById(R.id.btn);
        }
    }

}
