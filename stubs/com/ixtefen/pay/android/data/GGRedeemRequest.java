// Stand-in for the billing service's redeem request (the service is not rebuilt here). With no
// rebate card ID, every card the account holds is redeemed.
package com.ixtefen.pay.android.data;

public class GGRedeemRequest {
    public String accessToken;
    public int roleId;
    public int serverId;
    public Long rebateCardId;

    public static class GGRedeemRequestBuilder {
        private final GGRedeemRequest request = new GGRedeemRequest();

        public GGRedeemRequestBuilder setAccessToken(String accessToken) {
            request.accessToken = accessToken;
            return this;
        }

        public GGRedeemRequestBuilder setRoleId(int roleId) {
            request.roleId = roleId;
            return this;
        }

        public GGRedeemRequestBuilder setServerId(int serverId) {
            request.serverId = serverId;
            return this;
        }

        public GGRedeemRequestBuilder setRebateCardId(long rebateCardId) {
            request.rebateCardId = rebateCardId;
            return this;
        }

        public GGRedeemRequest Build() {
            return request;
        }
    }
}
