// Stand-in for the platform's sign-in, social and push service, which is not rebuilt here. It signs
// accounts in and binds them without a server, serves the signed-in account's friends from the
// stand-ins' data file, answers shares with what was shared, and makes push registration IDs from
// the request.
package com.beetalk.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.beetalk.sdk.data.DataModel;
import com.beetalk.sdk.facebook.FBPostItem;
import com.beetalk.sdk.ndk.ShareRet;
import com.beetalk.sdk.plugin.GGPluginCallback;
import com.beetalk.sdk.plugin.PluginResult;
import com.ixtefen.android.PushNotificationStateListener;
import com.ixtefen.android.push.PushClient;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

public class GGPlatform {
    private static final String TAG = "GGPlatform";
    /** The flag of every answer made with nobody signed in. */
    private static final int ERROR_NOT_SIGNED_IN = -1;
    /** The package of each provider's app, in the order of the platform numbers 1 to 3. */
    private static final String[] PLATFORM_APPS = {"com.garena.app", "com.beetalk.app", "com.facebook.app"};

    private static String appId;
    private static String appKey;
    private static SDKConstants.GGEnvironment environment = SDKConstants.GGEnvironment.PRODUCTION;
    private static GGLoginSession sessionToOpen;
    private static GGLoginSession sessionToBind;

    public interface UserInfoCallback {
        void onPluginResult(DataModel.UserInfoRet result);
    }

    public interface UserFriendIDListCallback {
        void onPluginResult(DataModel.FriendIDsRet result);
    }

    public interface FriendInfoCallback {
        void onPluginResult(DataModel.FriendsInfoRet result);
    }

    public interface FriendGroupListCallback {
        void onPluginResult(DataModel.FriendGroupsRet result);
    }

    public interface GroupFriendInfoCallback {
        void onPluginResult(DataModel.GroupFriendsInfoRet result);
    }

    public interface ShareCallback {
        void onPluginResult(ShareRet result);
    }

    public static void initialize(Activity activity) {
    }

    public static void initialize(GGLoginSession session) {
        sessionToOpen = session;
    }

    public static void initializeForBind(GGLoginSession session) {
        sessionToBind = session;
    }

    public static void setAppId(String appId) {
        GGPlatform.appId = appId;
    }

    public static String getAppId() {
        return appId;
    }

    public static void registerAppKey(String appKey) {
        GGPlatform.appKey = appKey;
    }

    public static void GGSetEnvironment(SDKConstants.GGEnvironment environment) {
        GGPlatform.environment = environment;
    }

    public static SDKConstants.GGEnvironment getEnvironment() {
        return environment;
    }

    /** The platform number of a provider: 1 to 4 in the order GARENA, BEETALK, FACEBOOK, GUEST. */
    static Integer platformOf(GGLoginSession.SessionProvider provider) {
        return provider.ordinal() + 1;
    }

    /** Signs in with the session to open; REFRESH_TOKEN renews the signed-in account's tokens. */
    public static void login(Activity activity, GGLoginSession.SessionCallback callback) {
        Log.i(TAG, "login with " + sessionToOpen.provider + " for app " + sessionToOpen.applicationId + " (key "
                + sessionToOpen.applicationKey + ", " + sessionToOpen.authMode + ") in the " + environment
                + " environment, registered app key " + appKey);
        open(sessionToOpen, sessionToOpen.provider == GGLoginSession.SessionProvider.REFRESH_TOKEN, callback);
    }

    /** Binds the signed-in account to the provider of the session to bind. */
    public static void GGGetSessionForBind(Activity activity, GGLoginSession.SessionCallback callback) {
        Log.i(TAG, "bind to " + sessionToBind.provider + " (request " + sessionToBind.requestCode + ")");
        open(sessionToBind, true, callback);
    }

    private static void open(GGLoginSession session, boolean sameAccount, GGLoginSession.SessionCallback callback) {
        session.status = SessionStatus.OPENING;
        callback.onSessionProcessed(session, null);
        GGLoginSession account = GGLoginSession.getCurrentSession();
        if (sameAccount && account == null) {
            session.status = SessionStatus.CLOSED_WITH_ERROR;
            callback.onSessionProcessed(session, new IllegalStateException("nobody is signed in"));
            return;
        }
        Integer platform = session.provider == GGLoginSession.SessionProvider.REFRESH_TOKEN
                ? account.getPlatform() : platformOf(session.provider);
        session.open(sameAccount ? account.getOpenId() : newToken(), platform, newToken(), newToken());
        callback.onSessionProcessed(session, null);
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "handleActivityResult: nothing pending for request " + requestCode + " (result " + resultCode + ")");
    }

    public static boolean GGIsPlatformInstalled(Activity activity, int type) {
        if (type < 1 || type > PLATFORM_APPS.length) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(PLATFORM_APPS[type - 1], 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void GGGetUserInfo(Activity activity, UserInfoCallback callback) {
        GGLoginSession session = signedIn();
        DataModel.UserInfoRet result = new DataModel.UserInfoRet();
        result.flag = flag(session);
        result.platform = platform(session);
        result.openID = session == null ? null : session.getOpenId();
        Log.i(TAG, "GGGetUserInfo: flag " + result.flag + ", platform " + result.platform + ", openID " + result.openID);
        callback.onPluginResult(result);
    }

    private static GGLoginSession signedIn() {
        return GGLoginSession.checkSessionValidity() ? GGLoginSession.getCurrentSession() : null;
    }

    private static int platform(GGLoginSession session) {
        return session == null || session.getPlatform() == null ? 0 : session.getPlatform();
    }

    private static int flag(GGLoginSession session) {
        return session == null ? ERROR_NOT_SIGNED_IN : 0;
    }

    /** The signed-in account's friends; none with nobody signed in. */
    private static List<StandInData.Friend> friends(GGLoginSession session, boolean appFriendsOnly) {
        List<StandInData.Friend> friends = new ArrayList<StandInData.Friend>();
        if (session != null) {
            for (StandInData.Friend friend : StandInData.read().friends) {
                if (friend.playsApp || !appFriendsOnly) {
                    friends.add(friend);
                }
            }
        }
        return friends;
    }

    public static void GGLoadFriendIDs(Activity activity, UserFriendIDListCallback callback) {
        loadFriendIDs(false, callback);
    }

    public static void GGLoadAppFriendIDs(Activity activity, UserFriendIDListCallback callback) {
        loadFriendIDs(true, callback);
    }

    private static void loadFriendIDs(boolean appFriendsOnly, UserFriendIDListCallback callback) {
        GGLoginSession session = signedIn();
        DataModel.FriendIDsRet result = new DataModel.FriendIDsRet();
        result.flag = flag(session);
        result.platform = platform(session);
        if (session != null) {
            result.ids = new Vector<String>();
            for (StandInData.Friend friend : friends(session, appFriendsOnly)) {
                result.ids.add(friend.info.openID);
            }
        }
        callback.onPluginResult(result);
    }

    /** The info of each asked ID that is a friend, in the order asked. */
    private static List<DataModel.UserInfo> infoOf(GGLoginSession session, List<String> openIds) {
        List<DataModel.UserInfo> info = new ArrayList<DataModel.UserInfo>();
        List<StandInData.Friend> friends = friends(session, false);
        for (String openId : openIds) {
            for (StandInData.Friend friend : friends) {
                if (friend.info.openID.equals(openId)) {
                    info.add(friend.info);
                }
            }
        }
        return info;
    }

    public static void GGLoadFriendsInfo(Activity activity, List<String> openIds, FriendInfoCallback callback) {
        GGLoginSession session = signedIn();
        DataModel.FriendsInfoRet result = new DataModel.FriendsInfoRet();
        result.flag = flag(session);
        result.platform = platform(session);
        result.info.addAll(infoOf(session, openIds));
        callback.onPluginResult(result);
    }

    public static void GGLoadGroupFriendsInfo(Activity activity, List<String> openIds, GroupFriendInfoCallback callback) {
        GGLoginSession session = signedIn();
        DataModel.GroupFriendsInfoRet result = new DataModel.GroupFriendsInfoRet();
        result.flag = flag(session);
        result.platform = platform(session);
        result.info.addAll(infoOf(session, openIds));
        callback.onPluginResult(result);
    }

    public static void GGLoadFriendGroups(Activity activity, FriendGroupListCallback callback) {
        loadFriendGroups(false, callback);
    }

    public static void GGLoadAppFriendGroups(Activity activity, FriendGroupListCallback callback) {
        loadFriendGroups(true, callback);
    }

    private static void loadFriendGroups(boolean appFriendsOnly, FriendGroupListCallback callback) {
        GGLoginSession session = signedIn();
        DataModel.FriendGroupsRet result = new DataModel.FriendGroupsRet();
        result.flag = flag(session);
        result.platform = platform(session);
        Map<String, DataModel.FriendGroup> groups = new LinkedHashMap<String, DataModel.FriendGroup>();
        for (StandInData.Friend friend : friends(session, appFriendsOnly)) {
            DataModel.FriendGroup group = groups.get(friend.group);
            if (group == null) {
                group = new DataModel.FriendGroup();
                group.name = friend.group;
                groups.put(friend.group, group);
            }
            group.ids.add(friend.info.openID);
        }
        result.groups.addAll(groups.values());
        callback.onPluginResult(result);
    }

    /** Answers a share: flag 0 and what was shared, or an error with nobody signed in. */
    private static void share(String source, String message, GGPluginCallback<PluginResult> callback) {
        GGLoginSession session = signedIn();
        PluginResult result = new PluginResult();
        result.source = source;
        result.flag = flag(session);
        result.status = 0;
        result.message = session == null ? "nobody is signed in" : message;
        callback.onPluginResult(result);
    }

    private static int size(byte[] data) {
        return data == null ? 0 : data.length;
    }

    public static void GGSendGameToSession(Activity activity, GGTextShare share, GGPluginCallback<PluginResult> callback) {
        share("GGSendGameToSession", "sent " + share.title + ": " + share.desc + " (" + share.mediaTag + ", "
                + share.url + ") with " + size(share.data) + " bytes of image", callback);
    }

    public static void GGSendToGameFriends(Activity activity, String request, String tip, String image, String params,
            String appId, ArrayList<String> tos, GGPluginCallback<PluginResult> callback) {
        share("GGSendToGameFriends", "sent " + request + ": " + tip + " (" + image + ", " + params + ", app "
                + appId + ") to " + tos, callback);
    }

    public static void GGSendMediaToSession(Activity activity, GGPhotoShare share, GGPluginCallback<PluginResult> callback) {
        share("GGSendMediaToSession", "sent media of type " + share.type + " (" + share.mediaTag + ") with "
                + size(share.data) + " bytes of image", callback);
    }

    public static void GGSendRequestInvitationToFacebook(Activity activity, String appLinkUrl, String previewImageUrl,
            GGPluginCallback<PluginResult> callback) {
        share("GGSendRequestInvitationToFacebook", "invited to " + appLinkUrl + " (" + previewImageUrl + ")", callback);
    }

    public static void GGSendLinkToFacebook(Activity activity, FBPostItem item, GGPluginCallback<PluginResult> callback) {
        share("GGSendLinkToFacebook", "posted " + item.name + ": " + item.description + " (" + item.caption + ") to "
                + item.link + " (" + item.picture + ")", callback);
    }

    public static void GGShareToFacebook(Activity activity, FBPostItem item, GGPluginCallback<PluginResult> callback) {
        share("GGShareToFacebook", "shared " + item.name + ": " + item.description + " (" + item.caption + ") with "
                + size(item.data) + " bytes of image", callback);
    }

    public static void GGSendLinkToSession(Activity activity, int type, String mediaTag, String url, String header,
            String content, String param, String imageURL, ShareCallback callback) {
        GGLoginSession session = signedIn();
        ShareRet result = new ShareRet();
        result.flag = flag(session);
        result.platform = platform(session);
        result.desc = session == null ? "nobody is signed in"
                : "sent link " + url + ": " + header + ": " + content + " (" + mediaTag + ", " + param + ", " + imageURL + ")";
        callback.onPluginResult(result);
    }

    /** Registers for push: the registration ID is made from the request's app, key, account and tags. */
    public static void GGPushRegister(Activity activity, PushClient.PushRequest request, PushNotificationStateListener listener) {
        String registrationId = UUID.nameUUIDFromBytes((request.appId + "/" + request.appKey + "/" + request.account
                + "/" + request.tags).getBytes(StandardCharsets.UTF_8)).toString();
        Log.i(TAG, "GGPushRegister in the " + environment + " environment for account " + request.account);
        listener.onRegistered(registrationId);
        listener.onRegisteredWithPlatform(registrationId);
    }
}
