// Stand-in for the billing service's payment callback (the service is not rebuilt here).
package com.ixtefen.pay.android;

import com.ixtefen.pay.android.data.TransactionInfo;
import com.ixtefen.pay.android.data.TransactionStatus;

public interface GGPayResponseCallback {
    void onPaymentProcessed(TransactionStatus status, Exception exception, TransactionInfo transactionInfo);
}
