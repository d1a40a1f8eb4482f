/*
 * Checks sign-in, refresh, logout and binding by the JSON sent to the GOPULogin callbacks, parsed
 * with org.json, and by the static session they leave behind. Each test starts signed out with the
 * app launched. The second argument of GOPULoginPlatform is the platform echoed back, and a 0
 * there is expected to refresh the current account instead.
 */
package com.ixtefen.unity.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;

import com.beetalk.sdk.GGLoginSession;
import com.ixtefen.thumbage.activity.UnityHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GOPULoginTest {
    private Activity activity;

    @Before
    public void startSignedOut() throws Exception {
        GGLoginSession.clearSession();
        activity = UnityHost.launch(null, null);
    }

    @Test
    public void loginSendsTheSessionAndStartsPaymentSetup() throws Exception {
        // Clearing the denomination cache first lets the last assert show that sign-in refilled
        // it.
        GOPUPayment.getInstance().mDenominationList = null;
        GOPUMethods.getInstance().GOPULoginPlatform(1, 3, "app-key");

        JSONObject result = new JSONObject(UnityHost.lastMessageTo("GOPULogin._SetLoginResult"));
        assertEquals("0", result.getString("flag"));
        assertEquals("3", result.getString("platform"));
        assertEquals(GGLoginSession.getCurrentSession().getOpenId(), result.getString("openID"));
        JSONArray tokens = result.getJSONArray("token");
        // The token array holds the auth token as type "1" and the refresh token as type "2", each
        // matching the stored session; flag and platform arrive as strings.
        assertEquals("1", tokens.getJSONObject(0).getString("type"));
        assertEquals(GGLoginSession.getCurrentSession().getTokenValue().getAuthToken(), tokens.getJSONObject(0).getString("value"));
        assertEquals("2", tokens.getJSONObject(1).getString("type"));
        assertEquals(GGLoginSession.getCurrentSession().getTokenValue().getRefreshToken(), tokens.getJSONObject(1).getString("value"));
        // Expiration is in seconds: dividing milliseconds by 1000 turns 5000 ms into 5, so the
        // token must expire after now.
        assertTrue(Long.parseLong(tokens.getJSONObject(0).getString("expiration")) > System.currentTimeMillis() / 1000);
        assertNotNull(GOPUPayment.getInstance().mDenominationList);
    }

    @Test
    public void refreshTokenRenewsTheSignedInAccountAndFailsWithoutOne() throws Exception {
        // Refreshing with nobody signed in fails with flag "1".
        GOPUMethods.getInstance().GOPULoginPlatform(0, 0, "app-key");
        assertEquals("1", new JSONObject(UnityHost.lastMessageTo("GOPULogin._SetLoginResult")).getString("flag"));

        GOPUMethods.getInstance().GOPULoginPlatform(0, 2, "app-key");
        JSONObject login = new JSONObject(UnityHost.lastMessageTo("GOPULogin._SetLoginResult"));
        // Refreshing keeps the openID and the earlier platform 2 but must issue a different auth
        // token.
        GOPUMethods.getInstance().GOPULoginPlatform(0, 0, "app-key");
        JSONObject refreshed = new JSONObject(UnityHost.lastMessageTo("GOPULogin._SetLoginResult"));
        assertEquals(login.getString("openID"), refreshed.getString("openID"));
        assertEquals("2", refreshed.getString("platform"));
        assertNotEquals(login.getJSONArray("token").getJSONObject(0).getString("value"),
                refreshed.getJSONArray("token").getJSONObject(0).getString("value"));
    }

    @Test
    public void logoutSendsPlaceholders() throws Exception {
        GOPUMethods.getInstance().GOPULoginPlatform(0, 1, "app-key");
        GOPUMethods.getInstance().GOPULogoutPlatform();

        // Re-serialising the parsed message makes the comparison ignore spacing but not key order;
        // every field holds the string "-1".
        assertEquals("{\"flag\":\"-1\",\"platform\":\"-1\",\"openID\":\"-1\"}", new JSONObject(UnityHost.lastMessageTo("GOPULogin._SetLoginResult")).toString());
        assertFalse(GGLoginSession.checkSessionValidity());
    }

    @Test
    public void bindingKeepsTheAccountOnTheNewPlatformAndNeedsOne() throws Exception {
        // Binding needs an account, so before sign-in it fails with flag "1".
        GOPUMethods.getInstance().GOPUBinding(3, "fb-token");
        assertEquals("1", new JSONObject(UnityHost.lastMessageTo("GOPULogin._SetBindingResult")).getString("flag"));

        GOPUMethods.getInstance().GOPULoginPlatform(0, 4, "app-key");
        String guest = new JSONObject(UnityHost.lastMessageTo("GOPULogin._SetLoginResult")).getString("openID");
        // Bound to platform 3, the account keeps the openID it had on platform 4 and gets two
        // tokens back.
        GOPUMethods.getInstance().GOPUBinding(3, "fb-token");

        JSONObject result = new JSONObject(UnityHost.lastMessageTo("GOPULogin._SetBindingResult"));
        assertEquals("0", result.getString("flag"));
        assertEquals("3", result.getString("platform"));
        assertEquals(guest, result.getString("openID"));
        assertEquals(2, result.getJSONArray("token").length());
    }

    @Test
    public void hasInstalledAsksForThatPlatformsApp() {
        assertFalse(new GOPULogin().HasInstalled(3));

        PackageInfo app = new PackageInfo();
        app.packageName = "com.facebook.app";
        // After this package is installed in the shadow package manager, platform 3 reports
        // installed while platform 1 stays false.
        shadowOf(activity.getPackageManager()).installPackage(app);

        assertTrue(new GOPULogin().HasInstalled(3));
        assertFalse(new GOPULogin().HasInstalled(1));
    }

    @Test
    public void getUserInfoAsksForTheSignedInUser() throws Exception {
        GOPUMethods.getInstance().GOPULoginPlatform(0, 1, "app-key");
        // The request is expected to log flag 0, platform 1 and the session's openID under the
        // GGPlatform tag.
        new GOPULogin().GetUserInfo();

        List<String> logs = UnityHost.logsOf("GGPlatform");
        assertEquals("GGGetUserInfo: flag 0, platform 1, openID " + GGLoginSession.getCurrentSession().getOpenId(),
                logs.get(logs.size() - 1));
    }
}
