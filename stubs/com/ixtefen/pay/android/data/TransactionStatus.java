// Stand-in for the billing service's payment states (the service is not rebuilt here): every state
// at or above CLOSED_WITH_ERROR is a failure.
package com.ixtefen.pay.android.data;

public enum TransactionStatus {
    COMPLETED(1), CLOSED_WITH_ERROR(2);

    private final int value;

    TransactionStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
