/*
 * Lists the device's hardware as label and value rows. initResult fills result in step with the
 * labels in name: text for the CPU, screen resolution and density, megapixels from the cameras,
 * and a supported marker for each sensor type found. Every row starts with a default text.
 * ResultListAdpater then shows name[i] beside result[i] in each list row.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.Constant;
import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.HardwareManager;
import com.eltelin.www.hxbapp.util.DisplayUtil;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import java.util.List;

/**
 * A simple {@link android.support.v4.app.Fragment} subclass.
 */
public class HardwareDetail extends BaseFragment {


    @Bind(R.id.toolbar)
    ViewGroup mToolbar;
    @Bind(R.id.list_view)
    ListView mListView;
    private static final String TAG = "HardwareDetail";
    /**
     * Labels for each row; result is a parallel array of the same length, so index i in both is
     * one row.
     */
    String[] name;
    String result[];
    Camera camera;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hardware_detail;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        name = Constant.HARDWAEW_LIST;
        ToolbarUtil.set(this, mToolbar);
        // Must run before the adapter is set, because getView reads result for every visible row.
        initResult();
        ResultListAdpater adapter = new ResultListAdpater(name);
        mListView.setAdapter(adapter);
    }

    private void initResult() {
        result = new String[name.length];
        for (int i = 0; i < name.length; i++) {
            // Every row starts with this default, so a camera or sensor that is absent or cannot
            // be read still shows text.
            result[i] = "不支持";
        }
        // The code writes fixed indexes up to 14, so name must hold at least 15 labels or this
        // method throws.
        result[0] = (HardwareManager.getCpuName());
        result[1] = (DisplayUtil.getScreenResolution(getActivity()));
        result[2] = (DisplayUtil.getDensity(getActivity()) + "");

        int cameraNum = Camera.getNumberOfCameras();
        if (cameraNum > 0) {
            try {
                camera = Camera.open(0);
                Camera.Parameters parameters = camera.getParameters();
                List<Camera.Size> sizes = parameters.getSupportedPictureSizes();
                // Uses the first listed picture size in units of ten thousand pixels; for example
                // 4000 x 3000 = 12,000,000, which divided by 10000 gives 1200 before the suffix.
                // Integer division drops any remainder.
                result[4] = sizes.get(0).width * sizes.get(0).height / 10000 + "万像素";
                // Released before opening camera 1, so the two cameras are never open at the same
                // time.
                camera.release();
                // The second camera is read only when exactly two are reported; with three or
                // more, row 3 keeps its default.
                if (cameraNum == 2) {
                    camera = Camera.open(1);
                    parameters = camera.getParameters();
                    sizes = parameters.getSupportedPictureSizes();
                    result[3] = sizes.get(0).width * sizes.get(0).height / 10000 + "万像素";
                    camera.release();
                }
            } catch (RuntimeException e) {
                // A camera busy in another app or not allowed cannot be opened: its row keeps the
                // default text.
            }
        }
        // Walks all sensors once; each recognised type marks its own fixed row, and duplicates of
        // a type just set the same row again.
        SensorManager sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);
        for (Sensor sensor :
                sensors) {
            switch (sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER:
                    result[6] = "支持";
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD:
                    result[5] = "支持";
                    break;
                case Sensor.TYPE_GYROSCOPE:
                    result[7] = "支持";
                    break;
                case Sensor.TYPE_LIGHT:
                    result[9] = "支持";
                    break;
                case Sensor.TYPE_PRESSURE:
                    result[11] = "支持";
                    break;
                case Sensor.TYPE_PROXIMITY:
                    result[8] = "支持";
                    break;
                case Sensor.TYPE_GRAVITY:
                    result[10] = "支持";
                    break;
                case Sensor.TYPE_ROTATION_VECTOR:
                    result[13] = "支持";
                    break;
                case Sensor.TYPE_RELATIVE_HUMIDITY:
                    result[12] = "支持";
                    break;
                case Sensor.TYPE_AMBIENT_TEMPERATURE:
                    result[14] = "支持";
                    break;
                default:
                    break;
            }
        }
        // Releases the last opened camera again, which covers the case where an exception skipped
        // the release above.
        if (camera != null) {
            camera.release();
        }
    }

    private class ResultListAdpater extends ArrayAdapter<String> {

        public ResultListAdpater(String[] list) {
            // The layout resource is 0 because getView inflates its own row layout and never uses
            // the default one.
            super(getActivity(), 0, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and only a fresh row is inflated; both have their two text
            // views set again.
            if (convertView == null) {
                convertView = getActivity().getLayoutInflater().inflate(R.layout.item_hardware_info, null);
            }
            ((TextView) convertView.findViewById(R.id.tv_type)).setText(name[position]);
            ((TextView) convertView.findViewById(R.id.tv_price)).setText(result[position]);
            return convertView;
        }
    }
}
