// Stand-in for the billing service's record of a paid transaction (the service is not rebuilt here).
package com.ixtefen.pay.android.data;

public class TransactionInfo {
    public enum ResultCode {
        SUCCESS(0);

        private final int value;

        ResultCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final GGPayment paymentRequest;
    private final int appPoints;

    /** A payment of the request for the denomination bought. */
    public TransactionInfo(GGPayment paymentRequest, GGPayment.Denomination denomination) {
        this.paymentRequest = paymentRequest;
        this.appPoints = denomination.appPoints;
    }

    public ResultCode getResultCode() {
        return ResultCode.SUCCESS;
    }

    public int getAppPoints() {
        return appPoints;
    }

    public GGPayment getPaymentRequest() {
        return paymentRequest;
    }

    /** A paid transaction has no error. */
    public String getTransactionError() {
        return null;
    }
}
