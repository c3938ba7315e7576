/*
 * Runs the flash check. The start button turns the camera torch on and asks whether the flash lit,
 * and the answer is stored under the FLASH key. 是 stores 正常 and 否 stores 异常; both turn the light
 * off and close the activity. Cancelling the dialog stores 异常 and turns the light off but leaves
 * the screen open. The camera field is shared by turnLightOn, stopLight and onPause.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.detail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.util.SpUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

public class FlashDetailFragment extends BaseFragment {
    @Bind(R.id.btn_start_test)
    Button mBtnStartTest;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;

    /**
     * Holds the camera opened by turnLightOn. It is null until then, and null again after onPause
     * releases it.
     */
    Camera camera;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_flash;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar);
        mBtnStartTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The torch goes on before the dialog appears, so the user can look at the flash
                // while answering.
                turnLightOn();
                new AlertDialog.Builder(getActivity())
                        .setMessage("闪光灯是否开启？")
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SpUtil.saveOrUpdate("FLASH","正常");
                                stopLight();
                                getActivity().finish();
                            }
                        })
                        .setNegativeButton("否", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SpUtil.saveOrUpdate("FLASH","异常");
                                stopLight();
                                getActivity().finish();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                SpUtil.saveOrUpdate("FLASH","异常");
                                stopLight();
                            }
                        })
                        .show();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on pause frees the camera while the screen is not in front. The null check
        // covers a pause before the button was ever tapped, or after opening failed.
        if (camera != null) {
            camera.release(); //释放Camera资源实例
            camera = null;
        }
    }


    /**
     * Opens the default camera and starts a preview, then sets torch mode. Parameters only take
     * effect through setParameters. A camera that is busy, not allowed or missing gives no torch.
     */
    public void turnLightOn() {
        try {
            camera = Camera.open();
            camera.startPreview();
            Camera.Parameters parameter = camera.getParameters();
            parameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameter);
        } catch (RuntimeException e) {
            // No torch: the user sees none and answers 否.
        }
    }

    /**
     * The torch is set off before the camera is released. Nothing is left to do when onPause has
     * released the camera already, or when turnLightOn could not open it.
     */
    public void stopLight(){
        if (camera == null) {
            return;
        }
        Camera.Parameters parameter = camera.getParameters();
        parameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameter);
        camera.release();
    }


}
