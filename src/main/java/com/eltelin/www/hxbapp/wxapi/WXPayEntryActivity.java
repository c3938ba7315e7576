/*
 * Shows the outcome of a WeChat payment: the activity creates and registers a WeChat API handle
 * and hands it the launching intent, and the SDK then calls onReq for requests coming from WeChat
 * or onResp for responses. Only pay responses change the screen, filling the result text and, on
 * success, turning the button into a link to the user's orders. The api field set in afterCreate
 * is reused by onNewIntent, so a later intent can only be dispatched after afterCreate has run.
 */
package com.eltelin.www.hxbapp.wxapi;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.eltelin.www.hxbapp.R;
import com.eltelin.www.hxbapp.base.BaseActivity;
import com.eltelin.www.hxbapp.app.AppContext;
import com.eltelin.www.hxbapp.ui.user.UserContainer;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final String LOG_TAG = "MicroMsg.SDKSample.WXPayEntryActivity";


    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.real_toolbar)
    Toolbar mRealToolbar;
    @Bind(R.id.toolbar)
    FrameLayout mToolbar;
    @Bind(R.id.img_result)
    ImageView mImgResult;
    @Bind(R.id.tv_result)
    TextView mTvResult;
    @Bind(R.id.btn_goto)
    Button mBtnGoto;


    private IWXAPI api;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_result;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // The toolbar's own title is cleared so the visible title comes from mTvTitle instead.
        mRealToolbar.setTitle("");
        mTvTitle.setText("购买结果");
        try {
            // Any exception while styling the toolbar skips the rest of this block, including
            // setSupportActionBar, while the payment handling below still runs.
            Drawable mDrawable = getResources().getDrawable(R.drawable.return_1);
            // The white tint is applied only when the activity's resources return a drawable; the
            // fallback drawable from the application context is used untinted.
            if (mDrawable != null) {
                mDrawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            } else {
                mDrawable = AppContext.getInstance().getResources().getDrawable(R.drawable.return_1);
            }
            mRealToolbar.setNavigationIcon(mDrawable);
            setSupportActionBar(mRealToolbar);
        } catch (Exception e) {

        }

        // The handle must exist before handleIntent, which reads the WeChat data carried by the
        // intent and calls onReq or onResp on this activity.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WX_APP_ID");

        api.handleIntent(getIntent(), this);
        // By default the button just closes the screen; a successful pay response replaces this
        // listener.
        mBtnGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent, and the same api handle from
        // afterCreate dispatches it.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Request types other than the three handled here are ignored.
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                goToGetMsg();
                break;
            case ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX:
                goToShowMsg((ShowMessageFromWX.Req) req);
                break;
            case ConstantsAPI.COMMAND_LAUNCH_BY_WX:
                Toast.makeText(this, "由微信打开", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        String result = "";

        // Responses of any other type leave the screen unchanged.
        if (resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX) {

            // An error code outside 0 to -5 matches no case, so result keeps its initial empty
            // value and the result text is cleared.
            switch (resp.errCode) {
                // Code 0 is the success path: it changes the button label and the result image,
                // and rewires the button to open UserContainer with the ORDER type before closing
                // this screen.
                case 0:
                    result = "支付成功!";
                    mBtnGoto.setText("查看订单");
                    mImgResult.setBackgroundResource(R.drawable.order);
                    // After a successful payment the button opens the user's orders
                    mBtnGoto.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(WXPayEntryActivity.this,
                                    UserContainer.class).putExtra(UserContainer.EXTRA_TYPE, UserContainer.ORDER));
                            finish();
                        }
                    });
                    break;
                case -1:
                    result = "一般错误!";
                    break;
                case -2:
                    result = "已取消!";
                    break;
                case -3:
                    result = "发送失败!";
                    break;
                case -4:
                    result = "认证失败!";
                    break;
                case -5:
                    result = "错误!";
                    break;
            }
            mTvResult.setText(result);
        }
    }

    /**
     * Only writes a debug log line; nothing from showReq is read.
     */
    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        Log.d(LOG_TAG, "goToShowMsg: ");
    }

    private void goToGetMsg() {
        Log.d(LOG_TAG, "goToGetMsg: ");
    }
}
