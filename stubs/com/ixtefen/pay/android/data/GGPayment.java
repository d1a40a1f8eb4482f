// Stand-in for the billing service's payment request and its channels and denominations (the
// service is not rebuilt here). Channels and denominations are read from the stand-ins' data file.
package com.ixtefen.pay.android.data;

import java.util.ArrayList;
import java.util.List;

public class GGPayment {
    String appId;
    String buyerId;
    String token;
    int serverId;
    int roleId;
    Integer platform;
    String virtualCurrencyName;
    long rebateId;
    String transactionId;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public int getRoleId() {
        return roleId;
    }

    public int getAppServerId() {
        return serverId;
    }

    public static class GGPaymentBuilder {
        private final GGPayment payment = new GGPayment();

        public GGPaymentBuilder setAppId(String appId) {
            payment.appId = appId;
            return this;
        }

        public GGPaymentBuilder setBuyerId(String buyerId) {
            payment.buyerId = buyerId;
            return this;
        }

        public GGPaymentBuilder setToken(String token) {
            payment.token = token;
            return this;
        }

        public GGPaymentBuilder setServerId(int serverId) {
            payment.serverId = serverId;
            return this;
        }

        public GGPaymentBuilder setRoleId(int roleId) {
            payment.roleId = roleId;
            return this;
        }

        public GGPaymentBuilder setPlatform(Integer platform) {
            payment.platform = platform;
            return this;
        }

        public GGPaymentBuilder setVirtualCurrencyName(String virtualCurrencyName) {
            payment.virtualCurrencyName = virtualCurrencyName;
            return this;
        }

        public GGPaymentBuilder setRebateId(long rebateId) {
            payment.rebateId = rebateId;
            return this;
        }

        public GGPayment build() {
            return payment;
        }
    }

    public static class Denomination {
        private String itemId;
        private String name;
        private double price;
        int appPoints;

        public String getItemId() {
            return itemId;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }
    }

    public static class PaymentChannel {
        private String channelId;
        private String name;
        private String description;
        private int discount;
        private List<Denomination> items = new ArrayList<Denomination>();

        public String getChannelId() {
            return channelId;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getDiscount() {
            return discount;
        }

        public List<Denomination> getItems() {
            return items;
        }
    }
}
