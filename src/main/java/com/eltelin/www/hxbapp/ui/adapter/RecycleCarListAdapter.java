/*
 * Shows temporary order items with a selectable check icon, and totals the prices of the selected
 * items. Selection lives in the isChoice array, indexed the same way as the list. A tap flips one
 * entry, rebinds all rows, and then tells the registered click listener. getSumPrice recomputes
 * the total from isChoice into temp. resetAllChoice and AllChoice change every entry at once. The
 * array is sized once in the constructor, so the list must not grow afterwards, or
 * isChoice[position] goes out of range.
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.base.OnItemLongClickListener;
import com.eltelin.www.hxbapp.usecase.GsonTempOrder;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecycleCarListAdapter extends RecyclerView.Adapter<RecycleCarListAdapter.CarViewHolder> {
    private static final String TAG = "RecycleCarListAdapter";
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<GsonTempOrder.DataEntity> mList;
    private boolean[] isChoice;

    public RecycleCarListAdapter(Context context, List<GsonTempOrder.DataEntity> list) {
        mList = list;
        mContext = context.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        // A new boolean array already holds false everywhere. The loop below sets the same value
        // again.
        isChoice = new boolean[mList.size()];
        for (int i = 0; i < isChoice.length; i++) {
            isChoice[i] = false;
        }
    }

    public void addOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void addOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }


    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarViewHolder(mLayoutInflater.inflate(R.layout.item_recycle_car, null));
    }

    @Override
    public void onBindViewHolder(final CarViewHolder holder, final int position) {
        // The selection state is shown through the drawable's level, 1 for selected and 0 for not,
        // set on every bind.
        initChoiceImg(holder, isChoice[position]);
        if (mOnItemLongClickListener != null) {
            holder.mLinearLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemLongClickListener.onClick(v, position);
                    // Returning false does not consume the long press. When the finger lifts, the
                    // click handler also runs and flips the selection.
                    return false;
                }
            });
        }
        holder.mLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is flipped before the listener runs, so a listener calling
                // getSumPrice sees the new state.
                if (isChoice[position]) {
                    cleanOne(position);
                } else {
                    choiceOne(position);
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(v, position);
                }
            }
        });
        setItem(holder, mList.get(position));
    }

    private void setItem(CarViewHolder holder, GsonTempOrder.DataEntity order) {
        Picasso.with(mContext)
                .load(order.getCover())
                .placeholder(R.drawable.land_mobile_phone)
                .resize(DisplayUtil.dip2px(60), DisplayUtil.dip2px(60))
                .centerCrop()
                .tag(TAG)
                .into(holder.mImgPhone);
        holder.mTvName.setText(order.getGoodsName());
        // The price is shown with String.valueOf, without the two-decimal format that getSumPrice
        // uses.
        holder.mTvPrice.setText(String.valueOf(order.getExternalEvaluationPrice()));
    }

    /**
     * 初始化选中图标
     */
    private void initChoiceImg(CarViewHolder holder, boolean bool) {
        if (bool) {
            holder.mImgChoice.getDrawable().setLevel(1);
        } else {
            holder.mImgChoice.getDrawable().setLevel(0);
        }
    }

    /**
     * notifyDataSetChanged rebinds every row even though only one entry changed.
     */
    public void choiceOne(int position) {
        isChoice[position] = true;
        notifyDataSetChanged();
    }

    public void cleanOne(int position) {
        isChoice[position] = false;
        notifyDataSetChanged();
    }

    /**
     * temp is cleared directly, since no selection remains and the sum is known to be 0.
     */
    public void resetAllChoice() {
        for (int i = 0; i < isChoice.length; i++) {
            isChoice[i] = false;
        }
        temp = 0;
        notifyDataSetChanged();

    }

    /**
     * getSumPrice is called here only to refresh temp. Its returned string is discarded.
     */
    public void AllChoice() {
        for (int i = 0; i < isChoice.length; i++) {
            isChoice[i] = true;
        }
        getSumPrice();
        notifyDataSetChanged();

    }

    /**
     * Holds the last computed total. Only getSumPrice and resetAllChoice write it.
     */
    float temp = 0;

    /**
     * Adds the prices of selected entries and formats the total with two decimals. With 100.5 and
     * 20 selected, temp becomes 120.5 and the result is "￥120.50". A null or empty list gives
     * "￥0.00".
     */
    public String getSumPrice() {
        temp = 0;
        if (mList != null && mList.size() > 0) {
            for (int i = 0; i < mList.size(); i++) {
                if (isChoice[i]) {
                    temp += mList.get(i).getExternalEvaluationPrice();
                }
            }
        }
        return String.format("￥%.2f", temp);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public class CarViewHolder extends RecyclerView.ViewHolder {
        ImageView mImgChoice;
        ImageView mImgPhone;
        TextView mTvName;
        TextView mTvPrice;
        LinearLayout mLinearLayout;

        public CarViewHolder(View itemView) {
            super(itemView);
            mImgChoice = ((ImageView) itemView.findViewById(R.id.img_choice));
            mImgPhone = ((ImageView) itemView.findViewById(R.id.img_ignore));
            mTvName = ((TextView) itemView.findViewById(R.id.tv_phone_name));
            mTvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            mLinearLayout = (LinearLayout) itemView.findViewById(R.id.linerlayout);
        }
    }
}
