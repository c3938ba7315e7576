/*
 * Lists the phone models of one brand in a grid and opens the judging screen for the model the
 * user taps. afterCreate registers on the EventBus, requests the module list for the brand id
 * passed to newInstance and shows a progress dialog. The GsonPhoneModule event fills the grid,
 * wires up the click handler and closes the dialog. The EventBus registration lasts until
 * onDestroyView.
 */
package com.eltelin.www.hxbapp.ui.user.recyclecar;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.base.ProgressDialog;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.manager.PriceManager;
import com.eltelin.www.hxbapp.ui.adapter.ModulesAdapter;
import com.eltelin.www.hxbapp.ui.order.PhoneJudgeFragment;
import com.eltelin.www.hxbapp.usecase.GsonPhoneModule;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class AddOtherPhoneDetailFragment extends BaseFragment {

    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.search_view)
    SearchView mSearchView;
    @Bind(R.id.gridview)
    GridView mGridview;
    @Bind(R.id.tv_title)
    TextView mTvTitle;

    private static final String TAG = "AddOtherPhoneDetailFragment";

    /**
     * The brand id is kept in the arguments under TAG and read back in afterCreate.
     */
    public static AddOtherPhoneDetailFragment newInstance(int brandId) {
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, brandId);
        AddOtherPhoneDetailFragment f = new AddOtherPhoneDetailFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_other_module;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        final int brandId = getArguments().getInt(TAG);
        ToolbarUtil.set(this, mToolbar);
        // The list is shown from the GsonPhoneModule event below, which also closes the dialog
        // opened on the next line.
        PriceManager.getInstance(getActivity()).getModule(brandId, "", 1);
        ProgressDialog.show(getActivity(), "");
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Builds a new adapter on every event, replacing any earlier list. The positions passed to the
     * click handler index into this same data list.
     */
    public void onEventMainThread(final GsonPhoneModule gsonPhoneModule) {
        ModulesAdapter adapter = new ModulesAdapter(getActivity(), gsonPhoneModule.getData());
        mGridview.setAdapter(adapter);

        mGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped model's phone id is stored in HardwareManager as a decimal string and
                // is also passed to PhoneJudgeFragment in OTHER mode; for example, id 42 is stored
                // as "42".
                HardwareManager.getInstance(getActivity()).setOtherPhoneId(String.format("%d", gsonPhoneModule.getData().get(position)
                        .getId_phone()));
                ((BaseActivity) getActivity()).showFragment(PhoneJudgeFragment.newInstance(PhoneJudgeFragment.OTHER,
                        gsonPhoneModule.getData().get(position).getId_phone()));
            }
        });
        ProgressDialog.dissmiss();
    }
}
