/*
 * Receives callbacks from the WeChat app. Each launching or new intent goes to the shared IWXAPI
 * from Weixin, which calls back onReq or onResp. A mini-program launch response brings HHMainAct
 * forward with need_auto_update set, and the activity then closes.
 */
package pacs.app.galmenix.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.main.HHMainAct;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.weixin_result);
		try{
			// handleIntent returns false when the intent is not a WeChat callback. In that case,
			// or on any exception, there is nothing to show and the activity closes.
			if(!Weixin.share(this).getApi().handleIntent(getIntent(), this)){
				finish();
			}
		}catch(Exception e){
			e.printStackTrace();
			finish();
		}

	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	
		setIntent(intent);
        Weixin.share(this).getApi().handleIntent(intent, this);
        Log.e("WX", "weixin onNewIntent");
	}

	@Override
	public void onReq(BaseReq req) {
		Log.e("WX", "weixin onReq");
	}

	@Override
	public void onResp(BaseResp resp) {
		if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
			Log.e("WX", "weixin resp from wx");
			Intent intent = new Intent(WXEntryActivity.this, HHMainAct.class);
			intent.putExtra("need_auto_update", true);
			// CLEAR_TOP together with SINGLE_TOP reuses an existing HHMainAct, which gets this
			// intent in onNewIntent instead of being created again.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			WXEntryActivity.this.startActivity(intent);
		}
		finish();
	}
}
