/*
 * Exercises MainActivity's public methods against the Robolectric shadows. Before each test the
 * static sign-in session is cleared and the app is launched through UnityHost.launch, so every
 * test starts on a MainActivity already showing the anti-cheat dialog. Results are read from
 * shadow state, from the sign-in and payment environments, and from messages logged under fixed
 * tags.
 */
package com.ixtefen.thumbage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import com.beetalk.sdk.GGLoginSession;
import com.beetalk.sdk.GGPlatform;
import com.beetalk.sdk.SDKConstants;
import com.ixtefen.pay.android.GGAndroidPaymentPlatform;
import com.ixtefen.unity.plugin.GOPUMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        GGLoginSession.clearSession();
        activity = (MainActivity) UnityHost.launch(null, null);
    }

    @Test
    public void hackDetectedExitFinishesTheActivity() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(activity.isFinishing());

        // Idling the main looper runs whatever the click posted before the finishing state is
        // read.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Exit", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseResumeAndDestroyReachTheAntiCheatClient() {
        // A second activity is built here, apart from the launched one, so its entries come last.
        // Setup ends in onResume, then come pause, resume and destroy, which is expected to reach
        // the client as cleanup. Reading only the tail ignores the entries the launch left.
        Robolectric.buildActivity(MainActivity.class).setup().pause().resume().destroy();
        List<String> client = UnityHost.logsOf("XigncodeClient");
        assertEquals("cleanup", client.get(client.size() - 1));
        assertEquals(List.of("onResume", "onPause", "onResume"), client.subList(client.size() - 4, client.size() - 1));
    }

    @Test
    public void sandboxAndProductionSwitchSignInAndPaymentTogether() {
        activity.Init_SandBox();
        assertEquals(SDKConstants.GGEnvironment.TEST, GGPlatform.getEnvironment());
        assertEquals(SDKConstants.GGEnvironment.TEST, GGAndroidPaymentPlatform.getEnvironment());
        // With the sandbox set, a later sign-in is expected to register the sandbox key rather
        // than the "app-key" passed in.
        GOPUMethods.getInstance().GOPULoginPlatform(0, 4, "app-key");
        assertTrue(UnityHost.logsOf("GGPlatform").get(0).endsWith("registered app key YOUR_SANDBOX_APP_KEY"));

        activity.Init_Production();
        assertEquals(SDKConstants.GGEnvironment.PRODUCTION, GGPlatform.getEnvironment());
        assertEquals(SDKConstants.GGEnvironment.PRODUCTION, GGAndroidPaymentPlatform.getEnvironment());
    }

    @Test
    public void sendTrackingWithEventReachesTracking() {
        activity.SendTrackingWithEvent("level_up", "5");
        List<String> tracking = UnityHost.logsOf("AppsFlyerLib");
        assertEquals("event level_up = 5", tracking.get(tracking.size() - 1));
    }

    @Test
    public void vibrateVibratesForTheTimeAskedOrAnswersFalseWithoutAVibrator() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(activity.Vibrate(200));
        assertEquals(200, shadowOf(vibrator).getMilliseconds());

        shadowOf(vibrator).setHasVibrator(false);
        // Without a vibrator the call must answer false, and the recorded duration stays at the
        // earlier 200, so no new vibration was started.
        assertFalse(activity.Vibrate(300));
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void xignCodeHashIsTheClientsCookieForTheSeed() {
        // Before the client is initialised the hash is null, and the request is logged together
        // with its seed.
        assertNull(MainActivity.getXignCodeHash("seed-42"));
        List<String> client = UnityHost.logsOf("XigncodeClient");
        assertEquals("getCookie2 seed-42: not initialised", client.get(client.size() - 1));
    }
}
