/*
 * Binds a list of order entries to RecyclerView rows. Each row shows the order number, the goods
 * name, the amount with two decimals, the status text and a cover image that Picasso loads at 60dp
 * square. One OnItemClickListener receives taps on the row's btn area and on the comment button,
 * along with the row's adapter position. The delete icon sends the entry's ID to OrderManager.
 * Whether the delete icon shows depends on a flag that set(edit) changes, but that flag is only
 * read during binding.
 */
package com.eltelin.www.hxbapp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.OnChangeList;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.manager.OrderManager;
import com.eltelin.www.hxbapp.usecase.GsonOrderList;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder> implements OnChangeList {
    private static final String TAG = "OrderItemAdapter";
    private Context mContext;
    private LayoutInflater mInflater;
    private List<GsonOrderList.DataEntity> mDataEntityList;
    private OnItemClickListener mListener;

    public void addItemClickListenter(OnItemClickListener listener) {
        mListener = listener;
    }

    public OrderItemAdapter(Context context, List<GsonOrderList.DataEntity> list) {
        mDataEntityList = list;
        // The application context serves Picasso and OrderManager. The inflater is built from the
        // passed context, so inflated rows keep that context's theme.
        mContext = context.getApplicationContext();
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderItemViewHolder(mInflater.inflate(R.layout.item_oder_center, null));
    }

    @Override
    public void onBindViewHolder(final OrderItemViewHolder holder, final int position) {
        // This listener is attached only if one was registered before binding. Rows bound earlier
        // get it only after they are bound again. The comment listener below checks mListener at
        // click time instead.
        if (mListener != null) {
            holder.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passing holder.btn rather than the clicked view lets the caller tell a row
                    // tap apart from a comment tap, which passes the Button.
                    mListener.onClick(holder.btn, position);
                }
            });
        }
        // deleteIcon is read here on every bind. After calling set(edit), the caller must trigger
        // a rebind before visible rows change. INVISIBLE keeps the icon's space, so the row layout
        // does not shift between modes.
        if (deleteIcon) {
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.INVISIBLE);
        }
        holder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClick(view, position);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured when the row is bound. Only the order ID, as a string,
                // is passed on. The list is not changed and no notify is sent here.
                OrderManager.getInstance(mContext).deleteOrder(String.valueOf(mDataEntityList.get(position).getID()));
            }
        });


        holder.id.setText(mDataEntityList.get(position).getNO());
        holder.name.setText(mDataEntityList.get(position).getWebsiteOrderItem().getGoodsName());
        // The amount is cast to float and formatted to two decimals. For example, 1299 becomes
        // "￥1299.00".
        holder.price.setText(String.format("￥%.2f", (float) mDataEntityList.get(position).getAmount()));
        holder.state.setText(mDataEntityList.get(position).getProcessStatusText());
        // Requests carry the tag "OrderItemAdapter", so callers can pause or cancel them by that
        // tag.
        Picasso.with(mContext)
                .load(mDataEntityList.get(position).getWebsiteOrderItem().getCover())
                .placeholder(R.drawable.land_mobile_phone)
                .resize(DisplayUtil.dip2px(60), DisplayUtil.dip2px(60))
                .centerCrop()
                .tag("OrderItemAdapter")
                .into(holder.pic);

    }

    @Override
    public int getItemCount() {
        return mDataEntityList.size();
    }

    /**
     * Starts as false, so delete icons stay hidden until set(true) is called and rows are rebound.
     */
    private boolean deleteIcon;

    @Override
    public void set(boolean edit) {
        deleteIcon = edit;
    }

    public class OrderItemViewHolder extends RecyclerView.ViewHolder {
        TextView id, name, price, state;
        ImageView pic, delete;
        RelativeLayout btn;
        Button comment;

        public OrderItemViewHolder(View itemView) {
            super(itemView);
            id = ((TextView) itemView.findViewById(R.id.tv_order_id));
            name = ((TextView) itemView.findViewById(R.id.tv_phone_name));
            price = (TextView) itemView.findViewById(R.id.tv_phone_price);
            state = (TextView) itemView.findViewById(R.id.tv_order_state);
            pic = (ImageView) itemView.findViewById(R.id.img_phone_pic);
            delete = (ImageView) itemView.findViewById(R.id.img_delete);
            btn = (RelativeLayout) itemView.findViewById(R.id.btn);
            comment = (Button) itemView.findViewById(R.id.btn_comment);

        }
    }
}
