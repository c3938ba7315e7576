/*
 * Lists insurance offers, each row showing a price and a title built from the offer's discount
 * text. A single listener set through addItemClickListener receives taps on both the whole row and
 * its button with the same position, so the listener can tell them apart only by the view passed
 * in.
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
import com.eltelin.www.hxbapp.usecase.GsonInsuranceList;

import java.util.List;

public class InsuranceAdapter extends RecyclerView.Adapter<InsuranceAdapter.InsuranceViewHolder> {
    private static final String TAG = "InsuranceAdapter";
    private Context mAppContext;
    private LayoutInflater mLayoutInflater;
    private List<GsonInsuranceList.DataEntity> mEntities;
    private OnItemClickListener mListener;

    /**
     * Handlers read mListener when tapped, so a new listener takes effect on rows already bound.
     * Rows bound while it was null have no handlers.
     */
    public void addItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public InsuranceAdapter(Context appContext, List<GsonInsuranceList.DataEntity> list) {
        mAppContext = appContext.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mAppContext);
        mEntities = list;
    }

    @Override
    public InsuranceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params from the
        // RecyclerView, which then adds the view itself.
        return new InsuranceViewHolder(mLayoutInflater.inflate(R.layout.item_insurance, parent, false));
    }

    @Override
    public void onBindViewHolder(InsuranceViewHolder holder, final int position) {
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClick(v, position);
                }
            });
            holder.mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClick(v, position);
                }
            });
        }
        // The divider under the last row is hidden, so the list ends without a trailing line.
        if (position == getItemCount() - 1) {
            holder.line.setVisibility(View.GONE);
        }
        // %s formats whatever getPrice returns through its string form.
        holder.mTvPrice.setText(String.format("%s", mEntities.get(position).getPrice()));
        // The discount text is joined with a fixed Chinese suffix to form the title.
        holder.mTvTitle.setText(mEntities.get(position).getDiscountText() + "包回收服务");
    }

    @Override
    public int getItemCount() {
        return mEntities.size();
    }

    public class InsuranceViewHolder extends RecyclerView.ViewHolder {
        TextView mTvPrice, mTvTitle;
        Button mBtn;
        View line;

        public InsuranceViewHolder(View view) {
            super(view);
            mTvPrice = (TextView) view.findViewById(R.id.tv_price);
            mBtn = (Button) view.findViewById(R.id.btn);
            line = view.findViewById(R.id.line_1);
            mTvTitle = (TextView) view.findViewById(R.id.tv1);
        }
    }


}
