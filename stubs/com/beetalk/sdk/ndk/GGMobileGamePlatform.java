// Stand-in for the sign-in service's native bridge (not rebuilt here): nothing here reads what it
// is given, so it keeps none of it.
package com.beetalk.sdk.ndk;

import android.app.Activity;

public class GGMobileGamePlatform {
    public static void initialize(Activity activity) {
    }

    public static void setApplicationId(String applicationId) {
    }
}
