/*
 * Shows a shop detail as one header row followed by one row per comment. getItemViewType gives
 * HEAD to position 0 and ITEM to every other position, and onCreateViewHolder picks the holder
 * class by that type. Comment rows read comments at position minus one. The header shows the
 * shop's photo, contact details and star rating, and places a phone call when its contact area is
 * tapped. Two contexts are kept: the application context loads images, inflates views and starts
 * the call, while the passed context shows the dialog and requests the permission.
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.usecase.ShopDetail;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.squareup.picasso.Picasso;

/**
 * shop detail adapter
 */
public class ShopCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ShopCommnetAdapter";
    private Context mAppContext;
    private Context mContext;
    private ShopDetail mShopDetail;
    private OnItemClickListener mListener;
    private LayoutInflater mInflater;
    /**
     * View type constants returned by getItemViewType and checked in onCreateViewHolder.
     */
    public static final int ITEM = 1;
    public static final int HEAD = 0;


    public void addItemClickListenter(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * The passed context must be an Activity. The tap handler casts it to Activity to request a
     * permission, and any other context throws ClassCastException on that tap.
     */
    public ShopCommentsAdapter(Context activity, ShopDetail shopDetail) {
        // The application context starts the call Activity; the Activity shows the permission
        // dialog and asks for the permission.
        mAppContext = activity.getApplicationContext();
        mContext = activity;
        mInflater = LayoutInflater.from(mAppContext);
        mShopDetail = shopDetail;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM) {
            // Inflating with the parent and false applies the parent's layout params, while
            // leaving attachment to RecyclerView.
            holder = new CommentViewHolder(mInflater.inflate(R.layout.item_shop_comment, parent, false));
        } else if (viewType == HEAD) {
            holder = new HeadViewHolder(mInflater.inflate(R.layout.item_shop_comment_head, parent, false));
        } else {
            // getItemViewType only returns HEAD or ITEM, so this branch covers any other type.
            throw new RuntimeException("undefine RecyclerView.ViewHolder type : " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            final HeadViewHolder head = (HeadViewHolder) holder;
            // The photo is resized to the same width and height, taken from image_default_size and
            // passed through DisplayUtil.dip2px, then center-cropped.
            Picasso.with(mAppContext)
                    .load(mShopDetail.getPhoto())
                    .tag(TAG)
                    .placeholder(R.drawable.jb_logo)
                    .resize(DisplayUtil.dip2px(mAppContext, mAppContext.getResources().getDimension(R.dimen.image_default_size)),
                            DisplayUtil.dip2px(mAppContext, mAppContext.getResources().getDimension(R.dimen.image_default_size)))
                    .centerCrop()
                    .into(head.mImgView);
            head.mTvAddress.setText(mShopDetail.getAddress());
            head.mTvName.setText(mShopDetail.getShop_name());
            head.mTvPhone.setText(mShopDetail.getTel());
            head.mTvBusLine.setText(mShopDetail.getTraffic());
            head.mTvTime.setText(mShopDetail.getOpening_time());
            // The star value is joined into the text as is. A value of 4.5 shows as "服务：4.5分".
            head.mTvJudgement.setText("服务：" + mShopDetail.getStar() + "分");
            head.dealTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // CALL_PHONE is checked on every tap. Without it a message is shown (a dialog
                    // needs the Activity) and the permission is requested; the next tap calls.
                    String[] permission = {Manifest.permission.CALL_PHONE};
                    if (ActivityCompat.checkSelfPermission(mAppContext, permission[0]) != PackageManager.PERMISSION_GRANTED) {
                        new AlertDialog.Builder(mContext).setMessage("需要你同意才能打电话啊！").show();
                        // Request code 0 is used. The result goes to the Activity's
                        // onRequestPermissionsResult, and nothing here places the call on grant.
                        ActivityCompat.requestPermissions((Activity) mContext, permission, 0);
                    } else {
                        //取得权限，进行操作
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mShopDetail.getTel()));
                        // The call starts from the application context, which is not an Activity,
                        // so Android requires FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mAppContext.startActivity(intent);
                    }
                }
            });

        } else {
            if (mListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getLayoutPosition is read at click time, so it reflects the row's
                        // current place. That position counts the header, so comment i is reported
                        // as i + 1.
                        mListener.onClick(holder.itemView, holder.getLayoutPosition());
                    }
                });
            }
            CommentViewHolder commentHolder = (CommentViewHolder) holder;
            // position - 1 skips the header row. Position 1 reads comment 0.
            commentHolder.mTvName.setText(mShopDetail.getComments().get(position - 1).getUser_name());
            commentHolder.mTvComment.setText(mShopDetail.getComments().get(position - 1).getComment());

        }

    }

    @Override
    public int getItemCount() {
        // With no detail or no comments, only the header row is counted.
        if (mShopDetail != null && mShopDetail.getComments() != null) {
            Log.d(TAG, "getItemCount() called with: " + mShopDetail.getComments().size());
            return mShopDetail.getComments().size() + 1;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header. Every later row is a comment.
        return position == 0 ? HEAD : ITEM;
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {
        ImageView mImgView;
        TextView mTvAddress;
        TextView mTvName;
        TextView mTvPhone;
        TextView mTvTime;
        TextView mTvBusLine;
        TextView mTvJudgement;
        LinearLayout dealTo;

        public HeadViewHolder(View itemView) {
            super(itemView);
            mImgView = (ImageView) itemView.findViewById(R.id.img_view);
            mTvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            mTvName = (TextView) itemView.findViewById(R.id.tv_type);
            mTvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            mTvTime = (TextView) itemView.findViewById(R.id.tv_time);
            mTvBusLine = (TextView) itemView.findViewById(R.id.tv_bus_line);
            mTvJudgement = (TextView) itemView.findViewById(R.id.tv_judgement);
            dealTo = (LinearLayout) itemView.findViewById(R.id.btn_deal_to);
        }
    }


    public class CommentViewHolder extends RecyclerView.ViewHolder {

        ImageView mImgHead;
        TextView mTvName;
        TextView mTvComment;

        public CommentViewHolder(View itemView) {
            super(itemView);
            mImgHead = ((ImageView) itemView.findViewById(R.id.img_head));
            mTvName = ((TextView) itemView.findViewById(R.id.tv_type));
            mTvComment = (TextView) itemView.findViewById(R.id.tv_comment);
        }
    }


}
