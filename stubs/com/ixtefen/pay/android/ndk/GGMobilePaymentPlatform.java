// Stand-in for the billing service's native bridge (not rebuilt here): it keeps what it is given.
package com.ixtefen.pay.android.ndk;

import android.app.Activity;

public class GGMobilePaymentPlatform {
    static Activity activity;
    static String appId;

    public static void initialize(Activity activity, String appId) {
        GGMobilePaymentPlatform.activity = activity;
        GGMobilePaymentPlatform.appId = appId;
    }
}
