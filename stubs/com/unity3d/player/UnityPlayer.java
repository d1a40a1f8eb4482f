// Stand-in for the Unity engine's player, which is not rebuilt here: it keeps the running activity
// and, in place of delivering a message to a game object's script, writes it to the log.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    public static void UnitySendMessage(String object, String method, String message) {
        Log.i("UnitySendMessage", object + "." + method + " " + message);
    }
}
