/*
 * Hosts the Unity player and wires native SDKs into its lifecycle. onCreate starts the anti-cheat
 * client, the game and payment platforms and install tracking, and the pause, resume and destroy
 * hooks forward to the anti-cheat client. Activity results go to GOPUPayment first and reach the
 * Unity base class only when it does not take them. A detection reported by the anti-cheat client
 * shows a dialog whose button closes the activity. Init_SandBox, Init_Production,
 * SendTrackingWithEvent, Vibrate and getXignCodeHash are not called anywhere in this class.
 */
package com.ixtefen.thumbage.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.beetalk.sdk.GGPlatform;
import com.beetalk.sdk.SDKConstants;
import com.beetalk.sdk.ndk.GGMobileGamePlatform;
import com.ixtefen.pay.android.GGAndroidPaymentPlatform;
import com.ixtefen.pay.android.ndk.GGMobilePaymentPlatform;
import com.ixtefen.unity.plugin.GOPUPayment;
import com.unity3d.player.UnityPlayerActivity;
import com.wellbia.xigncode.XigncodeClient;
import com.wellbia.xigncode.XigncodeClientSystem;

public class MainActivity extends UnityPlayerActivity implements XigncodeClientSystem.Callback {
	
	/**
	 * Mirrors the payment plugin's request code, so this activity and GOPUPayment agree on which
	 * results belong to payment.
	 */
	public static final int PAYMENT_REQUEST_ID = GOPUPayment.PAYMENT_REQUEST_ID;



	@Override
	 public void onCreate(Bundle savedInstanceState)
	    {	
	    	super.onCreate(savedInstanceState);
	    	
	    	Log.i("Unity MainActivity", "onCreate");
	    	
			// Any non-zero result counts as failure and goes through the same path as a detected
			// hack, with "InitFail" as the info text.
			int nResult = XigncodeClient.getInstance().initialize(this, "YOUR_XIGNCODE_LICENSE", "", this);

			if(nResult != 0) {
				// Execution continues past this call. The dialog is only posted to the UI thread,
				// so the SDK setup below still runs.
				OnHackDetected(nResult, "InitFail");
			}

	    	// Initialize the Garena platform SDKs
	    	GGMobileGamePlatform.initialize(this);
	    	GGPlatform.initialize(this);
	    	
	    	// Set GGPlatform applicationId / AppID
	    	GGMobileGamePlatform.setApplicationId("YOUR_GARENA_APP_ID");
	    	GGPlatform.setAppId("YOUR_GARENA_APP_ID");
	    	
	    	GGMobilePaymentPlatform.initialize(this, "YOUR_GARENA_APP_ID");
	    	
	    	// AppsFlyer
	    	AppsFlyerLib.setAppsFlyerKey("YOUR_APPSFLYER_KEY");
	    	AppsFlyerLib.setCurrencyCode("TWD");
	    	// The key and currency are set first, then tracking is sent with the application
	    	// context.
	    	AppsFlyerLib.sendTracking(getApplicationContext());
	    	
	    	// Runs last, after GGMobilePaymentPlatform has been initialized above.
	    	GOPUPayment.onCreate(this);
	    }
	    
	    @Override
	    protected void onActivityResult(final int requestCode,
	            final int resultCode, final Intent data) {
	    	
	    	// When handleActivityResult returns true, the result stops here. Otherwise it is
	    	// passed on to UnityPlayerActivity.
	    	if(!GOPUPayment.handleActivityResult(requestCode, resultCode, data)){
	    		Log.i("GOPU MainActivity", "onActivityResult");
	    		super.onActivityResult(requestCode, resultCode, data);
	    	}
	    	else{
	    		Log.i("GOPU MainActivity", "GOPUPayment handleActivityResult");
	    	}
	    }

	   
	    @Override
	    protected void onNewIntent(Intent intent) {
	    	super.onNewIntent(intent);
		}
	    
	    @Override
	    protected void onStart() {
	    	super.onStart();
	    }
	    
	    @Override
	    protected void onStop() {
	    	super.onStop();
	    }
	    
	    @Override
	    protected void onDestroy() {
	    	super.onDestroy();
	    	// The anti-cheat client is cleaned up only after the base class has finished its own
	    	// teardown.
	    	XigncodeClient.getInstance().cleanup();
	    }

	    @Override
	    protected void onRestart() {
	    	super.onRestart();
	    }

	    @Override
	    public void onPause() {
	        super.onPause();
			XigncodeClient.getInstance().onPause();
	    }

	    @Override
	    public void onResume() {
	        super.onResume();
			XigncodeClient.getInstance().onResume();
	    }

	    // Callback method
	    @Override
	    public void OnLog(String msg) {
	    	
	    }

	    @Override
	    public void OnHackDetected(int code, String info) {
			   // AlertDialog must be built and shown on the UI thread, so the dialog is posted
			   // with runOnUiThread. That works whether this is called from onCreate or from a
			   // callback on another thread.
			   this.runOnUiThread(new HackDetectedDialog(code, info));
  	    }

		// Send Packet Callback method
	    @Override
	    public int SendPacket(byte[] buffer) {
	    	return 0;
	    }

	   
		/**
		 * Carries one detection's code and text into the dialog on the UI thread.
		 */
		public class HackDetectedDialog implements Runnable {

	    	private String m_stringInfo;
	    	private int m_iCode;

	        HackDetectedDialog(int i_code, String i_info) {
	        	m_iCode = i_code;
	        	m_stringInfo = i_info;
	        }

			public void run() {

				// %08X prints the code as eight zero-padded upper-case hex digits. For example,
				// code 255 with info InitFail gives "InitFail Code : 000000FF".
				String msg = String.format("%s Code : %08X", m_stringInfo, m_iCode);

				AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
	            dialog.setTitle("HackDetected");
	            dialog.setMessage(msg);
	            // Exit is the dialog's only button, and it finishes this activity.
	            dialog.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						MainActivity.this.finish();
					}
	            });

	            dialog.show();
			}
		}

		/**
		 * Static, so it can be called without an instance. It returns whatever the anti-cheat
		 * client derives from the seed.
		 */
		public static String getXignCodeHash(String seed) {
			return XigncodeClient.getInstance().getCookie2(seed);
		}
		
		/**
		 * Sets both the login and payment platforms to TEST and registers the sandbox key.
		 * Init_Production does the same for PRODUCTION, so whichever of the two runs last decides
		 * the environment.
		 */
		public void Init_SandBox() {
	    	Log.i("Unity MainActivity", "Init_SandBox");
			GGPlatform.GGSetEnvironment(SDKConstants.GGEnvironment.TEST);
			GGAndroidPaymentPlatform.GGSetEnvironment(SDKConstants.GGEnvironment.TEST);
			GGPlatform.registerAppKey("YOUR_SANDBOX_APP_KEY");
		}
		
		public void Init_Production() {
	    	Log.i("Unity MainActivity", "Init_Production");
			GGPlatform.GGSetEnvironment(SDKConstants.GGEnvironment.PRODUCTION);
			GGAndroidPaymentPlatform.GGSetEnvironment(SDKConstants.GGEnvironment.PRODUCTION);
			GGPlatform.registerAppKey("YOUR_PRODUCTION_APP_KEY");
			
		}
		
		public void SendTrackingWithEvent(String eventName, String eventValue) {
	    	Log.i("Unity SendTrackingWithEvent", "name = " + eventName + "    value = " + eventValue);

			AppsFlyerLib.sendTrackingWithEvent(getApplicationContext(), eventName, eventValue);
		}
		
		/**
		 * Returns false only on API 11 and above, when the service is missing or has no vibrator.
		 * hasVibrator does not exist below API 11, so there it vibrates and returns true without
		 * checking.
		 */
		public boolean Vibrate(long milliseconds) {
			
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			    if (vibrator == null || !vibrator.hasVibrator()) {
			    	return false;
			    }
			    else {
			    	vibrator.vibrate(milliseconds);
			    	return true;
			    }
			}
			((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
			return true;
		}
}
