/*
 * Provides one appraisal row per evaluation item in the given check list, and no rows when the
 * check list is null. Each row inflates the appraisal layout into a holder that keeps only its
 * root view.
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.usecase.CheckListDataEntity;

public class JudgePriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private CheckListDataEntity mDataEntity;

    public JudgePriceAdapter(Context activity, CheckListDataEntity dataEntity) {
        this.mContext = activity.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        mDataEntity = dataEntity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppraisalHolder(mLayoutInflater.inflate(R.layout.item_appraisal, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A non-null check list must return a non-null evaluation item list, or counting throws.
        return mDataEntity == null ? 0 : mDataEntity.getEvaluationItems().size();
    }

    public class AppraisalHolder extends RecyclerView.ViewHolder {

        public AppraisalHolder(View itemView) {
            super(itemView);
        }
    }

}
