/*
 * Last page of the start-up guide: it shows the third splash image on the shared start layout. A
 * tap anywhere on the page opens MainActivity with a fade and closes the hosting activity.
 */
package com.eltelin.www.hxbapp.ui.start;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.ui.MainActivity;

public class Fragment3 extends BaseFragment {

  @Override protected int getLayoutId() {
    return R.layout.fragment_start;
  }

  @Override protected void afterCreate(Bundle savedInstanceState) {
    ((ImageView) getView()).setImageResource(R.drawable.splash_3);
    getView().setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        // Finishing the host activity takes the guide off the back stack, so pressing Back from
        // MainActivity does not return here.
        getActivity().finish();
      }
    });
  }
}
