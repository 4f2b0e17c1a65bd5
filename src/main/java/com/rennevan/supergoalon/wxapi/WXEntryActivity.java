/*
 * Receives the WeChat SDK's callbacks for this app: onCreate registers the app id and hands the
 * launching intent to the SDK, which then calls onReq or onResp on this activity. Responses close
 * the activity at once. A pay response shows a long toast chosen by its error code. A response of
 * type 1 is cast to SendAuth.Resp and posted on the default EventBus, so whichever subscriber
 * started the login receives the result.
 */
package com.rennevan.supergoalon.wxapi;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.rennevan.gogoal.R;
import com.rennevan.gogoal.base.ResourceUtils;
import com.rennevan.gogoal.ui.activity.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The API is created on each launch and registered with the app id from the string
        // resources before handleIntent, so the SDK can match the incoming intent to this app.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, null);
        iwxapi.registerApp(ResourceUtils.hcString(R.string.wx_app_id));
        // Passing this as the handler makes the SDK dispatch the intent's request or response to
        // onReq or onResp below.
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.i("mytest","登录 onReq errcode = "+baseReq.getType() +" , "+baseReq.checkArgs());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i("mytest","onResp 登录 errcode = "+baseResp.errCode +" , " + baseResp.errStr);
        finish();

        // errCode 0 selects the first toast; every other code, including cancellation, selects the
        // second.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            if (baseResp.errCode == 0) {
                Toast.makeText(this, "支付成功", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_LONG).show();
            }

        }else if(baseResp.getType() == 1){
            Log.i("mytest","登录 errcode = "+baseResp.errCode +" , ");
            // The cast assumes that a type of 1 always carries a SendAuth.Resp; any other class
            // would throw ClassCastException here.
            SendAuth.Resp wxResp = (SendAuth.Resp) baseResp;
            EventBus.getDefault().post(wxResp);
            int errorCode = baseResp.errCode;
        }else if(baseResp.getType() == 2){
            int errorCode = baseResp.errCode;
        }
    }

}
