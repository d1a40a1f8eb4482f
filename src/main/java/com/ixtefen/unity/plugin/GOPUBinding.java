/*
 * Starts an account-binding login through the platform SDK and reports the result to the Unity
 * object GOPULogin through _SetBindingResult as a JSON string. SetBinding maps an integer provider
 * code to a session provider, builds a bind session on the current Unity activity and hands it to
 * GGGetSessionForBind with the shared bindingCallback. The callback picks a flag from the session
 * status and the exception, and LoginSessionToJson turns the session into the flag, platform,
 * openID and token fields that Unity reads.
 */
package com.ixtefen.unity.plugin;

import android.util.Log;

import com.beetalk.sdk.AuthMode;
import com.beetalk.sdk.GGLoginSession;
import com.beetalk.sdk.GGPlatform;
import com.beetalk.sdk.SDKConstants;
import com.beetalk.sdk.SessionStatus;
import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GOPUBinding {

	/**
	 * Every bind request shares this callback. A TOKEN_AVAILABLE session with no exception sends
	 * flag "0" to Unity; closed, error and exception outcomes send flag "1".
	 */
	private GGLoginSession.SessionCallback bindingCallback = new GGLoginSession.SessionCallback() {

        public void onSessionProcessed(GGLoginSession session,
                                       Exception exception) {
        	
        	Log.i("GOPUBinding", "onSessionProcessed");
			
			// Payment setup starts whenever the stored session is valid. This check runs before
			// the status checks below, even on an OPENING callback.
			if (GGLoginSession.checkSessionValidity()) {
				// if the Session Token is vaild
				
				GOPUMethods.getInstance().GOPUInitializePayment();
			}
        	
            // OPENING only logs, and nothing is sent to Unity for this call.
            if (session.getSessionStatus() == SessionStatus.OPENING) {

                Log.i("GOPUBinding","opening new session");
       
            } else if (exception == null) { //success
            	
            	Log.i("GOPUBinding","exception == null");

                // With no exception, any status other than the three tested here sends no message
                // at all.
                if (session.getSessionStatus() == SessionStatus.TOKEN_AVAILABLE) {
                	
                	Log.i("GOPUBinding","SessionStatus.TOKEN_AVAILABLE");

        			UnityPlayer.UnitySendMessage("GOPULogin", "_SetBindingResult", LoginSessionToJson(session, "0").toString());
                	
                } else if ((session.getSessionStatus() == SessionStatus.CLOSED_WITH_ERROR)||(session.getSessionStatus() == SessionStatus.CLOSED)){
                	
                	Log.i("GOPUBinding","SessionStatus.CLOSED SessionStatus.CLOSED_WITH_ERROR");
                	UnityPlayer.UnitySendMessage("GOPULogin", "_SetBindingResult", LoginSessionToJson(session, "1").toString());

                } else if(session.getSessionStatus() == SessionStatus.INSPECTION_WITH_ERROR) {
                	
                	Log.i("GOPUBinding","SessionStatus.INSPECTION_WITH_ERROR");
                	UnityPlayer.UnitySendMessage("GOPULogin", "_SetBindingResult", LoginSessionToJson(session, "1").toString());

                } 
            } else {
	                
            	Log.i("GOPUBinding","exception != null");
            	UnityPlayer.UnitySendMessage("GOPULogin", "_SetBindingResult", LoginSessionToJson(session, "1").toString());
            }
        }
    };
    
    public void SetBinding(int provider, String token) {
    	
    	// This is the default for any code outside 1 to 4, so 0 or 7 both build a REFRESH_TOKEN
    	// session.
    	GGLoginSession.SessionProvider ggProvider = GGLoginSession.SessionProvider.REFRESH_TOKEN;
        
        switch(provider) { 
        	case 1: 
        		ggProvider = GGLoginSession.SessionProvider.GARENA;
        		break;
        	case 2:
        		ggProvider = GGLoginSession.SessionProvider.BEETALK;
        		break;
        	case 3:
        		ggProvider = GGLoginSession.SessionProvider.FACEBOOK;
        		break;
        	case 4:
        		ggProvider = GGLoginSession.SessionProvider.GUEST;
        		break;
        }
        
    	// The token argument becomes the session's application key. The application id is whatever
    	// GGPlatform currently holds, which MainActivity.onCreate sets.
    	GGLoginSession newSession = new GGLoginSession.Builder(
    			UnityPlayer.currentActivity).setApplicationId(GGPlatform.getAppId())
                .setAuthMode(AuthMode.LEGACY_ENABLED)
                .setSessionProvider(ggProvider)
                .setRequestCode(SDKConstants.OBTAIN_BIND_SESSION_REQUEST_CODE)
                .setApplicationKey(token)
                .build();
    	
    	// The session is registered for binding first, and the bind request that follows reports
    	// through bindingCallback.
    	GGPlatform.initializeForBind(newSession);
    	GGPlatform.GGGetSessionForBind(
    			UnityPlayer.currentActivity, 
    			bindingCallback);
    	
    	return;
    }

	/**
	 * Always returns an object holding flag. A null session gives platform and openID "-1", while
	 * null fields on a present session become the string "null". A session holding only an auth
	 * token gives token [{type "1", value, expiration}], and token is left out when both tokens
	 * are null. On a JSONException the trace is printed and whatever fields were already put are
	 * returned.
	 */
	private JSONObject LoginSessionToJson(GGLoginSession loginSession, String flag) {

		JSONObject j_obj = new JSONObject();
		
	    try {

	    	j_obj.put("flag", flag);
	    	
	    	if(loginSession == null) {
	    		
	    		j_obj.put("platform", "-1");
	    		j_obj.put("openID", "-1");
	    		
	    	} else {
	    		if(loginSession.getPlatform()!= null) {
	    			
	    			j_obj.put("platform", loginSession.getPlatform().toString());
	    			
	    		} else {
	    			
	    			j_obj.put("platform" ,"null");
	    			
	    		}
	    		
	    		if(loginSession.getOpenId()!= null) {
	    			
	    			j_obj.put("openID", loginSession.getOpenId());
	    			
	    		} else {
	    			
	    			j_obj.put("openID", "null");
	    			
	    		}

	    		JSONArray tokenArray = new JSONArray();
	    		if(loginSession.getTokenValue().getAuthToken()!= null) {
	    		    JSONObject tokenObj = new JSONObject();
	    		    tokenObj.put("type", "1");//Login token
	    		    tokenObj.put("value", loginSession.getTokenValue().getAuthToken());
	    		    // Both token entries take the same expiry timestamp from the session's token
	    		    // value.
	    		    tokenObj.put("expiration", String.valueOf(loginSession.getTokenValue().getExpiryTimestamp()));
	    		    
	    		    tokenArray.put(tokenObj);
	    		}

	    		if(loginSession.getTokenValue().getRefreshToken() !=null) {
	    			
	    			JSONObject tokenObj = new JSONObject();
	    		    tokenObj.put("type", "2");//refresh token
	    		    tokenObj.put("value", loginSession.getTokenValue().getRefreshToken());
	    		    tokenObj.put("expiration", String.valueOf(loginSession.getTokenValue().getExpiryTimestamp()));
	    		    
	    		    tokenArray.put(tokenObj);
	    			
	    		}
	    		
	    		if (tokenArray.length()>0) {
	    			j_obj.put("token", tokenArray);
	    		}
	    	}

	    } catch (JSONException e) {
			e.printStackTrace();
		}
		
		return j_obj;
		
	}
}
