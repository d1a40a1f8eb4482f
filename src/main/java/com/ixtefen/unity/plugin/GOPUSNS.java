/*
 * Forwards social sharing requests from Unity to GGPlatform and posts each outcome back to the
 * Unity object "GOPUSNS" under "_SetShareResult" as pretty-printed JSON. Most share methods use
 * the shared callback field, which wraps a PluginResult into a map; SendLink uses a ShareCallback
 * whose ShareRet goes through processResult instead. SendGame, SendMedia and SendMediaFB load the
 * "sample_icon" drawable of the current Unity activity and pass it as PNG bytes.
 */
package com.ixtefen.unity.plugin;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.beetalk.sdk.GGPhotoShare;
import com.beetalk.sdk.GGPlatform;
import com.beetalk.sdk.GGTextShare;
import com.beetalk.sdk.facebook.FBPostItem;
import com.beetalk.sdk.ndk.ShareRet;
import com.beetalk.sdk.plugin.GGPluginCallback;
import com.beetalk.sdk.plugin.PluginResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GOPUSNS {
	/**
	 * Maps a PluginResult to source, flag, message and status keys, status as a string. For source
	 * "facebook.request.me" the message is parsed so it is embedded as a JSON object rather than a
	 * quoted string; if parsing fails the raw string stays.
	 */
	final GGPluginCallback<PluginResult> callback = new GGPluginCallback<PluginResult>() {

		@Override
		public void onPluginResult(PluginResult result) {
			HashMap<String, Object> res = new HashMap<String, Object>();
			res.put("source", result.source);
			res.put("flag", result.flag);
			res.put("message", result.message);
			
			if (result.source.equals("facebook.request.me")) {
				
				try {
					JSONObject object = new JSONObject(result.message);
					res.put("message", JsonParser.parseString(object.toString()));
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			res.put("status", String.valueOf(result.status));
			Gson gson = new GsonBuilder().setPrettyPrinting().create();
			String jsonResult = gson.toJson(res);
			UnityPlayer.UnitySendMessage("GOPUSNS", "_SetShareResult", jsonResult);
		}
	};
	
	/**
	 * Converts a ShareRet into flag, desc and platform keys; the org.json object is reparsed with
	 * JsonParser so Gson can pretty-print it, and after a JSONException the partial object is
	 * still sent.
	 */
	public void processResult(ShareRet result) {
		
		JSONObject json = new JSONObject();
		try {
			json.put("flag", result.flag);
			json.put("desc", result.desc);
			json.put("platform", result.platform);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		String jsonResult = gson.toJson(JsonParser.parseString(json.toString()));
		UnityPlayer.UnitySendMessage("GOPUSNS", "_SetShareResult", jsonResult);
	}

	/*
	 * send game to session
	 */
	public void SendGame(String AppMsg, String SendMSG, String mediaTag)
	{
		// The icon is looked up by name at run time, so a drawable called "sample_icon" must exist
		// in the app's package resources.
		Resources resources = UnityPlayer.currentActivity.getResources();
		int iconId = resources.getIdentifier("sample_icon", "drawable",
				UnityPlayer.currentActivity.getPackageName());
		Bitmap btm = BitmapFactory.decodeResource(resources, iconId);
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect; the bytes go to the GGTextShare
		// builder together with the app id.
		btm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		GGTextShare.Builder builder = new GGTextShare.Builder(b, 100030);
		
		builder.setDesc(SendMSG);
		builder.setMediaTag(mediaTag);
		builder.setTitle(AppMsg);
		builder.setUrl("http://www.gamesite.example/");
		
		GGPlatform.GGSendGameToSession(UnityPlayer.currentActivity, builder.build(), callback);
	}
	
	/*
	 * send game to friend.
	 */
	public void SendtoFriend(String request, String tip, String mediaTag, String image, String params, String appId, String friendID)
	{
		// The platform call takes a recipient list; here it holds only the one friendID.
		ArrayList<String> tos = new ArrayList<String>();

		tos.add(friendID);

		GGPlatform.GGSendToGameFriends(UnityPlayer.currentActivity, request, tip, image, params, appId,
				tos, callback);
	}
	
	public void SendLink(String mediaTag, String URL, String header, String content, String tip, String imageURL)
	{
        // This result goes through processResult rather than callback, so Unity sees flag, desc
        // and platform keys instead of source and message.
        GGPlatform.GGSendLinkToSession(UnityPlayer.currentActivity, 0, mediaTag, URL, header, content, tip, imageURL, new GGPlatform.ShareCallback(){

			@Override
			public void onPluginResult(ShareRet result) {
				
				GOPUSNS.this.processResult(result);
			}
        	
        });
	}
	
	//share photo
	public void SendMedia(int flag, String MsgToPlatform)
	{
		Resources resources = UnityPlayer.currentActivity.getResources();
		int iconId = resources.getIdentifier("sample_icon", "drawable",
				UnityPlayer.currentActivity.getPackageName());
		Bitmap btm = BitmapFactory.decodeResource(resources, iconId);
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		btm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		// flag is passed straight to the photo share builder along with the icon bytes and the app
		// id.
		GGPhotoShare.Builder builder = new GGPhotoShare.Builder(flag,b,
				100030);
		
		builder.setMediaTag(MsgToPlatform);
        
		builder.setMessageAction("");
		builder.setMessageExt("test");

        GGPlatform.GGSendMediaToSession(UnityPlayer.currentActivity, builder.build(), callback);
	}
	
	/**
	 * Sends an invitation with the given app link and preview image; the outcome arrives through
	 * callback.
	 */
	public void InviteFBFriend(String AppLinkurl, String previewImageUrl)
	{
		GGPlatform.GGSendRequestInvitationToFacebook(UnityPlayer.currentActivity,
				AppLinkurl, previewImageUrl, callback);
	}
	
	public void SendLinkFB(String title, String desc, String cap, String link, String imgUrl)
	{
		FBPostItem item = new FBPostItem(title, desc, cap, link, imgUrl);
		GGPlatform.GGSendLinkToFacebook(UnityPlayer.currentActivity, item, callback);
	}
	
	public void SendMediaFB(String siteUrl)
	{
		Activity activity = UnityPlayer.currentActivity;
		// The post uses fixed title and text, with the bundled icon bytes attached as its data
		// below.
		FBPostItem item = new FBPostItem("Sample Share", "Sample Caption", "Sample Description",
				"http://cdn.gamesite.example/static/images/logo.gif");

		Resources resources = activity.getResources();
		int iconId = resources.getIdentifier("sample_icon", "drawable", activity.getPackageName());
		Bitmap btm = BitmapFactory.decodeResource(resources, iconId);

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		btm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		item.data = b;
		GGPlatform.GGShareToFacebook(activity, item, callback);
	}
}
