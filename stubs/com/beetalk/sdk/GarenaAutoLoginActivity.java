// Stand-in for the sign-in service's start screen (the service is not rebuilt here): it shows the
// app's layout for the stay period, then opens the success activity for an account handed in by
// the launch intent ("openid" and "authtoken"), which becomes the signed-in session, else the fail
// activity.
package com.beetalk.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public abstract class GarenaAutoLoginActivity extends Activity {
    protected abstract Class<? extends Activity> getSuccessActivityClass();

    protected abstract Class<? extends Activity> getFailActivityClass();

    protected abstract String getAppKey();

    protected abstract int getLayoutResourceId();

    protected abstract int getStayPeriod();

    protected abstract SDKConstants.GGEnvironment getEnvironment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());
        GGPlatform.GGSetEnvironment(getEnvironment());
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                leave();
            }
        }, getStayPeriod());
    }

    private void leave() {
        String openId = getIntent().getStringExtra("openid");
        String authToken = getIntent().getStringExtra("authtoken");
        Class<? extends Activity> next;
        if (openId != null && authToken != null) {
            new GGLoginSession.Builder(this).setApplicationKey(getAppKey())
                    .setSessionProvider(GGLoginSession.SessionProvider.GARENA).build()
                    .open(openId, GGPlatform.platformOf(GGLoginSession.SessionProvider.GARENA), authToken, null);
            next = getSuccessActivityClass();
        } else {
            next = getFailActivityClass();
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
