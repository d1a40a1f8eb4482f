// Stand-in for the push service client's request (the service is not rebuilt here): it keeps what
// its builder is given.
package com.ixtefen.android.push;

public class PushClient {
    public static class PushRequest {
        public int appId;
        public String appKey;
        public String account;
        public String tags;
    }

    public static class PushRequestBuilder {
        private final PushRequest request = new PushRequest();

        public PushRequestBuilder setAppId(int appId) {
            request.appId = appId;
            return this;
        }

        public PushRequestBuilder setAppKey(String appKey) {
            request.appKey = appKey;
            return this;
        }

        public PushRequestBuilder setAccount(String account) {
            request.account = account;
            return this;
        }

        public PushRequestBuilder setTags(String tags) {
            request.tags = tags;
            return this;
        }

        public PushRequest build() {
            return request;
        }
    }
}
