/*
 * Dialog that shows the name and distance of one shop from ShopListManager's list, stretched to
 * the screen width. A tap anywhere on its view closes it and passes the shop index to the
 * DialogResultListener, which must be set before show. MapFragment uses this to open the shop's
 * detail screen.
 */
package com.eltelin.www.hxbapp.ui.recycleshop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.eltelin.www.hxbapp.Constant;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.ShopListManager;
import com.eltelin.www.hxbapp.usecase.ShopInfo;

/**
 * 回收点信息对话框
 */
public class ShopDialogFragment extends DialogFragment {

	/**
	 * Set by addDialogResultListener before show. onCreateView throws if it is still null, unless
	 * the system recreated the dialog (rotation, process restore): then it gets no view and onStart
	 * closes it.
	 */
	DialogResultListener mDialogResultListener;

	public static ShopDialogFragment newInstance(int index) {
		Bundle args = new Bundle();
		args.putInt(Constant.INDEX, index);
		ShopDialogFragment fragment = new ShopDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void addDialogResultListener(DialogResultListener listener) {
		this.mDialogResultListener = listener;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (mDialogResultListener == null) {
			dismiss();
			return;
		}
		//自适应屏幕宽度
		DisplayMetrics dm = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
		WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
		// The width is the display's full pixel width, for example 1080 on a screen 1080 pixels
		// wide, while the height keeps the window's current value.
		params.width = dm.widthPixels;
		params.height = getDialog().getWindow().getAttributes().height;
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
		getDialog().getWindow().setAttributes(params);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
		// Requested before any view is returned, so the dialog window is created without a title
		// bar.
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (mDialogResultListener == null && savedInstanceState != null) {
			return null;
		}
		View view = inflater.inflate(R.layout.dialog_shop, container, false);
		if (mDialogResultListener == null) {
			throw new RuntimeException("必须实现DialogResultListener");
		}
		// The index is read from the arguments on each use, and the text views below look up the
		// same list entry, so it must be a valid position in the list.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed first and the index is reported after, so the listener
				// runs once the dialog has begun closing.
				dismiss();
				mDialogResultListener.post(getArguments().getInt(Constant.INDEX));
			}
		});
		((TextView)view.findViewById(R.id.tv_type)).setText(ShopListManager.getInstance(getActivity()).getList().get(getArguments().getInt(Constant.INDEX)).getName());
		((TextView)view.findViewById(R.id.tv_distance)).setText(ShopListManager.getInstance(getActivity()).getList().get(getArguments().getInt(Constant.INDEX)).getDistance());
		return view;
	}

	public interface DialogResultListener {
		void post(int index);
	}
}
