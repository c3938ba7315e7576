/*
 * Shows the brand list for adding a phone other than this one. afterCreate registers the fragment
 * with EventBus, sets the toolbar title and asks PriceManager to fetch the list. The brands then
 * arrive as a GsonPhoneBands event on the main thread, and onEventMainThread fills the list from
 * them. Tapping a row opens the detail fragment for that brand's id.
 */
package com.eltelin.www.hxbapp.ui.user.recyclecar;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.PriceManager;
import com.eltelin.www.hxbapp.ui.adapter.BandsAdapter;
import com.eltelin.www.hxbapp.usecase.GsonPhoneBands;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

/**
 * 添加其他手机：选择品牌，再到该品牌的机型列表
 */
public class AddOtherPhoneFragment extends BaseFragment {
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.list_view)
    ListView mListView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_other_phone;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Registering before the fetch starts lets the fragment receive a reply that is posted
        // once the request finishes.
        EventBus.getDefault().register(this);
        ToolbarUtil.set(this, mToolbar, "选择品牌");
        PriceManager.getInstance(getActivity()).fetchPhoneList();
    }

    @Override
    public void onDestroyView() {
        // Without this, EventBus would still hold the fragment and could deliver brands to a list
        // view that is already destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Greenrobot EventBus finds this handler by its name and runs it on the main thread, so the
     * name must stay as it is.
     */
    public void onEventMainThread(final GsonPhoneBands bands) {
        mListView.setAdapter(new BandsAdapter(getActivity(), bands.getData()));
        // The tapped position indexes the same list that was given to the adapter, so the row and
        // the id come from one entry.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((BaseActivity) getActivity()).showFragment(
                        AddOtherPhoneDetailFragment.newInstance(bands.getData().get(position).getId()));
            }
        });
    }
}
