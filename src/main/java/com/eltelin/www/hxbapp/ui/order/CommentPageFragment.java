/*
 * Lets the user rate and comment on one order, chosen by its index in OrderManager's order list,
 * and sends the result through CommentManager. Tapping a star sets a rating from 1 to 5 and lights
 * that many star images, and typing keeps mComment equal to the input. Tapping save shows a
 * progress dialog and posts the comment. The MyEvent.Comment event that follows hides the dialog,
 * then leaves the page on success or shows the returned message on failure. The fragment registers
 * on EventBus in afterCreate and in onStart when not already registered, and unregisters in
 * onStop.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.CommentManager;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.OrderManager;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class CommentPageFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = CommentPageFragment.class.getSimpleName();
    private static final String EXTRA_INDEX = "CommentPageFragment";
    @Bind(R.id.imt_star_1)
    ImageView mImtStar1;
    @Bind(R.id.imt_star_2)
    ImageView mImtStar2;
    @Bind(R.id.imt_star_3)
    ImageView mImtStar3;
    @Bind(R.id.imt_star_4)
    ImageView mImtStar4;
    @Bind(R.id.imt_star_5)
    ImageView mImtStar5;
    @Bind(R.id.ed_input)
    EditText mEdInput;
    @Bind(R.id.img_save)
    ImageView mImgSave;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.line_1)
    View mLine1;
    /**
     * Position of the order in OrderManager's getOrders() list; read from the arguments in
     * afterCreate and used by postComment.
     */
    private int mIndex;

    /**
     * Stores the index in the arguments Bundle, which Android keeps when it recreates the
     * fragment.
     */
    public static CommentPageFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_INDEX, index);
        CommentPageFragment fragment = new CommentPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_page;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar);
        EventBus.getDefault().register(this);
        mIndex = getArguments().getInt(EXTRA_INDEX);
        mImtStar1.setOnClickListener(this);
        mImtStar2.setOnClickListener(this);
        mImtStar3.setOnClickListener(this);
        mImtStar4.setOnClickListener(this);
        mImtStar5.setOnClickListener(this);
        mEdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole text on each change, so mComment always holds the current
                // input; it stays null until the first edit.
                mComment = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mImgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postComment();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The isRegistered check is needed because afterCreate may already have registered; after
        // an onStop, this re-registers.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void postComment() {
        ProgressDialog.show(getActivity(), "");
        // Reads the order at mIndex from the current list for both the shop id and the order id,
        // each sent as a string. If no star was tapped, mStars is still 0 and is sent as "0".
        String shopID = String.valueOf(OrderManager.getInstance(getActivity()).getOrders().get(mIndex).getShopID());
        String websiteOrderID = String.valueOf(OrderManager.getInstance(getActivity()).getOrders().get(mIndex).getID());
        CommentManager.getInstance(getActivity()).postComment(shopID, String.valueOf(mStars), mComment, websiteOrderID);
    }

    /**
     * Reply to postComment: the dialog is hidden in either case, then success pops the page and
     * failure toasts the event's message.
     */
    public void onEventMainThread(MyEvent.Comment ev) {
        ProgressDialog.dissmiss();
        if (ev.success) {
            getActivity().onBackPressed();
        } else {
            Toast.makeText(getActivity(), ev.message, Toast.LENGTH_SHORT).show();
        }
    }

    // region star
    private String mComment;
    private int mStars;

    /**
     * Sets every star's drawable to level 0 so setStar starts from an empty row.
     */
    private void initStar() {
        mImtStar5.getDrawable().setLevel(0);
        mImtStar4.getDrawable().setLevel(0);
        mImtStar3.getDrawable().setLevel(0);
        mImtStar2.getDrawable().setLevel(0);
        mImtStar1.getDrawable().setLevel(0);
    }

    /**
     * Clears all stars, then uses case fall-through: for index 3, execution enters at case 3 and
     * sets level 1 on stars 3, 2 and 1 before the break. Any other index is still stored in mStars
     * but lights no star.
     */
    private void setStar(int index) {
        initStar();
        mStars = index;
        switch (index) {
            case 5:
                mImtStar5.getDrawable().setLevel(1);
            case 4:
                mImtStar4.getDrawable().setLevel(1);
            case 3:
                mImtStar3.getDrawable().setLevel(1);
            case 2:
                mImtStar2.getDrawable().setLevel(1);
            case 1:
                mImtStar1.getDrawable().setLevel(1);
                break;
            default:

                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Maps each star's view id to its position in the row, from 1 to 5.
        switch (v.getId()) {
            case R.id.imt_star_1:
                setStar(1);
                break;
            case R.id.imt_star_2:
                setStar(2);
                break;
            case R.id.imt_star_3:
                setStar(3);
                break;
            case R.id.imt_star_4:
                setStar(4);
                break;
            case R.id.imt_star_5:
                setStar(5);
                break;
        }
    }
    //endregion

}
