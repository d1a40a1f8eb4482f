/*
 * Registers the device for push notifications through GGPlatform, acting itself as the listener,
 * whose state callbacks only log. SetRegisterPush picks the SDK environment, builds a request with
 * the app id and given key, adds the open id when a session holds a token, then sets the
 * environment before registering.
 */
package com.ixtefen.unity.plugin;

import android.util.Log;

import com.beetalk.sdk.GGLoginSession;
import com.beetalk.sdk.GGPlatform;
import com.beetalk.sdk.SDKConstants;
import com.beetalk.sdk.SessionStatus;
import com.ixtefen.android.PushNotificationStateListener;
import com.ixtefen.android.push.PushClient;
import com.unity3d.player.UnityPlayer;

public class GOPUPushNotify implements PushNotificationStateListener {
	
	/**
	 * Environment chosen by the last SetRegisterPush call; null until then.
	 */
	SDKConstants.GGEnvironment ggEnv;
	@Override
	public void onRegistered(String registrationId){
		Log.i("GOPUPushNotify", "onRegistered");
		Log.i("GOPUPushNotify", registrationId);
	}
	
	@Override
	public void onRegisteredWithPlatform(String registrationId){
		Log.i("GOPUPushNotify", "onRegisteredWithPlatform");
		Log.i("GOPUPushNotify", registrationId);
	}
	
	@Override
	public void onUnRegisteredWithPlatform(){
		Log.i("GOPUPushNotify", "onUnRegisteredWithPlatform");
	}
	
	@Override
	public void onUnregistered(){
		Log.i("GOPUPushNotify", "onUnregistered");
	}
	
	public void SetRegisterPush(int env, String pushKey)
	{
		Log.i("GOPUPushNotify", "SetRegisterPush");
		// 0 selects TEST and 1 PRODUCTION; any other value falls back to TEST, e.g. 2 gives TEST.
		switch (env) {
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

		PushClient.PushRequestBuilder builder = new PushClient.PushRequestBuilder();
		builder.setAppId(100030).setAppKey(pushKey);
		GGLoginSession session = GGLoginSession.getCurrentSession();
		// Without a session holding a token, the request is sent with no account and no tags.
		if (session != null
				&& session.getSessionStatus() == SessionStatus.TOKEN_AVAILABLE) {
			// the user is a registered user
			builder.setAccount(session.getOpenId()).setTags("gender:male");
		}
		GGPlatform.GGSetEnvironment(ggEnv);
		GGPlatform.GGPushRegister(UnityPlayer.currentActivity, builder.build(), this);
	}
}
