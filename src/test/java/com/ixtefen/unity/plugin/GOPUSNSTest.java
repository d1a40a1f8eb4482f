/*
 * Checks each share call of GOPUMethods by the JSON last sent to GOPUSNS._SetShareResult, parsed
 * with Gson. Before each test the app is launched and signed in with platform 3. assertShared then
 * checks the calling source, the success flags, and that the message holds each expected text.
 */
package com.ixtefen.unity.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beetalk.sdk.GGLoginSession;
import com.beetalk.sdk.plugin.PluginResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtefen.thumbage.activity.UnityHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GOPUSNSTest {
    /**
     * This is taken when JUnit builds the test instance, which happens before the launch in
     * startSignedIn.
     */
    private final GOPUMethods methods = GOPUMethods.getInstance();

    @Before
    public void startSignedIn() throws Exception {
        GGLoginSession.clearSession();
        UnityHost.launch(null, null);
        methods.GOPULoginPlatform(0, 3, "app-key");
    }

    private static JsonObject lastShare() {
        // lastMessageTo throws if no share result has been sent yet.
        return JsonParser.parseString(UnityHost.lastMessageTo("GOPUSNS._SetShareResult")).getAsJsonObject();
    }

    /** Checks the last share result: from the source, flag 0, status "0" and a message with each of the texts. */
    private static void assertShared(String source, String... texts) {
        JsonObject result = lastShare();
        assertEquals(source, result.get("source").getAsString());
        assertEquals(0, result.get("flag").getAsInt());
        assertEquals("0", result.get("status").getAsString());
        for (String text : texts) {
            assertTrue(result.get("message").getAsString(), result.get("message").getAsString().contains(text));
        }
    }

    @Test
    public void sendGameCarriesTheTextsAndTheIcon() {
        methods.GOPUSendGame("Come and play", "A new season", "season");
        assertShared("GGSendGameToSession", "Come and play: A new season (season, ", "bytes of image");
        // The message must end with " with N bytes of image", where N is positive with no leading
        // zero, for example " with 2048 bytes of image".
        assertTrue(lastShare().get("message").getAsString().matches(".* with [1-9][0-9]* bytes of image"));
    }

    @Test
    public void sendToFriendNamesTheFriend() {
        methods.GOPUSendToFriend("Join me", "Tap to play", "http://site.example/", "http://site.example/b.png", "level=3", "100030", "f1a2b3c4");
        // The friend ids appear in brackets after "to".
        assertShared("GGSendToGameFriends", "Join me: Tap to play", "http://site.example/b.png", "to [f1a2b3c4]");
    }

    @Test
    public void sendLinkAnswersWithTheLinkAndPlatform() {
        methods.GOPUSendLink("season", "http://site.example/", "New season", "Play now", "tip", "thumb");
        // Link results carry platform and desc instead of source and status, so assertShared does
        // not fit here; the platform is the signed-in 3.
        JsonObject result = lastShare();
        assertEquals(0, result.get("flag").getAsInt());
        assertEquals(3, result.get("platform").getAsInt());
        assertTrue(result.get("desc").getAsString().contains("http://site.example/: New season: Play now"));
    }

    @Test
    public void sendMediaCarriesTheTypeAndTheIcon() {
        methods.GOPUSendMedia(2, "screenshot");
        // The media type number is echoed along with its label.
        assertShared("GGSendMediaToSession", "type 2 (screenshot)", "bytes of image");
    }

    @Test
    public void inviteCarriesTheAppLink() {
        methods.GOPUInviteFBFriend("http://site.example/app", "http://site.example/p.png");
        assertShared("GGSendRequestInvitationToFacebook", "http://site.example/app (http://site.example/p.png)");
    }

    @Test
    public void linkToTheSocialNetworkCarriesThePost() {
        methods.GOPUSendLinkFB("Thumb Age", "New season", "Play now", "http://site.example/", "http://site.example/b.png");
        // The title, caption, description and link are joined into one message.
        assertShared("GGSendLinkToFacebook", "Thumb Age: New season (Play now) to http://site.example/");
    }

    @Test
    public void mediaToTheSocialNetworkCarriesTheIcon() {
        methods.GOPUSendMediaFB("http://site.example/");
        // No caption is passed, yet the message is expected to hold "Sample Share" and the image
        // size.
        assertShared("GGShareToFacebook", "Sample Share", "bytes of image");
    }

    @Test
    public void profileResultArrivesAsNestedObject() {
        PluginResult profile = new PluginResult();
        profile.source = "facebook.request.me";
        profile.message = "{\"id\":\"42\",\"name\":\"Ann\"}";
        // The callback is fed directly, with no share call. A message that is itself JSON is
        // expected to arrive as a nested object, so getAsJsonObject can read its name.
        new GOPUSNS().callback.onPluginResult(profile);
        assertEquals("Ann", lastShare().getAsJsonObject("message").get("name").getAsString());
    }

    @Test
    public void sharingWithNobodySignedInFails() {
        methods.GOPULogoutPlatform();
        // When signed out, a share fails with flag -1 and a text reason.
        methods.GOPUSendMediaFB("http://site.example/");
        assertEquals(-1, lastShare().get("flag").getAsInt());
        assertEquals("nobody is signed in", lastShare().get("message").getAsString());
    }
}
