// Stand-in for an anti-cheat client whose licence cannot be checked here: initialize always
// refuses with one error code, so the client never runs and has no cookie to give.
package com.wellbia.xigncode;

import android.app.Activity;
import android.util.Log;

public class XigncodeClient {
    /** The one code that initialize answers: the licence was refused. */
    public static final int E_LICENSE_REFUSED = 0xE0010003;
    private static final String TAG = "XigncodeClient";
    private static final XigncodeClient instance = new XigncodeClient();

    public static XigncodeClient getInstance() {
        return instance;
    }

    public int initialize(Activity activity, String license, String param, XigncodeClientSystem.Callback callback) {
        Log.i(TAG, "initialize: licence refused");
        return E_LICENSE_REFUSED;
    }

    public String getCookie2(String seed) {
        Log.i(TAG, "getCookie2 " + seed + ": not initialised");
        return null;
    }

    public void cleanup() {
        Log.i(TAG, "cleanup");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }
}
