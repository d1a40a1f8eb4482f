// Stand-in for the billing service's redeem answer (the service is not rebuilt here).
package com.ixtefen.pay.android.data;

import java.util.ArrayList;
import java.util.List;

public class GGRedeemResponse {
    public List<RedeemItem> redeemList = new ArrayList<RedeemItem>();

    public static class RedeemItem {
        private final long rebateId;
        private final int remainingDays;
        private final int appPoint;

        public RedeemItem(long rebateId, int remainingDays, int appPoint) {
            this.rebateId = rebateId;
            this.remainingDays = remainingDays;
            this.appPoint = appPoint;
        }

        public long getRebateId() {
            return rebateId;
        }

        public int getRemainingDays() {
            return remainingDays;
        }

        public int getAppPoint() {
            return appPoint;
        }
    }
}
