/*
 * Feeds a RecyclerView with one row per payout account, showing the account type, the holder's
 * real name and the account number. The list is held by reference and read on every bind, so its
 * current size decides getItemCount. Click and long-click listeners must be set before rows are
 * bound, because onBindViewHolder attaches them only when they are present and captures the row
 * position at that moment.
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.base.OnItemLongClickListener;
import com.eltelin.www.hxbapp.usecase.GsonAccount;

import java.util.List;

public class AccountItemAdapter extends RecyclerView.Adapter<AccountItemAdapter.BankHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<GsonAccount.DataEntity> mDataEntityList;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public AccountItemAdapter(Context activity, List<GsonAccount.DataEntity> list) {
        mContext = activity.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(activity);
        mDataEntityList = list;
    }

    @Override
    public BankHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BankHolder(mLayoutInflater.inflate(R.layout.item_account_type, null));
    }

    @Override
    public void onBindViewHolder(final BankHolder holder, final int position) {
        // Each bind replaces the row's click handler, so a recycled holder reports its new
        // position rather than the one it had before.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onClick(v, position);
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemLongClickListener.onClick(v, position);
                    // Returning true consumes the long press, so the plain click handler does not
                    // also fire for the same touch.
                    return true;
                }
            });

        }

        // Agency type 1 shows the agency's own name; every other value, including 0, falls back to
        // the fixed Alipay label.
        if (mDataEntityList.get(position).getMoneyAgencyType() == 1) {
            holder.type.setText(mDataEntityList.get(position).getMoneyAgencyName());
        } else {
            holder.type.setText("支付宝");
        }


        holder.name.setText(mDataEntityList.get(position).getRealName());
        holder.id.setText(mDataEntityList.get(position).getAccount());

    }


    @Override
    public int getItemCount() {
        return mDataEntityList.size();
    }

    public static class BankHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView type;
        TextView name;
        TextView id;

        /**
         * The four child views are looked up once per holder, so binding only has to set text.
         */
        public BankHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.img_logo);
            type = (TextView) itemView.findViewById(R.id.tv_type);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            id = (TextView) itemView.findViewById(R.id.tv_id);
        }
    }

}
