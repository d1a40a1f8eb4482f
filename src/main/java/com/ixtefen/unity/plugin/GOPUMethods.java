/*
 * Gives Unity one object through which to reach login, sharing, friend, push notification and
 * binding helpers, plus the GOPUPayment singleton. Each public method wraps its arguments in a
 * Runnable, posts it to Unity's current activity with runOnUiThread and returns at once, so no
 * result comes back as a return value. Most runnables call a private synchronized method ending in
 * Immediately, which holds this object's lock while forwarding to a helper built in the
 * constructor or to GOPUPayment.getInstance().
 */
package com.ixtefen.unity.plugin;

import com.unity3d.player.UnityPlayer;

public class GOPUMethods {
    /**
     * Created lazily by getInstance; GOPULogin's login callback reaches payment setup through this
     * shared instance.
     */
    private static volatile GOPUMethods instance = null;

    private volatile GOPULogin _gopuLogin = null;
    private volatile GOPUSNS _gopuSNS = null;
    private volatile GOPUFriend _gopuFriend = null;
    private volatile GOPUPushNotify _gopuPushNotify = null;
    private volatile GOPUBinding _gopuBinding = null;

    /**
     * Builds one helper of each kind up front, so every forwarding method can use its field
     * directly; each GOPUMethods object owns its own set of helpers.
     */
    public GOPUMethods() {
        _gopuLogin = new GOPULogin();
        _gopuSNS = new GOPUSNS();
        _gopuFriend = new GOPUFriend();
        _gopuPushNotify = new GOPUPushNotify();
        _gopuBinding = new GOPUBinding();
    }

    /**
     * Static synchronized, so the null check and the creation run under the class lock, and two
     * threads calling at once still get one instance.
     */
    public static synchronized GOPUMethods getInstance() {
        if (instance == null) {
            instance = new GOPUMethods();
        }
        return instance;
    }

    public void GOPUInitialize(){
    }

    public void GOPUInitPlatform(){
    }

    /**
     * Posts the denomination lookup to the UI thread and returns at once, without the instance
     * lock; GOPULogin calls this on each callback with a valid session, so repeated callbacks
     * repeat the lookup.
     */
    public void GOPUInitializePayment(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPUPayment.getInstance().getDenominationInfo();
            }
        });
    }

    /**
     * The calling thread only queues the work; the three arguments reach GOPULogin.LoginPlatform
     * unchanged, and that method maps the environment and loginType codes.
     */
    public void GOPULoginPlatform(final int environment, final int loginType, final String appID){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPULoginPlatformImmediately(environment, loginType, appID);
            }
        });
    }

    /**
     * Synchronized on this instance, as are the other Immediately methods, so at most one of them
     * runs at a time.
     */
    private synchronized void GOPULoginPlatformImmediately(final int environment, final int loginType, final String appID){
        _gopuLogin.LoginPlatform(environment, loginType, appID);
    }

    public void GOPULogoutPlatform(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPULogoutPlatformImmediately();
            }
        });
    }

    private synchronized void GOPULogoutPlatformImmediately(){
        _gopuLogin.LogoutPlatform();
    }

    /**
     * RebateID is a long here, while GOPURedeemAll takes it as an int.
     */
    public void GOPUPurchase(final long RebateID, final int serverID){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPUPurchaseImmediately(RebateID, serverID);
            }
        });

    }

    private synchronized void GOPUPurchaseImmediately(final long RebateID, final int serverID){
        GOPUPayment.getInstance().PurchaseRequest(RebateID, serverID);
    }

    public void GOPUGetRebateIDList(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GGGetRebateIdListImmediately();
            }
        });
    }

    private synchronized void GGGetRebateIdListImmediately(){
        GOPUPayment.getInstance().GGGetRebateIdList();
    }

    public void GOPURedeemAll(final int RebateID, final int serverID){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GGRedeemAllImmediately(RebateID, serverID);
            }
        });
    }

    private synchronized void GGRedeemAllImmediately(final int RebateID, final int serverID){
        GOPUPayment.getInstance().GGRedeemAll(RebateID, serverID);
    }

    public void GOPUSendGame(final String message, final String description, final String url){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPUSendGameImmediately(message, description, url);
            }
        });
    }

    /**
     * SendGame and SendtoFriend take this locked route, unlike SendLink and the other sharing
     * calls further down.
     */
    private synchronized void GOPUSendGameImmediately(final String message, final String description, final String url){
        _gopuSNS.SendGame(message, description, url);
    }

    public void GOPUSendToFriend(final String message, final String description, final String url, final String imageUrl, final String target, final String appName, final String ext) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPUSendToFriendImmediately(message, description, url, imageUrl, target, appName, ext);
            }
        });

    }

    private synchronized void GOPUSendToFriendImmediately(final String message, final String description, final String url, final String imageUrl, final String target, final String appName, final String ext){
        _gopuSNS.SendtoFriend(message, description, url, imageUrl, target, appName, ext);
    }

    /**
     * Unlike the methods above, the runnable calls the sharing helper directly, with no
     * synchronized Immediately step; the same holds for GOPUSendMedia, GOPUInviteFBFriend,
     * GOPUSendLinkFB and GOPUSendMediaFB.
     */
    public void GOPUSendLink(final String scene, final String appTitle, final String message, final String mediaUrl, final String targetUrl, final String thumb){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                _gopuSNS.SendLink(scene, appTitle, message, mediaUrl, targetUrl, thumb);
            }
        });

    }

    public void GOPUSendMedia(final int type, final String filepath){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                _gopuSNS.SendMedia(type, filepath);
            }
        });
    }

    public void GOPUInviteFBFriend(final String applinkUrl, final String previewImageUrl ){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                _gopuSNS.InviteFBFriend(applinkUrl, previewImageUrl);
            }
        });
    }

    public void GOPUSendLinkFB(final String appTitle, final String message, final String mediaUrl, final String targetUrl, final String thumb){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                _gopuSNS.SendLinkFB(appTitle, message, mediaUrl, targetUrl, thumb);
            }
        });

    }

    public void GOPUSendMediaFB(final String filepath){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                _gopuSNS.SendMediaFB(filepath);
            }
        });
    }

    /**
     * The friend calls from here on each queue a locked call to one GOPUFriend method; friendList
     * and openIDs are passed on as single strings with no parsing in this class.
     */
    public void GOPUAppFriendIDs(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPUAppFriendIDsImmediately();
            }
        });
    }

    private synchronized void GOPUAppFriendIDsImmediately(){
        _gopuFriend.GetAppFriendIDs();
    }

    public void GOPUFriendIDs(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPUFriendIDsImmediately();
            }
        });
    }

    private synchronized void GOPUFriendIDsImmediately(){
        _gopuFriend.GetFriendIDs();
    }

    public void GOPUFriendInfo(final String friendList){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPUFriendInfoImmediately(friendList);
            }
        });
    }

    private synchronized void GOPUFriendInfoImmediately(final String friendList){
        _gopuFriend.GetFriendInfo(friendList);
    }

    public void GOPULoadAppFriendsGroup(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPULoadAppFriendsGroupImmediately();
            }
        });
    }

    private synchronized void GOPULoadAppFriendsGroupImmediately(){
        _gopuFriend.GetAppFriendGroups();
    }

    public void GOPULoadFriendsGroup(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPULoadFriendsGroupImmediately();
            }
        });
    }

    private synchronized void GOPULoadFriendsGroupImmediately(){
        _gopuFriend.GetFriendGroups();
    }

    public void GOPULoadGroupFriendsInfo(final String openIDs){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPULoadGroupFriendsInfoImmediately(openIDs);
            }
        });
    }

    private synchronized void GOPULoadGroupFriendsInfoImmediately(final String openIDs){
        _gopuFriend.GetLoadGroupFriendsInfo(openIDs);
    }

    /**
     * env and appKey go to GOPUPushNotify.SetRegisterPush unchanged; unlike the login path, no
     * environment code is mapped in this class.
     */
    public void GOPURegisterPush(final int env, final String appKey){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPURegisterPushImmediately(env, appKey);
            }
        });
    }

    private synchronized void GOPURegisterPushImmediately(final int env, final String appKey){
        _gopuPushNotify.SetRegisterPush(env, appKey);
    }

    /**
     * Queues the binding call on the UI thread, where it runs under the instance lock like the
     * other Immediately calls.
     */
    public void GOPUBinding(final int identityType, final String identityInfo){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                GOPUBindingImmediately(identityType, identityInfo);
            }
        });
    }

    private synchronized void GOPUBindingImmediately(final int identityType, final String identityInfo){
        // identityType and identityInfo go through untouched.
        _gopuBinding.SetBinding(identityType, identityInfo);
    }
}
