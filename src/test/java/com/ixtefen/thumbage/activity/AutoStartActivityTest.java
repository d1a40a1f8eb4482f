/*
 * Drives the app's launch through UnityHost.launch and checks where it ends up. Without account
 * extras, MainActivity is expected to be Unity's current activity and to show the anti-cheat
 * refusal dialog. With an account, it is expected to be signed in, and the raw token is never
 * written to the AutoStartActivity log.
 */
package com.ixtefen.thumbage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.beetalk.sdk.GGLoginSession;
import com.unity3d.player.UnityPlayer;
import com.wellbia.xigncode.XigncodeClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AutoStartActivityTest {
    @Test
    public void launchLeadsToMainActivityWhichShowsTheAntiCheatRefusal() throws Exception {
        Activity activity = UnityHost.launch(null, null);

        assertTrue(activity instanceof MainActivity);
        assertSame(activity, UnityPlayer.currentActivity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("HackDetected", shadowOf(dialog).getTitle());
        // %08X writes the code as eight upper-case hex digits, zero-padded, so a code of 255 would
        // read "InitFail Code : 000000FF".
        assertEquals(String.format("InitFail Code : %08X", XigncodeClient.E_LICENSE_REFUSED), shadowOf(dialog).getMessage());
    }

    @Test
    public void launchWithAnAccountSignsItInAndMasksTheToken() throws Exception {
        // The session is static, so without this it would carry over from an earlier test.
        GGLoginSession.clearSession();
        Activity activity = UnityHost.launch("abc123", "secret-token");

        assertTrue(activity instanceof MainActivity);
        assertTrue(GGLoginSession.checkSessionValidity());
        assertEquals("abc123", GGLoginSession.getCurrentSession().getOpenId());
        assertEquals("secret-token", GGLoginSession.getCurrentSession().getTokenValue().getAuthToken());
        boolean masked = false;
        // Every log line under the tag must omit the token and at least one must be the masked
        // line; the |= keeps masked true once that line is seen.
        for (String message : UnityHost.logsOf("AutoStartActivity")) {
            assertFalse(message.contains("secret-token"));
            masked |= message.equals("getSuccessActivityClass autoToken = ***");
        }
        assertTrue(masked);
    }
}
