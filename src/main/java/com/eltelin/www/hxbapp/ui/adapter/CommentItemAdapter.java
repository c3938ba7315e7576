/*
 * Displays a chat-style thread of comments, choosing a service or user bubble layout from each
 * comment's type field. Timestamps are shown sparingly: always on the first comment, and on later
 * ones only after a long gap, so binding reads two neighbouring entries.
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
import com.eltelin.www.hxbapp.manager.CommentManager;
import com.eltelin.www.hxbapp.util.DateUtil;

import java.util.List;

public class CommentItemAdapter extends RecyclerView.Adapter<CommentItemAdapter.BaseHolder> {
    private List<CommentManager.Comment> mComments;
    private Context mContext;
    private LayoutInflater mLayoutInflater;


    public CommentItemAdapter(Context activity, List<CommentManager.Comment> list) {
        this.mContext = activity.getApplicationContext();
        this.mLayoutInflater = LayoutInflater.from(mContext);
        mComments = list;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder baseHolder;
        // View type 0 builds a service row and 1 a user row; any other type stored in a comment
        // throws as soon as its row is created.
        if (viewType == 0) {
            baseHolder = new ServiceHolder(mLayoutInflater.inflate(R.layout.item_service_comment, null));
        } else {
            if (viewType == 1) {
                baseHolder = new UserHolder(mLayoutInflater.inflate(R.layout.item_user_comment, null));
            } else {
                throw new RuntimeException("error view type");
            }
        }

        return baseHolder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        holder.content.setText(mComments.get(position).content);
        // The first row has no earlier comment to compare with, so it always shows its time.
        if (position == 0) {
            setTime(holder, position);
        }

        if (position > 0) {
            // show the time only when more than an hour passed since the previous comment
            if (mComments.get(position).time - mComments.get(position - 1).time > 60 * 60 * 1000) {
                // A gap of 3,700,000 ms exceeds 3,600,000 and shows the time; a gap of exactly
                // 3,600,000 ms hides it because the comparison is strict.
                setTime(holder, position);
            } else {
                holder.time.setVisibility(View.GONE);
            }
        }
    }

    private void setTime(BaseHolder holder, int position) {
        // Visibility is set back to VISIBLE because a recycled holder may still have its time
        // hidden from an earlier bind.
        holder.time.setVisibility(View.VISIBLE);
        holder.time.setText(DateUtil.getStringFromLong(mComments.get(position).time));
    }

    @Override
    public int getItemCount() {
        return mComments != null ? mComments.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The comment's type is returned directly as the view type, and onCreateViewHolder maps it
        // to a layout.
        return mComments != null ? mComments.get(position).type : super.getItemViewType(position);
    }

    public class ServiceHolder extends BaseHolder {

        public ServiceHolder(View itemView) {
            super(itemView);
        }
    }

    public class UserHolder extends BaseHolder {

        public UserHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Both row kinds share these lookups, so both layouts must provide tv_content and tv_time,
     * which binding uses without null checks.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {
        ImageView head;
        TextView content;
        TextView time;

        public BaseHolder(View itemView) {
            super(itemView);
            head = (ImageView) itemView.findViewById(R.id.img_head);
            content = (TextView) itemView.findViewById(R.id.tv_content);
            time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }


}
