// Stand-in for the sign-in service's constants (not rebuilt here).
package com.beetalk.sdk;

public class SDKConstants {
    public static final int OBTAIN_BIND_SESSION_REQUEST_CODE = 2001;

    public enum GGEnvironment {
        TEST, PRODUCTION
    }
}
