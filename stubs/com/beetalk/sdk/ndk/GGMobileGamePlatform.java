// Stand-in for the sign-in service's native bridge (not rebuilt here): it keeps what it is given.
package com.beetalk.sdk.ndk;

import android.app.Activity;

public class GGMobileGamePlatform {
    static Activity activity;
    static String applicationId;

    public static void initialize(Activity activity) {
        GGMobileGamePlatform.activity = activity;
    }

    public static void setApplicationId(String applicationId) {
        GGMobileGamePlatform.applicationId = applicationId;
    }
}
