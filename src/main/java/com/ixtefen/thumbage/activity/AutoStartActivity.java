/*
 * Supplies the settings that the GarenaAutoLoginActivity base class asks for through its
 * overridden hooks: which activity opens on success and on failure, the app key, the layout, the
 * stay period and the production environment. Each hook logs its own name when the base class
 * calls it.
 */
package com.ixtefen.thumbage.activity;

import android.app.Activity;
import android.util.Log;

import com.beetalk.sdk.GarenaAutoLoginActivity;
import com.beetalk.sdk.SDKConstants;

public class AutoStartActivity extends GarenaAutoLoginActivity
{
    @Override
    protected Class<? extends Activity> getSuccessActivityClass() {
        Log.i("AutoStartActivity", "getSuccessActivityClass");
        // These intent extras are only logged. A missing login_status reads as 0 and missing
        // strings as null, and none of them changes the class that is returned.
        int loginStatus = getIntent().getIntExtra("login_status", 0);
        String openId = getIntent().getStringExtra("openid");
        String autoToken = getIntent().getStringExtra("authtoken");
        
        Log.i("AutoStartActivity", "getSuccessActivityClass loginStatus = " + String.valueOf(loginStatus));
        Log.i("AutoStartActivity", "getSuccessActivityClass openId = " + openId);
        // The token itself is never written to the log
        Log.i("AutoStartActivity", "getSuccessActivityClass autoToken = " + (autoToken != null ? "***" : "null"));
        
        // getFailActivityClass returns this same class, so the login outcome never changes which
        // activity opens next.
        return MainActivity.class;
    }

    @Override
    protected Class<? extends Activity> getFailActivityClass() {
        Log.i("AutoStartActivity", "getFailActivityClass");
        return MainActivity.class;
    }

    @Override
    protected String getAppKey() {
        Log.i("AutoStartActivity", "getAppKey");
        return "YOUR_GARENA_APP_ID";
    }

    @Override
    protected int getLayoutResourceId() {
        Log.i("AutoStartActivity", "getLayoutResourceId");
        return R.layout.layout_auto_login_activity;
    }
    
    @Override
    protected int getStayPeriod() {
        Log.i("AutoStartActivity", "getStayPeriod");
        return 1000;
    }
    
    @Override
    protected SDKConstants.GGEnvironment getEnvironment() {
        Log.i("AutoStartActivity", "getEnvironment");
        return SDKConstants.GGEnvironment.PRODUCTION;
    }

}
