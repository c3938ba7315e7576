/*
 * Shows the outcome of one hardware check. newInstance packs a result code and a source code into
 * the arguments, and afterCreate reads them back to set the toolbar, a good or bad image, a title
 * and an advice text. The title is set in three passes that overwrite each other: first a generic
 * title chosen by the result, then a per-item title chosen by the source, then the generic
 * abnormal title again when the result is ResultAty.FAIL. Each time the fragment pauses, it posts
 * a SaveMessage event on the default EventBus.
 */
package com.eltelin.www.hxbapp.ui.detect.hardworecheck.result;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseFragment;
import com.eltelin.www.hxbapp.manager.MyEvent;
import com.eltelin.www.hxbapp.util.ToolbarUtil;

import de.greenrobot.event.EventBus;

public class TestResultFragment extends BaseFragment {
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.tv_message)
    TextView mTvMessage;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    /**
     * 参数键：检测项来源
     */
    public static final String FROM = "result";
    private static final String TAG = "TestResultFragment";
    @Bind(R.id.img_hardware)
    ImageView mImgHardware;

    /**
     * Index 0 is the image for a normal result and index 1 for an abnormal one; afterCreate picks
     * the index by ResultAty.OK or ResultAty.FAIL.
     */
    private int[] resultDrawable = {
            R.drawable.result_good,
            R.drawable.result_bad
    };
    /**
     * Advice text chosen by source and result. It stays null when the source or the result matches
     * none of the cases in afterCreate, and that null is what is passed to mTvMessage.
     */
    private String mShowMessage;

    /**
     * Build the fragment only through this factory. afterCreate reads both values from
     * getArguments(), which is null for a fragment created without arguments.
     */
    public static TestResultFragment newInstance(int result, int from) {
        Bundle args = new Bundle();
        args.putInt(FROM, from);
        // The result code is stored under the TAG string as its key, and the source code under
        // FROM, whose value is "result". afterCreate must read them back with the same keys.
        args.putInt(TAG, result);
        TestResultFragment fragment = new TestResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_result;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ToolbarUtil.set(this, mToolbar, "评测结果");
        // Bundle.getInt returns 0 for a missing key, so an absent value goes to the default branch
        // unless a case constant equals 0.
        int type = getArguments().getInt(TAG);
        int from = getArguments().getInt(FROM);

        switch (type) {
            //异常type
            case ResultAty.FAIL:
                mImgHardware.setImageDrawable(getResources().getDrawable(resultDrawable[1]));
                mTvTitle.setText("经检测，您的手机出现异常");
                break;
            //正常
            case ResultAty.OK:
                mImgHardware.setImageDrawable(getResources().getDrawable(resultDrawable[0]));
                mTvTitle.setText("经检测，您的手机一切正常");
                break;
            default:
                break;
        }
        // For sources 1, 2, 4, 5, 6 and 7 a normal result gets a per-item title (an abnormal one gets
        // the generic title back below). Source 3 and unknown values keep the generic title.
        switch (from) {
            //screen
            case ResultAty.SCREEN:
                mTvTitle.setText("经检测，您手机的屏幕一切正常");
                // Only the message depends on the result here. The title set just above is the
                // normal one even for FAIL, and it is replaced after the outer switch.
                switch (type) {
                    case ResultAty.FAIL:
                        mShowMessage = "经检测您的手机屏幕已经出现坏点，该损坏不可逆，并且随使用时间的增加，可能扩散到周边其他的像素点上，形成线状或块状的坏点群，影响视觉观效。注意在手机的使用过程中，点按滑等操作用手指轻触即可，不要用力点、按、压或滑动，可以有效避免坏点的扩散。";
                        break;
                    case ResultAty.OK:
                        mShowMessage = "您的手机显示屏暂未发现有像素损坏点，日常使用时，减少跌落、减少在过高或过低的温度环境中使用手机、远离电磁场、避免接触导电介质，可以有效的避免不必要的外部损伤，保护您的显示屏。";
                        break;
                    default:
                        break;
                }
                break;
            //touch screen
            case ResultAty.TOUCH:
                mTvTitle.setText("经检测，您手机的触摸屏一切正常");
                switch (type) {
                    case ResultAty.FAIL:
                        mShowMessage = "日常使用时，减少跌落、减少在过高或过低的温度环境中使用手机、远离电磁场、避免接触导电介质，可以有效的避免不必要的外部损伤，保护您的屏幕。";
                        break;
                    case ResultAty.OK:
                        mShowMessage = "随着使用时间的增加触摸屏会自然衰退老化，需要注意日常合理的使用习惯，减少跌落、减少在过高或过低的温度环境中使用手机、远离电磁场、避免接触导电介质，避免不必要的外部损伤。";
                        break;
                    default:
                        break;
                }
                break;
            //of the sealing
            case ResultAty.SEAL:
                mTvTitle.setText("经检测，您手机的密封性一切正常");
                // An abnormal sealing result leaves the message empty, as the flash and distance
                // cases also do.
                switch (type) {
                    case ResultAty.FAIL:
                        mShowMessage="";
                        break;
                    case ResultAty.OK:
                        mShowMessage = "机体密封性数值越高，代表手机的外壳密封性越好。日常使用时，尽量减少跌落、轻拿轻放、给手机加装保护外壳等都可以有效保护您的手机外壳，良好的机体密封性，可以给您良好的音质体验，同时避免灰尘颗粒或湿气侵袭。";
                        break;
                    default:
                        break;
                }
                break;
            //of the vibrator
            case ResultAty.SHAKE:
                mTvTitle.setText("经检测，您手机的振动器一切正常");
                // Both results give the same vibrator advice.
                switch (type) {
                    case ResultAty.FAIL:
                        mShowMessage = "请勿将手机放置在桌面边缘等易掉落位置，防止振动时手机摔落。";
                        break;
                    case ResultAty.OK:
                        mShowMessage = "请勿将手机放置在桌面边缘等易掉落位置，防止振动时手机摔落。";
                        break;
                    default:
                        break;
                }
                break;
            //of the flash
            case ResultAty.FLASH:
                mTvTitle.setText("经检测，您手机的闪光灯一切正常");
                switch (type) {
                    case ResultAty.FAIL:
                        mShowMessage = "";
                        break;
                    case ResultAty.OK:
                        mShowMessage = "进入\"设置＞通用＞辅助功能＂打开\"LED闪烁以示提醒\"，当有短信或推送消息时，闪光灯会发出闪烁信息，对于喜欢静音或振动模式的朋友来说挺实用的。";
                        break;
                    default:
                        break;
                }
                break;
            //of the distance sensor
            case ResultAty.DISTANCE:
                mTvTitle.setText("经检测，您手机的距离感应器一切正常");
                switch (type) {
                    case ResultAty.FAIL:
                        mShowMessage = "";
                        break;
                    case ResultAty.OK:
                        mShowMessage = "距离感应器可以在机身接近人脸时（大约075英寸）触发相应的事件，android内置的应用可以在用戶在打电话的时候用该传感器关闭屏幕，这样可以避免用户和屏幕之间不必要的交互。";
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // This check must run after the source switch, which sets a per-item normal title whatever
        // the result. Without it, a failed screen test would show the screen-normal title.
        if (type == ResultAty.FAIL) {
            mTvTitle.setText("经检测，您的手机出现异常");
        }
        mTvMessage.setText(mShowMessage);

    }
    @Override
    public void onPause() {
        super.onPause();
     // This runs each time the fragment pauses, so one result screen can post the event with true
     // and an empty string more than once.
     EventBus.getDefault().post(new MyEvent.SaveMessage(true, ""));
    }
}
