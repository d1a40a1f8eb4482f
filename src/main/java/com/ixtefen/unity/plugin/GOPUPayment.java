/*
 * Bridges a Unity game to the payment SDK. It builds GGPayment requests from the current
 * GGLoginSession token and hands them to GGAndroidPaymentPlatform, then turns each asynchronous
 * result into a JSON string posted to the Unity object "GOPUPayment" through UnitySendMessage. One
 * lazily created instance lives in a static field; onCreate creates it and stores the current
 * Unity activity, which handleActivityResult needs for non-payment results. Purchases started by
 * PurchaseRequest finish only when the host activity's result is routed to handleActivityResult,
 * so the platform can decode it and fire the shared callback field. Denomination and channel
 * queries only log and fill mDenominationList.
 */
package com.ixtefen.unity.plugin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.beetalk.sdk.GGLoginSession;
import com.beetalk.sdk.GGPlatform;
import com.ixtefen.pay.android.GGAndroidPaymentPlatform;
import com.ixtefen.pay.android.GGPayResponseCallback;
import com.ixtefen.pay.android.data.GGPayment;
import com.ixtefen.pay.android.data.GGRedeemRequest;
import com.ixtefen.pay.android.data.GGRedeemResponse;
import com.ixtefen.pay.android.data.TransactionInfo;
import com.ixtefen.pay.android.data.TransactionStatus;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class GOPUPayment {

	/**
	 * Shared instance, created on the first getInstance or onCreate call and reused afterwards.
	 */
	private static GOPUPayment mInstance = null;
	/**
	 * App id set on every payment builder here; GOPUPushNotify and GOPUSNS pass the same number as
	 * an int literal.
	 */
	static final String APP_SDK_ASSIGN_ID = "100030";
	private static final String TAG = "GOPUPayment";
	/**
	 * Request code handed to processPayment; handleActivityResult compares against it to separate
	 * payment results from other SDK results.
	 */
	public static final int PAYMENT_REQUEST_ID = 4658;
	
	public static GOPUPayment getInstance(){
		if(mInstance == null)
		{
    	  mInstance = new GOPUPayment();
		}
		return mInstance;
	}
	
	/**
	 * Cached denominations, filled once by whichever of getDenominationInfo or getChannelInfo
	 * (channel "201070") first returns items, and never replaced afterwards.
	 */
	List<GGPayment.Denomination> mDenominationList = null;
	/**
	 * Activity given to GGPlatform.handleActivityResult; null until onCreate runs, and while null,
	 * handleActivityResult returns false for non-payment request codes.
	 */
	static Activity mContextReference;
	
	/**
	 * Queries denominations with the session's open id and auth token, server and role 0; the
	 * result arrives asynchronously and is only logged and cached, nothing goes to Unity. Each
	 * builder call reads the current session, so a logged-in session with a token is required.
	 */
	public void getDenominationInfo()
	{
	    Log.i(TAG, "getDenominationInfo called");
        GGPayment.GGPaymentBuilder payParam = new GGPayment.GGPaymentBuilder();
		payParam.setAppId(APP_SDK_ASSIGN_ID)
    			 .setBuyerId(GGLoginSession.getCurrentSession().getTokenValue().getOpenId())
    			 .setToken(GGLoginSession.getCurrentSession().getTokenValue().getAuthToken())
    			 .setServerId(0)
    			 .setRoleId(0)
                 .setPlatform(GGLoginSession.getCurrentSession().getPlatform())
    			 .setVirtualCurrencyName("Diamond");
    	
    	//Getting the denomination list
        GGAndroidPaymentPlatform.getDenominationList(UnityPlayer.currentActivity, payParam.build(), 
              new GGAndroidPaymentPlatform.GGDenominationResponseCallback(){
           public void onResultObtained(List<GGPayment.Denomination> denominationList, Exception exception)
           {
              // An error, a null list or an empty list ends the callback without touching the
              // cache.
              if(exception != null || denominationList == null || denominationList.size() <=0)
              {
                 Log.e(TAG, "onResultObtained return null");
                 return;
              }
              
              // The first non-empty result wins; later results are still logged but leave the
              // cache as it is.
              if(mDenominationList == null)
              {
                  Log.e(TAG, "set denominationList");
                  mDenominationList = denominationList;
              }
              
              for(GGPayment.Denomination dnm : denominationList)
              {
                 Log.e(TAG, "denomination.name = " + dnm.getName());
                 Log.e(TAG, "denomination.itemID = " + dnm.getItemId());
                 Log.e(TAG, "denomination.price = " + dnm.getPrice());
              }
           }
        });
	}
	
	/**
	 * Fetches payment channels with the same request parameters as getDenominationInfo, logs each
	 * channel and its items, and seeds mDenominationList from channel "201070" if the cache is
	 * still empty.
	 */
	public void getChannelInfo()
	{
	    Log.i(TAG, "getChannelInfo called");
        GGPayment.GGPaymentBuilder payParam = new GGPayment.GGPaymentBuilder();
        payParam.setAppId(APP_SDK_ASSIGN_ID)
                 .setBuyerId(GGLoginSession.getCurrentSession().getTokenValue().getOpenId())
                 .setToken(GGLoginSession.getCurrentSession().getTokenValue().getAuthToken())
                 .setServerId(0)
                 .setRoleId(0)
                 .setPlatform(GGLoginSession.getCurrentSession().getPlatform())
                 .setVirtualCurrencyName("Diamond");
        GGAndroidPaymentPlatform.getPaymentChannelList(UnityPlayer.currentActivity, payParam.build(), new GGAndroidPaymentPlatform.GGPaymentOptionsCallback(){
           public void onResultObtained(List<GGPayment.PaymentChannel> paymentChannels, Exception exception)
           {
              // On error the callback logs the message and stops before reading the channel list.
              if(exception != null)
              {
                 Log.e(TAG, "GGPaymentOptionsCallback exception = " + exception.getLocalizedMessage());
                 return;
              }
              for(GGPayment.PaymentChannel channel : paymentChannels)
              {
                 Log.e(TAG, "channel.id = " + channel.getChannelId());
                 Log.e(TAG, "channel.name = " + channel.getName());
                 Log.e(TAG, "channel.desc = " + channel.getDescription());
                 Log.e(TAG, "channel.discount = " + channel.getDiscount());
                 
                 if(mDenominationList == null && channel.getChannelId().equals("201070"))
                 {
                	 Log.e(TAG, "set denominationList");
                	 mDenominationList = channel.getItems();
                 }
                 
                 for(GGPayment.Denomination dnm : channel.getItems())
                 {
                    Log.e(TAG, "denomination.name = " + dnm.getName());
                    Log.e(TAG, "denomination.itemID = " + dnm.getItemId());
                    Log.e(TAG, "denomination.price = " + dnm.getPrice());
                 }
              }
           }
        });
	}
	
	/**
	 * Ensures the singleton exists and records UnityPlayer.currentActivity as the context; the
	 * mActivity argument itself is not read.
	 */
	public static void onCreate(Activity mActivity) {
   		 if(mInstance == null)
   		    mInstance = new GOPUPayment();
   		 
	     Log.e(TAG, "onCreate called");
		 mContextReference = UnityPlayer.currentActivity;
	}
	
	/**
	 * Routes an activity result: PAYMENT_REQUEST_ID goes to the payment platform, which then calls
	 * the callback given to processPayment; any other code goes to GGPlatform with the stored
	 * activity. Returns false only when a non-payment result arrives before onCreate stored an
	 * activity, otherwise true.
	 */
	public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "handleActivityResult called");
		
		if (requestCode == PAYMENT_REQUEST_ID)
		{
			Log.i(TAG, "GGAndroidPaymentPlatform.onActivityResult");
			
			//Handing over result data for payment platform to decode
			GGAndroidPaymentPlatform.onActivityResult(data);
		} else {
			Log.i(TAG, "GGPlatform.handleActivityResult");
			
			if(mContextReference == null) {
				return false;
			}
			
			GGPlatform.handleActivityResult(mContextReference, requestCode, resultCode, data);
		}
		return true;
	}
	
	
	/**
	 * Fields match the keys written by PaymentResultToJson; a fresh instance (flag -1, nulls and
	 * zeros) is what Unity receives for an invalid session or a failed payment.
	 */
	public class PaymentResult {
		public int purchaseRetFlag = -1;
		public String productID = null;
		public String transactionID = null;
		public int pointAmount = 0;
		public int roleID = 0;
		public int serverID = 0;
		public int quantity = 0;
		public String varItem = null;
		public String method = null;

		PaymentResult() {}
	};
	
	/**
	 * Serialized with Gson for "_SetRebateIDsInfo"; flag carries the SDK error code and ids the
	 * list exactly as the SDK returned it.
	 */
	public class RebateIdListResult
	{
		public int flag = -1;
		public List<Long> ids;

		RebateIdListResult() {}
	}
	
	/**
	 * Serialized for "_SetRedeemInfo"; on failure only flag is set and redeemItems stays an empty
	 * list, so Unity receives an empty array rather than null.
	 */
	public class RedeemInfoResult
	{
		public int flag = -1;
		public int totalRedeemed = 0;
		public List<RedeemItem> redeemItems = new ArrayList<RedeemItem>();

		RedeemInfoResult() {}
	}
	
	/**
	 * One entry per element of GGRedeemResponse.redeemList, copied field by field in GGRedeemAll.
	 */
	public class RedeemItem
	{
		public long rebateId = 0;
		public int remainingDays = 0;
		public int appPoints = 0;

		RedeemItem() {}
	}
	
	/**
	 * Starts a purchase for the given server; the outcome returns through callback once
	 * handleActivityResult forwards the activity result. With an invalid session Unity immediately
	 * gets a default PaymentResult (purchaseRetFlag -1) and no payment starts.
	 */
	public void PurchaseRequest(long RebateID, int serverID)
	{
		Log.i(TAG, "PurchaseRequest start");
		Log.i(TAG, "RebateID " + RebateID + "  serverID " + serverID);
		
		if(!GGLoginSession.checkSessionValidity())
		{
			//Handling expired session for user
			PaymentResult result = new PaymentResult();
			UnityPlayer.UnitySendMessage("GOPUPayment", "_SetPaymentResult", PaymentResultToJson(result).toString());
			return;
		}
		
		GGPayment.GGPaymentBuilder payParam = new GGPayment.GGPaymentBuilder();
		// A RebateID of 0 builds the request without a rebate id; any other value, negatives
		// included, is set on the builder.
		if(RebateID == 0)
		{
			payParam.setAppId(APP_SDK_ASSIGN_ID)   //set the Game ID given to you
	    		.setBuyerId(GGLoginSession.getCurrentSession().getTokenValue().getOpenId())
	    		.setToken(GGLoginSession.getCurrentSession().getTokenValue().getAuthToken())
	    		.setServerId(serverID)
	    		.setRoleId(0)
                .setPlatform(GGLoginSession.getCurrentSession().getPlatform())
	    		.setVirtualCurrencyName("Diamond");
		}
		else
		{
			payParam.setAppId(APP_SDK_ASSIGN_ID)   //set the Game ID given to you
    		.setBuyerId(GGLoginSession.getCurrentSession().getTokenValue().getOpenId())
    		.setToken(GGLoginSession.getCurrentSession().getTokenValue().getAuthToken())
    		.setServerId(serverID)
    		.setRoleId(0)
            .setPlatform(GGLoginSession.getCurrentSession().getPlatform())
    		.setVirtualCurrencyName("Diamond")
    		.setRebateId(RebateID);
		}
    	
    	// Passing PAYMENT_REQUEST_ID here is what lets handleActivityResult recognise the
    	// returning result.
    	GGAndroidPaymentPlatform.processPayment(UnityPlayer.currentActivity, payParam.build(), callback, PAYMENT_REQUEST_ID);
	}

	/**
	 * Requests the rebate ids for locale "tw"/"TW" with both numeric arguments 0, then posts the
	 * error code and list to Unity as JSON without inspecting either.
	 */
	public void GGGetRebateIdList()
	{
		Locale locale = new Locale("tw" , "TW");
		GGAndroidPaymentPlatform.GGGetRebateIdList(UnityPlayer.currentActivity, locale, 0, 0, new GGAndroidPaymentPlatform.GGGetRebateIdListCallback() {
			
			@Override
			public void onGetRebateIdList(int errorCode, List<Long> rebateIdList) {
				RebateIdListResult ret = new RebateIdListResult();
				ret.flag = errorCode;
				ret.ids = rebateIdList;
				
				UnityPlayer.UnitySendMessage("GOPUPayment", "_SetRebateIDsInfo", new Gson().toJson(ret));
			}
		});
	}
  	
  /**
   * Redeems rebate cards for the given server and posts a RedeemInfoResult to Unity under
   * "_SetRedeemInfo". With RebateID 99999 no card id is set, so the request carries only token,
   * role 0 and server; any other value, e.g. 5, is set as the card id.
   */
  public void GGRedeemAll(int RebateID, int ServerID)
  {
  	Log.i(TAG, "GGRedeemAll    rebateID " + RebateID + "     " + "serverID " + ServerID);
  	GGRedeemRequest.GGRedeemRequestBuilder redeemParam = new GGRedeemRequest.GGRedeemRequestBuilder();
  	
  	if(RebateID == 99999)
  	{
  		redeemParam.setAccessToken(GGLoginSession.getCurrentSession().getTokenValue().getAuthToken())
  		.setRoleId(0)
  		.setServerId(ServerID);
  	}
  	else
  	{
  		redeemParam.setAccessToken(GGLoginSession.getCurrentSession().getTokenValue().getAuthToken())
  		.setRoleId(0)
  		.setRebateCardId(RebateID)
  		.setServerId(ServerID);  
  	}
  	 
  	 
    	 GGAndroidPaymentPlatform.GGRedeem(UnityPlayer.currentActivity, redeemParam.Build(), new GGAndroidPaymentPlatform.GGOnRedeemCallback(){
    	
			@Override
			public void onRedeemResultObtained(int resultCode, GGRedeemResponse response) {
				// Only result code 0 reads response.redeemList; any other code sends the flag
				// alone.
				if(resultCode == 0)
				{
					RedeemInfoResult ret = new RedeemInfoResult();
					ret.flag = resultCode;
					
            	// Entries are copied in order, so Unity's list matches the SDK list index for
            	// index.
            	for(int i = 0 ;i < response.redeemList.size() ;i++)
            	{
            		RedeemItem item = new RedeemItem();
            		item.rebateId = response.redeemList.get(i).getRebateId();
            		item.appPoints = response.redeemList.get(i).getAppPoint();
            		item.remainingDays = response.redeemList.get(i).getRemainingDays();
                	ret.redeemItems.add(item);
            	}
            	

                UnityPlayer.UnitySendMessage("GOPUPayment", "_SetRedeemInfo", new Gson().toJson(ret));
				}
				else
				{
					 Log.i(TAG, "arg0 return fail");
					 RedeemInfoResult ret = new RedeemInfoResult();
					 ret.flag = resultCode;
                UnityPlayer.UnitySendMessage("GOPUPayment", "_SetRedeemInfo", new Gson().toJson(ret));
				}
				
			}
    	 });
  }
	
	/**
	 * Gson serialization of any object; public fields of the result classes above become JSON keys
	 * under their field names.
	 */
	public String CreateJsonString(Object value) 
	{
		return new Gson().toJson(value);
	}

	/**
	 * Shared by every purchase started through processPayment. Statuses whose value is at or above
	 * CLOSED_WITH_ERROR count as failure and send a default PaymentResult; lower values copy the
	 * transaction details.
	 */
	private GGPayResponseCallback callback = new GGPayResponseCallback() {

		@Override
		public void onPaymentProcessed(TransactionStatus status,
				Exception exception, TransactionInfo transactionInfo) {
			
			Log.i(TAG, "onPaymentProcessed");
			
			if(status.getValue() >= 
					TransactionStatus.CLOSED_WITH_ERROR.getValue()) {
				
				Log.i(TAG, "onPaymentProcessed fail");

				PaymentResult result = new PaymentResult();
				UnityPlayer.UnitySendMessage("GOPUPayment", "_SetPaymentResult", PaymentResultToJson(result).toString());
			}
			else
			{
				Log.i(TAG, "onPaymentProcessed success");
				
				PaymentResult result = new PaymentResult();
				// On success, purchaseRetFlag carries the transaction's result code value rather
				// than a fixed flag.
				result.purchaseRetFlag = transactionInfo.getResultCode().getValue();
				result.pointAmount = transactionInfo.getAppPoints();
				result.transactionID = transactionInfo.getPaymentRequest().getTransactionId();
				// productID is filled from the request's buyer id, and method below from the
				// transaction error string.
				result.productID = transactionInfo.getPaymentRequest().getBuyerId();
				result.roleID = transactionInfo.getPaymentRequest().getRoleId();
				result.serverID = transactionInfo.getPaymentRequest().getAppServerId();
				result.method = transactionInfo.getTransactionError();
				
				UnityPlayer.UnitySendMessage("GOPUPayment", "_SetPaymentResult", PaymentResultToJson(result).toString());
			}
		}
	};
	
	/**
	 * Builds the JSON sent under "_SetPaymentResult". A null result yields every key with a string
	 * value ("-1", "null", "0"), while a real result keeps numbers numeric; a JSONException is
	 * printed and the partly filled object is still returned.
	 */
	private JSONObject PaymentResultToJson(PaymentResult result)
	{
		JSONObject json = new JSONObject();
		try
		{
			if(result == null)
			{
				json.put("purchaseRetFlag", "-1");
				json.put("productID", "null");
				json.put("transactionID", "null");
				json.put("pointAmount", "0");
				json.put("roleID", "0");
				json.put("serverID", "0");
				json.put("quantity", "0");
				json.put("varItem", "null");
				json.put("method", "null");
				
				Log.i(TAG, json.toString());
				return json;
			}
				
			json.put("purchaseRetFlag", result.purchaseRetFlag);
			// org.json drops a key whose value is null, so a default PaymentResult serializes
			// without productID, transactionID, varItem and method.
			json.put("productID", result.productID);
			json.put("transactionID", result.transactionID);
			json.put("pointAmount", result.pointAmount);
			json.put("roleID", result.roleID);
			json.put("serverID", result.serverID);
			json.put("quantity", result.quantity);
			json.put("varItem", result.varItem);
			json.put("method", result.method);
		}
		catch (JSONException ex) {
			ex.printStackTrace();
		}
		
		Log.i(TAG, json.toString());
		return json;
	}
}
