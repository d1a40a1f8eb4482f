/*
 * Runs a GGPlatform SDK login or logout for Unity and reports results to the Unity object
 * GOPULogin through its _SetLoginResult method as a JSON string. LoginPlatform turns integer codes
 * into an environment and a session provider, builds a session, initializes the platform and
 * starts login with the shared loginCallback. That callback asks GOPUMethods for payment setup
 * whenever the session is valid, then picks a flag from the exception and the session status.
 * LoginSessionToJson shapes each message from a session and a flag.
 */
package com.ixtefen.unity.plugin;

import android.util.Log;

import com.beetalk.sdk.AuthMode;
import com.beetalk.sdk.GGLoginSession;
import com.beetalk.sdk.GGPlatform;
import com.beetalk.sdk.SDKConstants;
import com.beetalk.sdk.SessionStatus;
import com.beetalk.sdk.data.DataModel;
import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GOPULogin{

    /**
     * One callback object serves every LoginPlatform call made on this instance. With no
     * exception, only TOKEN_AVAILABLE, CLOSED, CLOSED_WITH_ERROR and INSPECTION_WITH_ERROR send a
     * message; any other status besides OPENING sends nothing to Unity.
     */
    private GGLoginSession.SessionCallback loginCallback = new GGLoginSession.SessionCallback() {
        @Override
        public void onSessionProcessed(GGLoginSession session, Exception exception) {
            // The validity check comes before the status is examined, so payment setup is
            // requested on any callback with a valid session, whatever its status, not just on
            // TOKEN_AVAILABLE.
            if (GGLoginSession.checkSessionValidity()) {
                GOPUMethods.getInstance().GOPUInitializePayment();
            }

            // OPENING is only logged and Unity receives no result, even when an exception is
            // passed.
            if (session.getSessionStatus() == SessionStatus.OPENING) {
                Log.i("GOPULogin", "opening new session");
            } else {
                if (exception == null) {
                    Log.i("GOPULogin", "exception == null");
                    if (session.getSessionStatus() == SessionStatus.TOKEN_AVAILABLE) {
                        Log.i("GOPULogin", "SessionStatus.TOKEN_AVAILABLE");
                        // A login with no exception and the token available reaches Unity with
                        // flag "0"; closed, error and exception outcomes reach it with flag "1".
                        UnityPlayer.UnitySendMessage("GOPULogin", "_SetLoginResult", LoginSessionToJson(session, "0").toString());
                    } else if(session.getSessionStatus() == SessionStatus.CLOSED_WITH_ERROR || session.getSessionStatus() == SessionStatus.CLOSED){
                        Log.i("GOPULogin", "SessionStatus.CLOSED SessionStatus.CLOSED_WITH_ERROR");
                        UnityPlayer.UnitySendMessage("GOPULogin", "_SetLoginResult", LoginSessionToJson(session, "1").toString());
                    } else if(session.getSessionStatus() == SessionStatus.INSPECTION_WITH_ERROR){
                        Log.i("GOPULogin", "SessionStatus.INSPECTION_WITH_ERROR");
                        UnityPlayer.UnitySendMessage("GOPULogin", "_SetLoginResult", LoginSessionToJson(session, "1").toString());
                    }
                } else {
                    // A non-null exception sends flag "1" whatever the session status, as long as
                    // it is not OPENING.
                    Log.i("GOPULogin", "exception != null");
                    UnityPlayer.UnitySendMessage("GOPULogin", "_SetLoginResult", LoginSessionToJson(session, "1").toString());
                }
            }
        }
    };
    /**
     * environment 0 selects TEST, 1 PRODUCTION and any other value TEST; loginType 1 to 4 selects
     * GARENA, BEETALK, FACEBOOK or GUEST, and any other value, including 0, selects REFRESH_TOKEN.
     * For example LoginPlatform(1, 3, key) logs in to PRODUCTION through FACEBOOK.
     */
    public void LoginPlatform(final int environment, final int loginType, final String appID){
        SDKConstants.GGEnvironment ggEnv;
        GGLoginSession.SessionProvider provider;
        switch (environment) {
            case 0:
                ggEnv = SDKConstants.GGEnvironment.TEST;
                break;
            case 1:
                ggEnv = SDKConstants.GGEnvironment.PRODUCTION;
                break;
            default:
                ggEnv = SDKConstants.GGEnvironment.TEST;
                break;
        }

        switch (loginType) {
            case 1:
                provider = GGLoginSession.SessionProvider.GARENA;
                break;
            case 2:
                provider = GGLoginSession.SessionProvider.BEETALK;
                break;
            case 3:
                provider = GGLoginSession.SessionProvider.FACEBOOK;
                break;
            case 4:
                provider = GGLoginSession.SessionProvider.GUEST;
                break;
            default:
                provider = GGLoginSession.SessionProvider.REFRESH_TOKEN;
                break;
        }
        // The application id comes from GOPUPayment.APP_SDK_ASSIGN_ID, while the appID argument is
        // passed as the application key.
        GGLoginSession session = new GGLoginSession.Builder(UnityPlayer.currentActivity)
                .setApplicationId(GOPUPayment.APP_SDK_ASSIGN_ID)
                .setApplicationKey(appID)
                .setAuthMode(AuthMode.LEGACY_ENABLED)
                .setSessionProvider(provider)
                .build();

        // The environment is set before the new session goes to initialize, and login starts only
        // after both.
        GGPlatform.GGSetEnvironment(ggEnv);
        GGPlatform.initialize(session);
        GGPlatform.login(UnityPlayer.currentActivity, loginCallback);
    }

    /**
     * The session is read back after clearSession, so its state at that point fills the "-1"
     * message; a null session yields platform and openID "-1".
     */
    public void LogoutPlatform(){
        GGLoginSession.clearSession();
        GGLoginSession session = GGLoginSession.getCurrentSession();
        UnityPlayer.UnitySendMessage("GOPULogin", "_SetLoginResult", LoginSessionToJson(session, "-1").toString());
    }

    /**
     * Always returns an object with flag set; a JSONException is printed and the fields added so
     * far are still returned. A null platform or open id becomes the string "null". The token
     * array holds type "1" for the auth token and "2" for the refresh token, both with the same
     * expiry timestamp as text, and is left out when neither exists.
     */
    private JSONObject LoginSessionToJson(GGLoginSession session, String flag) {
        JSONObject jObjRetLoginResult = new JSONObject();
        try {
            jObjRetLoginResult.put("flag", flag);
            if (session == null) {
                jObjRetLoginResult.put("platform", "-1");
                jObjRetLoginResult.put("openID", "-1");
                Log.i("GOPULogin", jObjRetLoginResult.toString());
            } else {
                if (session.getPlatform() != null) {
                    jObjRetLoginResult.put("platform", session.getPlatform().toString());
                } else {
                    jObjRetLoginResult.put("platform", "null");
                }
                if (session.getOpenId() != null) {
                    jObjRetLoginResult.put("openID", session.getOpenId());
                } else {
                    jObjRetLoginResult.put("openID", "null");
                }

                JSONArray jObjList = new JSONArray();
                if (session.getTokenValue().getAuthToken() != null) {
                    JSONObject jObjToken = new JSONObject();
                    jObjToken.put("type", "1");
                    jObjToken.put("value", session.getTokenValue().getAuthToken());
                    jObjToken.put("expiration", String.valueOf(session.getTokenValue().getExpiryTimestamp()));
                    jObjList.put(jObjToken);
                }

                if (session.getTokenValue().getRefreshToken() != null) {
                    JSONObject jObjToken = new JSONObject();
                    jObjToken.put("type", "2");
                    jObjToken.put("value", session.getTokenValue().getRefreshToken());
                    jObjToken.put("expiration", String.valueOf(session.getTokenValue().getExpiryTimestamp()));
                    jObjList.put(jObjToken);
                }
                if (jObjList.length() > 0) {
                    jObjRetLoginResult.put("token", jObjList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return jObjRetLoginResult;
    }

    /**
     * loginType goes to the SDK unchanged, not through the 1 to 4 provider mapping used by
     * LoginPlatform.
     */
    public boolean HasInstalled(int loginType){
        return GGPlatform.GGIsPlatformInstalled(UnityPlayer.currentActivity, loginType);
    }

    public void GetUserInfo()
    {
        GGPlatform.GGGetUserInfo(UnityPlayer.currentActivity, new GGPlatform.UserInfoCallback(){
            @Override
            public void onPluginResult(DataModel.UserInfoRet result) {

            }
        });
    }
}
