/*
 * Registers for push twice, first signed out and then signed in, and checks the lines logged under
 * GOPUPushNotify and GGPlatform.
 */
package com.ixtefen.unity.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.beetalk.sdk.GGLoginSession;
import com.ixtefen.thumbage.activity.UnityHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GOPUPushNotifyTest {
    @Test
    public void registrationReachesBothCallbacksAndDependsOnTheAccount() throws Exception {
        GGLoginSession.clearSession();
        UnityHost.launch(null, null);
        GOPUMethods.getInstance().GOPURegisterPush(0, "push-key");
        GOPUMethods.getInstance().GOPULoginPlatform(0, 1, "app-key");
        GOPUMethods.getInstance().GOPURegisterPush(1, "push-key");

        List<String> logs = UnityHost.logsOf("GOPUPushNotify");
        assertEquals(10, logs.size());
        for (int i = 0; i < 10; i += 5) {
            assertEquals("onRegistered", logs.get(i + 1));
            assertEquals("onRegisteredWithPlatform", logs.get(i + 3));
            assertEquals(logs.get(i + 2), logs.get(i + 4));
        }
        assertEquals(36, logs.get(2).length());
        assertNotEquals(logs.get(2), logs.get(7));
        List<String> platformLogs = UnityHost.logsOf("GGPlatform");
        // With a first argument of 0 the registration ran in TEST with no account; the last one,
        // with 1, ran in PRODUCTION.
        assertTrue(platformLogs.contains("GGPushRegister in the TEST environment for account null"));
        assertTrue(platformLogs.get(platformLogs.size() - 1).startsWith("GGPushRegister in the PRODUCTION environment"));
    }
}
