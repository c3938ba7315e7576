/*
 * Shows one phone's evaluation checklist and routes the user based on the answers. newInstance
 * stores a phone id, and afterCreate requests that phone's checklist from HardwareManager while a
 * progress dialog is shown. The CheckListDataEntity event stores the data and builds one row per
 * item into the button container. Tapping a row's header toggles its option grid, and picking an
 * option records the option index for that item and, for a must item, marks it answered. The post
 * button needs a login and every shown must item answered; it then shows
 * InsuranceCheckResultFragment when each chosen must option is a recycle service, and
 * ServiceFailFragment otherwise.
 */
package com.eltelin.www.hxbapp.ui.earn.insurance;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import de.greenrobot.event.EventBus;

import com.bumptech.glide.Glide;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.MyGridview;
import com.eltelin.www.hxbapp.base.OnItemClickListener;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.manager.UserManager;
import com.eltelin.www.hxbapp.ui.adapter.ButtonItemAdapter;
import com.eltelin.www.hxbapp.ui.user.LoginFragment;
import com.eltelin.www.hxbapp.usecase.CheckListDataEntity;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

/**
 * 手机评估
 */
public class CheckItemFragment extends BaseFragment {

    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.img_ignore)
    ImageView mImgPhone;
    @Bind(R.id.tv_type)
    TextView mTvName;
    @Bind(R.id.button_container)
    LinearLayout mButtonContainer;
    @Bind(R.id.btn_post)
    TextView mBtnPost;

    private static final String TAG = "CheckItemFragment";

    //已经选中的必选项数组
    private boolean[] mustItemChecked;
    //选中的下标
    private int[] selectedIndexes;
    //必选项的个数
    private int mustItemCount;

    /**
     * The latest checklist from the event. It is null until one arrives, and while it is null
     * loadEvaluationItems does nothing.
     */
    private CheckListDataEntity data;
    /**
     * For each item, whether that row's option grid is expanded; a header tap flips it, and every
     * entry starts as false.
     */
    private boolean[] checkedItems;

    /**
     * phoneId is stored under the TAG key and read back with getString in afterCreate. A null value
     * makes afterCreate show a dialog and leave the screen.
     */
    public static CheckItemFragment newInstance(String phoneId) {
        Bundle args = new Bundle();
        args.putSerializable(TAG, phoneId);
        CheckItemFragment fragment = new CheckItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appraisal;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "手机评估");
        EventBus.getDefault().register(this);
        // With no arguments at all, afterCreate skips both the loading dialog and the stored selection.
        // It still sets the button listener.
        if (getArguments() != null) {
            String device = getArguments().getString(TAG);
            if (device != null) {
                // This dialog is dismissed only when the checklist event arrives.
                ProgressDialog.show(getActivity(), "");
                // The reply comes back as a CheckListDataEntity event, which is why the fragment
                // registers just above.
                HardwareManager.getInstance(getActivity()).fetchInsuranceCheck(device);
                mBtnPost.setText("立即购买");
            } else {
                // The positive button does nothing itself; leaving happens in the dismiss
                // listener, so any way of closing the dialog goes back. The return below skips
                // setting the post button listener.
                new AlertDialog.Builder(getActivity(), R.style.MyDialogTheme).setMessage("暂时没有您手机的参数").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        getActivity().onBackPressed();
                    }
                }).show();
                return;
            }
        }


        mBtnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserManager.getInstance(getActivity()).getUserInfo() == null) {
                    ((BaseActivity) getActivity()).showFragment(new LoginFragment());
                    return;
                }
                // isMustItemsChecked is false until data has loaded, which keeps
                // isAllRecycleService from reading its arrays before they exist.
                if (isMustItemsChecked()) {
                    if (isAllRecycleService()) {
                        ((BaseActivity) getActivity()).showFragment(new InsuranceCheckResultFragment());
                    } else {
                        ((BaseActivity) getActivity()).showFragment(new ServiceFailFragment());
                    }
                } else {
                    Toast.makeText(getActivity(), "请选择完必选项", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(CheckListDataEntity datas) {
        data = datas;
        ProgressDialog.dissmiss();
        loadEvaluationItems();
    }

    private void loadEvaluationItems() {
        if (data == null)
            return;
        // Sized to the full item list, including any items past the stop title that get no row.
        checkedItems = new boolean[data.getEvaluationItems().size()];
        Glide.with(getActivity()).load(data.getCover()).placeholder(R.drawable.land_mobile_phone).centerCrop().into(mImgPhone);
        mTvName.setText(data.getName());
        // Rows are built in order until the first item titled 功能检测; that item and any after it get
        // no row and never count as must items.
        for (int i = 0; i < data.getEvaluationItems().size(); i++) {
            if (data.getEvaluationItems().get(i).getTitle().equals("功能检测")) {
                break;
            }
            final View itemView = View.inflate(getActivity(), R.layout.item_appraisal, null);
            LinearLayout linearLayout = ((LinearLayout) itemView.findViewById(R.id.group_1));
            // The row index becomes the view id so the click logic can read it back with getId;
            // the third row has id 2 and flips checkedItems[2].
            linearLayout.setId(i);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!checkedItems[view.getId()]) {
                        // findViewWithTag(view) finds this row's grid, because the grid's tag is
                        // set to this header row further down.
                        itemView.findViewWithTag(view).setVisibility(View.VISIBLE);
                        checkedItems[view.getId()] = true;
                    } else {
                        itemView.findViewWithTag(view).findViewWithTag(view).setVisibility(View.GONE);
                        checkedItems[view.getId()] = false;
                    }
                }
            });
            TextView tvNumber = ((TextView) itemView.findViewById(R.id.tv_num));
            // Numbers are shown starting from 1, so item index 0 appears as 1.
            tvNumber.setText(String.format("%d", i + 1));
            final TextView textView = ((TextView) itemView.findViewById(R.id.tv_title));
            textView.setText(data.getEvaluationItems().get(i).getTitle());
            final TextView mustOrMore = ((TextView) itemView.findViewById(R.id.tv_choice));
            if (data.getEvaluationItems().get(i).isMust()) {
                mustOrMore.setText("必选项");
                // Only shown must items add to this count, which isMustItemsChecked compares
                // against.
                mustItemCount++;
            } else {
                mustOrMore.setText("多选项");
            }
            final GridView myGridview = ((MyGridview) itemView.findViewById(R.id.listview));
            myGridview.setTag(linearLayout);
            // checkedItems was just allocated, so every grid starts out hidden here.
            if (checkedItems[i]) {
                myGridview.setVisibility(View.VISIBLE);
            } else {
                myGridview.setVisibility(View.GONE);
            }
            // The adapter gets the whole item list plus this row's index, and its callback reports
            // that index together with the tapped option view.
            myGridview.setAdapter(new ButtonItemAdapter(getActivity(), myGridview, data.getEvaluationItems(), i, new OnItemClickListener() {
                @Override
                public void onClick(View view, int index) {
                    if (data.getEvaluationItems().get(index).isMust()) {
                        // mustItemChecked is assigned after this loop, but the callback runs only
                        // on a later tap, and by then both arrays exist.
                        mustItemChecked[index] = true;
                    }
                    // The option view's tag holds its position among the item's options; a later
                    // pick overwrites it, so only the last choice counts.
                    selectedIndexes[index] = (Integer) view.getTag();
                    // Highlights the row and turns its title white once any option is chosen;
                    // picking again keeps the highlight.
                    itemView.findViewById(R.id.framelayout).setBackgroundResource(R.drawable.assessment_option);
                    textView.setTextColor(getResources().getColor(R.color.white));
                }
            }));
            mButtonContainer.addView(itemView);
        }
        // One entry per item, indexed like the rows; only must items set mustItemChecked.
        mustItemChecked = new boolean[data.getEvaluationItems().size()];
        selectedIndexes = new int[data.getEvaluationItems().size()];
    }


    /**
     * Returns false before any data has loaded, because the array is still null. True once every
     * shown must item has a choice, so with zero must items it returns true.
     */
    private boolean isMustItemsChecked() {
        if (mustItemChecked == null)
            return false;
        int checked = 0;
        // With two must items shown and only one answered, checked is 1 against a count of 2, so
        // the method returns false.
        for (boolean b : mustItemChecked) {
            if (b)
                checked++;
        }
        return checked == mustItemCount;
    }

    /**
     * True only when the selection of every must item points at an option marked as a recycle
     * service.
     */
    private boolean isAllRecycleService() {
        for (int i = 0; i < selectedIndexes.length; i++) {
            // Non-must items are skipped whatever was chosen; for must item 0 with chosen option
            // 1, the recycle flag of that item's second option decides.
            if (mustItemChecked[i] && !data.getEvaluationItems().get(i).getItems().get(selectedIndexes[i]).isIsRecycleService())
                return false;
        }
        return true;
    }

}
