/*
 * Asks a recycler shop for its id and starts a shop login for one order. newInstance stores the
 * order id, and onCreateDialog reads it back and builds an AlertDialog around an input field. A
 * text watcher copies every edit into mShopId. The positive button hands mShopId and the order id
 * to ShopListManager.shopLogin, posts a ShowProgress event on the default EventBus and closes the
 * dialog. The login outcome is not handled here; a registered subscriber such as
 * ShopOrderDetailFragment reacts to the events instead.
 */
package com.eltelin.www.hxbapp.ui.order;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.manager.ShopListManager;

import de.greenrobot.event.EventBus;

public class ShopLoginDialog extends DialogFragment {
    /**
     * Also serves as the argument key for the order id.
     */
    private static final String TAG = "shoplogindialog";
    private EditText mEditText;
    /**
     * Starts as an empty string, so pressing login without typing anything sends an empty shop id.
     */
    private String mShopId = "";
    private String orderId;

    public static ShopLoginDialog newInstance(String orderId ){
        Bundle args = new Bundle();
        args.putString( TAG , orderId );
        ShopLoginDialog fragment = new ShopLoginDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getArguments is used without a null check, so the dialog must be created through
        // newInstance.
        orderId = getArguments().getString(  TAG );
        AlertDialog.Builder builder = new AlertDialog.Builder( getActivity() );
        LayoutInflater inflater = getActivity().getLayoutInflater( );
        // No parent is passed here because the AlertDialog supplies the container for this view
        // when setView is called.
        View view =  inflater.inflate(R.layout.fragment_shop_login, null);
        mEditText = (EditText) view.findViewById(R.id.ed_input);
        // Only onTextChanged does any work. It replaces mShopId on each edit, so the field always
        // holds the full current input.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mShopId = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        builder.setView( view )
                .setTitle( "回收商登陆" )
                .setPositiveButton("登入",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // The login request is sent first, then ShowProgress is posted so
                                // a subscriber can show a progress dialog, and then this dialog
                                // closes.
                                ShopListManager.getInstance( getActivity() ).shopLogin( mShopId , orderId  );
                                EventBus.getDefault().post( new MyEvent.ShowProgress(  ) );
                                dismiss();
                            }
                        })
                .setNegativeButton("取消", null);
        return builder.create();
    }
}
