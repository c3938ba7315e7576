/*
 * Shows a comment thread in a pull-to-refresh list, with an input box and a send button.
 * afterCreate wires the views Butter Knife bound, builds the adapter over CommentManager's
 * comments and registers with EventBus. Sending a comment or pulling to refresh asks
 * CommentManager to post or fetch. A CommentManager event delivered on the main thread then
 * redraws the list and stops the spinner. The send button is enabled only while the input holds
 * text.
 */
package com.eltelin.www.hxbapp.ui.user.message;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.CommentManager;
import com.eltelin.www.hxbapp.ui.adapter.CommentItemAdapter;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class CommunicationFragment
        extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.ed_input)
    EditText mEdInput;
    @Bind(R.id.btn_send)
    Button mBtnSend;

    private CommentItemAdapter mAdapter;

    /**
     * Holds the last non-empty text typed and is left as is when the field empties; the button is
     * disabled then, so a click cannot send the stale value.
     */
    private String mInput;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_communication;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "手机保姆");
        // Paired with the unregister in onDestroyView; onEventMainThread only runs while the
        // fragment is registered.
        EventBus.getDefault().register(this);
        // Starts disabled because the input is empty on creation; the watcher below always changes
        // the enabled state and the background together.
        mBtnSend.setEnabled(false);
        mBtnSend.setBackgroundResource(R.drawable.solid_gray_corner10);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(
                getResources().getColor(R.color.blue),
                getResources().getColor(R.color.red)
        );
        mAdapter = new CommentItemAdapter(getActivity(), CommentManager.getInstance(getActivity()).getComments());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        mEdInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    mInput = s.toString();
                    mBtnSend.setEnabled(true);
                    mBtnSend.setBackgroundResource(R.drawable.button_corner10);
                } else {
                    mBtnSend.setEnabled(false);
                    mBtnSend.setBackgroundResource(R.drawable.solid_gray_corner10);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInput.length() > 0) {
                    // The spinner is shown before posting and stays visible until the
                    // CommentManager event handler calls hideRefresh.
                    showRefresh();
                    CommentManager.getInstance(getActivity()).post(mInput);

                    // Queued on the button's message queue so it runs after this click; clearing
                    // the text fires the watcher with length 0, which disables the button again.
                    mBtnSend.post(new Runnable() {
                        @Override
                        public void run() {
                            mBtnSend.setEnabled(false);
                            mBtnSend.setBackgroundResource(R.drawable.solid_gray_corner10);
                            mEdInput.setText("");
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * EventBus delivers CommentManager events here on the main thread, so touching views is
     * allowed; it redraws every row, scrolls toward the end of the list and stops the spinner
     * started by send or by pull-to-refresh.
     */
    public void onEventMainThread(CommentManager manager) {
        mAdapter.notifyDataSetChanged();
        mRecyclerView.smoothScrollToPosition(mAdapter.getItemCount());
        hideRefresh();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh only asks for a fetch; the spinner stays on until the event handler
        // above hides it.
        CommentManager.getInstance(getActivity()).fetch();
    }

    private void showRefresh() {
        // Set through post, so the change runs from the view's message queue and not inside the
        // current call.
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(true);
            }
        });
    }

    private void hideRefresh() {
        mRefresh.post(new Runnable() {
            @Override
            public void run() {
                mRefresh.setRefreshing(false);
            }
        });

    }
}
