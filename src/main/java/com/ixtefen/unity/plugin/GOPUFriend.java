/*
 * Loads friend and group data from the platform SDK and sends each result to the Unity object
 * GOPUFriends as a JSON string. Each public Get method calls one GGPlatform loader on the current
 * Unity activity and passes one of the callback fields. ID lists and friend info are built by hand
 * and go to _SetFriendResult, while group results are serialized whole with Gson and go to
 * _SetGroupFriends or _SetGroupFriendsInfo. The two methods that take a string parse it with Gson
 * into Mapper_FriendID and forward its IDList.
 */
package com.ixtefen.unity.plugin;

import android.util.Log;

import com.beetalk.sdk.GGPlatform;
import com.beetalk.sdk.data.DataModel;
import com.google.gson.Gson;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GOPUFriend {

    /**
     * Turns a FriendIDsRet into {platform, flag, ids:[{FriendID}]}. A null result sends nothing,
     * while a result with null ids sends _SetFriendResult with a null message.
     */
    private GGPlatform.UserFriendIDListCallback appFriendIDsCallback = new GGPlatform.UserFriendIDListCallback() {
        @Override
        public void onPluginResult(DataModel.FriendIDsRet result) {
            if(result == null) {
     	       
    	    	Log.i("AppFrindIDs","result null");
    	    	
    	    } else {
    	        if(result.ids == null) {
    	 	       
        	    	Log.i("AppFrindIDs","result.ids null");
        	    	
        	        UnityPlayer.UnitySendMessage("GOPUFriends", "_SetFriendResult", null);
        	    	
        	    } else {

        	        try {
        	        	JSONObject j_obj = new JSONObject();
        	        	
        	        	JSONArray j_FriendIDs = new JSONArray();
        	        	
        	            // Enumeration order is kept. For example, ids a then b give ids
        	            // [{"FriendID":"a"},{"FriendID":"b"}].
        	            Enumeration<String> e = result.ids.elements();
        	            while (e.hasMoreElements()) {
        	            	
        	                String friendObject = e.nextElement();
            	            
            	            JSONObject j_subObj = new JSONObject();
            	            
            	            j_subObj.put("FriendID",friendObject);
        	                
    	                    j_FriendIDs.put(j_subObj);
        	                
        	            }
        	            
    	                j_obj.put("platform", result.platform);
    	                j_obj.put("flag", result.flag);
    	                j_obj.put("ids", j_FriendIDs);

        	        	UnityPlayer.UnitySendMessage("GOPUFriends", "_SetFriendResult", j_obj.toString());
        	            
        	            } catch (JSONException e) {
        	                // After a JSONException, nothing reaches Unity for this result.
        	                e.printStackTrace();
        	            }
        		}
    	    }
        }
    };
    
    /**
     * Same handling as appFriendIDsCallback.
     */
    private GGPlatform.UserFriendIDListCallback friendIDsCallback = new GGPlatform.UserFriendIDListCallback() {
        @Override
        public void onPluginResult(DataModel.FriendIDsRet result) {
            if(result == null) {
     	       
    	    	// Only the log tag differs from appFriendIDsCallback, and both reply through
    	    	// _SetFriendResult. Unity can tell the two loaders apart only by the platform and
    	    	// flag values in the message.
    	    	Log.i("FrindIDs","result null");
    	    	
    	    } else {
    	        if(result.ids == null) {
    	 	       
        	    	Log.i("FrindIDs","result.ids null");
        	    	
        	        UnityPlayer.UnitySendMessage("GOPUFriends", "_SetFriendResult", null);
        	    	
        	    } else {

        	        try {
        	        	JSONObject j_obj = new JSONObject();
        	        	
        	        	JSONArray j_FriendIDs = new JSONArray();
        	        	
        	            Enumeration<String> e = result.ids.elements();
        	            while (e.hasMoreElements()) {
        	            	
            	            String friendObject = e.nextElement();
            	            
            	            JSONObject j_subObj = new JSONObject();
            	            
            	            j_subObj.put("FriendID",friendObject);
        	                
    	                    j_FriendIDs.put(j_subObj);
        	                
        	            }
        	            
    	                j_obj.put("platform", result.platform);
    	                j_obj.put("flag", result.flag);
    	                j_obj.put("ids", j_FriendIDs);

        	        	UnityPlayer.UnitySendMessage("GOPUFriends", "_SetFriendResult", j_obj.toString());
        	            
        	            } catch (JSONException e) {
        	                e.printStackTrace();
        	            }
        		}
    	    }
        }
    };
    
    /**
     * Builds {platform, flag, info:[{openID, nickName, iconURL, gender}]} and sends it to the same
     * _SetFriendResult target as the ID lists, so Unity tells them apart by whether the key is ids
     * or info.
     */
    private GGPlatform.FriendInfoCallback friendInfoCallback = new GGPlatform.FriendInfoCallback() {
        @Override
        public void onPluginResult(DataModel.FriendsInfoRet result) {
            
	        try {
	        	JSONObject j_obj = new JSONObject();
	        	
	        	JSONArray j_FriendInfo = new JSONArray();
	        	
	            // Friends keep the enumeration order of result.info in the info array.
	            Enumeration<DataModel.UserInfo> e = result.info.elements();
	            while (e.hasMoreElements()) {
	            	
    	            DataModel.UserInfo friendObject = e.nextElement();
    	            
    	            JSONObject j_subObj = new JSONObject();
    	            j_subObj.put("openID",friendObject.openID);
    	            j_subObj.put("nickName",friendObject.nickName);
    	            j_subObj.put("iconURL",friendObject.iconURL);
    	            j_subObj.put("gender",friendObject.gender);
	                    
	                j_FriendInfo.put(j_subObj);
	                
	            }
	            
	            j_obj.put("platform", result.platform);
	            j_obj.put("flag", result.flag);
	            j_obj.put("info", j_FriendInfo);
        	
        		UnityPlayer.UnitySendMessage("GOPUFriends", "_SetFriendResult", j_obj.toString());
        		
	        } catch (JSONException e) {
	            e.printStackTrace();
	        } 
        }
    };
    
    /**
     * GetFriendGroups and GetAppFriendGroups share this callback, so both replies reach
     * _SetGroupFriends in the same Gson form.
     */
    private GGPlatform.FriendGroupListCallback friendGroupListCallback = new GGPlatform.FriendGroupListCallback() {
        @Override
        public void onPluginResult(DataModel.FriendGroupsRet result) { 
        	UnityPlayer.UnitySendMessage("GOPUFriends", "_SetGroupFriends", CreateJsonString(result));
        }
    };
    
    private GGPlatform.GroupFriendInfoCallback groupFriendInfoCallback = new GGPlatform.GroupFriendInfoCallback() {
        @Override
        public void onPluginResult(DataModel.GroupFriendsInfoRet result) {  

	    	Log.i("FrindIDs","GroupFriendInfoCallback");
            Log.i("FrindIDs", String.valueOf(result.flag));
	    	// The whole result object is serialized, so Unity gets every field of
	    	// GroupFriendsInfoRet, flag included.
	    	UnityPlayer.UnitySendMessage("GOPUFriends", "_SetGroupFriendsInfo", CreateJsonString(result));

        }
    };
    
    public void GetAppFriendIDs() {
    	GGPlatform.GGLoadAppFriendIDs(
    			UnityPlayer.currentActivity, 
    			appFriendIDsCallback);
    }
 	 
    public void GetFriendIDs() {
    	GGPlatform.GGLoadFriendIDs(
    			UnityPlayer.currentActivity, 
    			friendIDsCallback);
    }
    
    /**
     * str_friends must be JSON for Mapper_FriendID with an IDList array, such as
     * {"IDList":["1","2"]}. The IDs are copied in order into a new list before the loader is
     * called.
     */
    public void GetFriendInfo(String str_friends) {
    	
    	// Parsing and the loader call share one try block. A malformed string or a missing IDList
    	// lands in the catch below before any load starts, and no callback fires.
    	try{
    		
    		List<String> FriendIDList = new ArrayList<String>();
    		
    		Gson gson = new Gson();
    		Mapper_FriendID myJson = gson.fromJson(str_friends, Mapper_FriendID.class);
	
	    	for(int i=0;i<myJson.IDList.size();i++) {
	    		FriendIDList.add(myJson.IDList.get(i));
	    	}
    			    	
	    	GGPlatform.GGLoadFriendsInfo(
	    			UnityPlayer.currentActivity, 
	    			FriendIDList, 
	    			friendInfoCallback);
    	
    	} catch(Exception e){
    		
    		Log.i("FrindIDs",e.getMessage()); 
    		e.printStackTrace();
    		
    	}
    }
    
    public void GetFriendGroups() {
    	GGPlatform.GGLoadFriendGroups(
    			UnityPlayer.currentActivity, 
    			friendGroupListCallback);
    }
    
    public void GetAppFriendGroups() {
    	GGPlatform.GGLoadAppFriendGroups(
    			UnityPlayer.currentActivity, 
    			friendGroupListCallback);
    }
        
    /**
     * Parses the IDs the same way as GetFriendInfo, but sends them to the group friends loader,
     * whose reply is serialized with Gson.
     */
    public void GetLoadGroupFriendsInfo(String str_friends) {
    	
    	try{
    		
    		List<String> FriendIDList = new ArrayList<String>();
    		
    		Gson gson = new Gson();
    		Mapper_FriendID myJson = gson.fromJson(str_friends, Mapper_FriendID.class);
	
	    	for(int i=0;i<myJson.IDList.size();i++) {
	    		FriendIDList.add(myJson.IDList.get(i));
	    	}
	    	
	    	GGPlatform.GGLoadGroupFriendsInfo(
	    			UnityPlayer.currentActivity, 
	    			FriendIDList, 
	    			groupFriendInfoCallback);
    	
    	} catch(Exception e){
    		
    		Log.i("FrindIDs",e.getMessage());
    		e.printStackTrace();
    	}
    }
    
  	/**
  	 * Gson serializes the SDK object field by field, so the JSON keys follow that class's field
  	 * names rather than a fixed schema.
  	 */
  	private String CreateJsonString(Object ob) {
  		 
  		return new Gson().toJson(ob);
  	}
    
}
