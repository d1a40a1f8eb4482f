/*
 * Drives purchases, rebate cards and channel data through GOPUMethods and GOPUPayment, and reads
 * the results sent to the GOPUPayment callbacks. Each test starts signed out, and login signs in
 * with platform 1. purchase returns the screen the purchase opened for a result, or null if none;
 * the test then answers it through receiveResult so the activity's result handling reports back.
 * Payment outcomes and rebate cards are set up beforehand with static hooks on
 * GGAndroidPaymentPlatform.
 */
package com.ixtefen.unity.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.beetalk.sdk.GGLoginSession;
import com.beetalk.sdk.SDKConstants;
import com.ixtefen.pay.android.GGAndroidPaymentPlatform;
import com.ixtefen.thumbage.activity.UnityHost;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GOPUPaymentTest {
    private Activity activity;

    @Before
    public void startSignedOut() throws Exception {
        GGLoginSession.clearSession();
        activity = UnityHost.launch(null, null);
    }

    private void login() {
        GOPUMethods.getInstance().GOPULoginPlatform(0, 1, "app-key");
    }

    private ShadowActivity.IntentForResult purchase(long rebateId, int serverId) {
        GOPUMethods.getInstance().GOPUPurchase(rebateId, serverId);
        // Taking the next started screen removes it from the shadow's queue.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void purchaseBackedOutOfIsReportedUnpaid() throws Exception {
        login();
        ShadowActivity.IntentForResult screen = purchase(0, 7);
        assertEquals(GOPUPayment.PAYMENT_REQUEST_ID, screen.requestCode);
        // No result is sent while the screen is open; one arrives only after the screen answers.
        assertTrue(UnityHost.messagesTo("GOPUPayment._SetPaymentResult").isEmpty());

        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_CANCELED, null);

        assertEquals(-1, new JSONObject(UnityHost.lastMessageTo("GOPUPayment._SetPaymentResult")).getInt("purchaseRetFlag"));
    }

    @Test
    public void purchaseWithNobodySignedInFailsAtOnce() throws Exception {
        // When signed out, no screen is opened and the failure is sent at once.
        assertNull(purchase(0, 7));
        assertEquals(-1, new JSONObject(UnityHost.lastMessageTo("GOPUPayment._SetPaymentResult")).getInt("purchaseRetFlag"));
    }

    @Test
    public void paidPurchaseReportsTheTransaction() throws Exception {
        login();
        // Queued before the purchase, this makes the next payment succeed with item diamond_330,
        // which the result reports as 330 points.
        GGAndroidPaymentPlatform.payNextPayment("diamond_330");
        ShadowActivity.IntentForResult screen = purchase(123, 7);
        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_OK, null);

        JSONObject result = new JSONObject(UnityHost.lastMessageTo("GOPUPayment._SetPaymentResult"));
        assertEquals(0, result.getInt("purchaseRetFlag"));
        assertEquals(330, result.getInt("pointAmount"));
        // The transaction id must match the extra on the screen's intent, productID the signed-in
        // openID, serverID the 7 passed in, and roleID must be 0.
        assertEquals(screen.intent.getStringExtra("transactionId"), result.getString("transactionID"));
        assertEquals(GGLoginSession.getCurrentSession().getOpenId(), result.getString("productID"));
        assertEquals(7, result.getInt("serverID"));
        assertEquals(0, result.getInt("roleID"));
    }

    @Test
    public void otherRequestCodesGoToTheSignInServiceAndNoPaymentCallback() {
        login();
        ShadowActivity.IntentForResult screen = purchase(0, 7);

        // A result with the bind-session code goes to the sign-in service, which logs the code,
        // and sends no payment result. The purchase screen stays pending, and answering it next
        // gives exactly one result.
        shadowOf(activity).callOnActivityResult(SDKConstants.OBTAIN_BIND_SESSION_REQUEST_CODE, Activity.RESULT_OK, null);
        assertTrue(UnityHost.messagesTo("GOPUPayment._SetPaymentResult").isEmpty());
        List<String> logs = UnityHost.logsOf("GGPlatform");
        assertTrue(logs.get(logs.size() - 1).contains("request " + SDKConstants.OBTAIN_BIND_SESSION_REQUEST_CODE));

        shadowOf(activity).receiveResult(screen.intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, UnityHost.messagesTo("GOPUPayment._SetPaymentResult").size());
    }

    @Test
    public void rebateIdListHasTheAccountsCards() {
        login();
        GOPUMethods.getInstance().GOPUGetRebateIDList();
        assertEquals("{\"flag\":0,\"ids\":[]}", UnityHost.lastMessageTo("GOPUPayment._SetRebateIDsInfo"));

        // addRebateCard takes the id, the remaining days and the points, as the redeem test shows:
        // (6, 10, 60) comes back as rebateId 6, remainingDays 10 and appPoints 60.
        GGAndroidPaymentPlatform.addRebateCard(5, 20, 30);
        GOPUMethods.getInstance().GOPUGetRebateIDList();
        assertEquals("{\"flag\":0,\"ids\":[5]}", UnityHost.lastMessageTo("GOPUPayment._SetRebateIDsInfo"));
    }

    @Test
    public void redeemGivesTheNamedCardOrAllAndFailsWithNone() {
        login();
        // With no cards, an id that names none answers flag 1 with an empty list.
        GOPUMethods.getInstance().GOPURedeemAll(99999, 1);
        assertEquals("{\"flag\":1,\"totalRedeemed\":0,\"redeemItems\":[]}", UnityHost.lastMessageTo("GOPUPayment._SetRedeemInfo"));

        GGAndroidPaymentPlatform.addRebateCard(5, 20, 30);
        GGAndroidPaymentPlatform.addRebateCard(6, 10, 60);
        // Naming card 6 redeems only that card, and totalRedeemed stays 0.
        GOPUMethods.getInstance().GOPURedeemAll(6, 1);
        assertEquals("{\"flag\":0,\"totalRedeemed\":0,\"redeemItems\":[{\"rebateId\":6,\"remainingDays\":10,\"appPoints\":60}]}",
                UnityHost.lastMessageTo("GOPUPayment._SetRedeemInfo"));
        // After card 6 is redeemed, the same unmatched id yields card 5 first.
        GOPUMethods.getInstance().GOPURedeemAll(99999, 1);
        assertTrue(UnityHost.lastMessageTo("GOPUPayment._SetRedeemInfo").contains("\"redeemItems\":[{\"rebateId\":5,"));
    }

    @Test
    public void channelInfoLogsEveryChannelAndSeedsTheCacheFromChannel201070() {
        login();
        // The cache is cleared so its refill from channel 201070 can be seen. Each channel id is
        // logged, and the cache ends with two items, diamond_60 first.
        GOPUPayment.getInstance().mDenominationList = null;
        GOPUPayment.getInstance().getChannelInfo();

        List<String> logs = UnityHost.logsOf("GOPUPayment");
        assertTrue(logs.contains("channel.id = 201070"));
        assertTrue(logs.contains("channel.id = 201080"));
        assertEquals("diamond_60", GOPUPayment.getInstance().mDenominationList.get(0).getItemId());
        assertEquals(2, GOPUPayment.getInstance().mDenominationList.size());
    }
}
