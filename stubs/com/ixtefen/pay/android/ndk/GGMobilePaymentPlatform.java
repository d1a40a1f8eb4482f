// Stand-in for the billing service's native bridge (not rebuilt here): nothing here reads what it
// is given, so it keeps none of it.
package com.ixtefen.pay.android.ndk;

import android.app.Activity;

public class GGMobilePaymentPlatform {
    public static void initialize(Activity activity, String appId) {
    }
}
