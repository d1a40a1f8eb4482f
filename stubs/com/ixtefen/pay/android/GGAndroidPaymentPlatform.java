// Stand-in for the platform's billing service, which is not rebuilt here. It serves the payment
// channels of the stand-ins' data file and answers unpaid: a payment is made only through
// payNextPayment, which only a test calls. Rebate cards are held per signed-in account, and only a
// test's call to addRebateCard gives one.
package com.ixtefen.pay.android;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.beetalk.sdk.GGLoginSession;
import com.beetalk.sdk.SDKConstants;
import com.beetalk.sdk.StandInData;
import com.ixtefen.pay.android.data.GGPayment;
import com.ixtefen.pay.android.data.GGRedeemRequest;
import com.ixtefen.pay.android.data.GGRedeemResponse;
import com.ixtefen.pay.android.data.TransactionInfo;
import com.ixtefen.pay.android.data.TransactionStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class GGAndroidPaymentPlatform {
    private static final String TAG = "GGAndroidPaymentPlatform";
    /** The action of the payment screen that processPayment starts. */
    public static final String ACTION_PAY = "com.ixtefen.pay.android.PAY";
    /** The code of a redeem with no rebate card to redeem. */
    private static final int ERROR_NOTHING_TO_REDEEM = 1;

    private static SDKConstants.GGEnvironment environment = SDKConstants.GGEnvironment.PRODUCTION;
    private static GGPayment pendingPayment;
    private static GGPayResponseCallback pendingCallback;
    private static String paidItemId;
    private static final Map<String, List<GGRedeemResponse.RedeemItem>> rebateCards =
            new HashMap<String, List<GGRedeemResponse.RedeemItem>>();

    public interface GGDenominationResponseCallback {
        void onResultObtained(List<GGPayment.Denomination> denominationList, Exception exception);
    }

    public interface GGPaymentOptionsCallback {
        void onResultObtained(List<GGPayment.PaymentChannel> paymentChannels, Exception exception);
    }

    public interface GGGetRebateIdListCallback {
        void onGetRebateIdList(int errorCode, List<Long> rebateIdList);
    }

    public interface GGOnRedeemCallback {
        void onRedeemResultObtained(int resultCode, GGRedeemResponse response);
    }

    public static void GGSetEnvironment(SDKConstants.GGEnvironment environment) {
        GGAndroidPaymentPlatform.environment = environment;
    }

    public static SDKConstants.GGEnvironment getEnvironment() {
        return environment;
    }

    private static void log(String what) {
        Log.i(TAG, what + " in the " + environment + " environment");
    }

    public static void getPaymentChannelList(Activity activity, GGPayment payment, GGPaymentOptionsCallback callback) {
        log("getPaymentChannelList");
        callback.onResultObtained(StandInData.read().paymentChannels, null);
    }

    /** The denominations of the first channel. */
    public static void getDenominationList(Activity activity, GGPayment payment, GGDenominationResponseCallback callback) {
        log("getDenominationList");
        List<GGPayment.PaymentChannel> channels = StandInData.read().paymentChannels;
        callback.onResultObtained(channels.isEmpty() ? new ArrayList<GGPayment.Denomination>() : channels.get(0).getItems(), null);
    }

    /** Starts the payment screen for a result; onActivityResult completes the payment. */
    public static void processPayment(Activity activity, GGPayment payment, GGPayResponseCallback callback, int requestCode) {
        payment.setTransactionId(UUID.randomUUID().toString());
        log("processPayment " + payment.getTransactionId());
        pendingPayment = payment;
        pendingCallback = callback;
        activity.startActivityForResult(new Intent(ACTION_PAY).putExtra("transactionId", payment.getTransactionId()), requestCode);
    }

    /** Makes the next payment paid, for the denomination with this item ID. Only tests call it. */
    public static void payNextPayment(String itemId) {
        paidItemId = itemId;
    }

    public static void onActivityResult(Intent data) {
        GGPayResponseCallback callback = pendingCallback;
        GGPayment payment = pendingPayment;
        GGPayment.Denomination paid = paidItemId == null ? null : denomination(paidItemId);
        pendingCallback = null;
        pendingPayment = null;
        paidItemId = null;
        if (callback == null) {
            Log.i(TAG, "onActivityResult: no payment pending");
        } else if (paid == null) {
            callback.onPaymentProcessed(TransactionStatus.CLOSED_WITH_ERROR, new IllegalStateException("not paid"), null);
        } else {
            callback.onPaymentProcessed(TransactionStatus.COMPLETED, null, new TransactionInfo(payment, paid));
        }
    }

    private static GGPayment.Denomination denomination(String itemId) {
        for (GGPayment.PaymentChannel channel : StandInData.read().paymentChannels) {
            for (GGPayment.Denomination denomination : channel.getItems()) {
                if (denomination.getItemId().equals(itemId)) {
                    return denomination;
                }
            }
        }
        return null;
    }

    /** The rebate cards of the signed-in account. */
    private static List<GGRedeemResponse.RedeemItem> cards() {
        GGLoginSession session = GGLoginSession.getCurrentSession();
        String account = session == null ? null : session.getOpenId();
        if (!rebateCards.containsKey(account)) {
            rebateCards.put(account, new ArrayList<GGRedeemResponse.RedeemItem>());
        }
        return rebateCards.get(account);
    }

    /** Gives the signed-in account a rebate card. Only tests call it. */
    public static void addRebateCard(long rebateId, int remainingDays, int appPoints) {
        cards().add(new GGRedeemResponse.RedeemItem(rebateId, remainingDays, appPoints));
    }

    public static void GGGetRebateIdList(Activity activity, Locale locale, int serverId, int roleId, GGGetRebateIdListCallback callback) {
        List<Long> ids = new ArrayList<Long>();
        for (GGRedeemResponse.RedeemItem card : cards()) {
            ids.add(card.getRebateId());
        }
        callback.onGetRebateIdList(0, ids);
    }

    /** Redeems the named card, or every card held when the request names none. */
    public static void GGRedeem(Activity activity, GGRedeemRequest request, GGOnRedeemCallback callback) {
        GGRedeemResponse response = new GGRedeemResponse();
        for (GGRedeemResponse.RedeemItem card : cards()) {
            if (request.rebateCardId == null || request.rebateCardId == card.getRebateId()) {
                response.redeemList.add(card);
            }
        }
        callback.onRedeemResultObtained(response.redeemList.isEmpty() ? ERROR_NOTHING_TO_REDEEM : 0, response);
    }
}
