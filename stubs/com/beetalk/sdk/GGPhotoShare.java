// Stand-in for the social service's photo share (the service is not rebuilt here): it keeps what
// its builder is given.
package com.beetalk.sdk;

public class GGPhotoShare {
    final int type;
    final byte[] data;
    final int appId;
    String mediaTag;
    String messageAction;
    String messageExt;

    private GGPhotoShare(int type, byte[] data, int appId) {
        this.type = type;
        this.data = data;
        this.appId = appId;
    }

    public static class Builder {
        private final GGPhotoShare share;

        public Builder(int type, byte[] data, int appId) {
            share = new GGPhotoShare(type, data, appId);
        }

        public Builder setMediaTag(String mediaTag) {
            share.mediaTag = mediaTag;
            return this;
        }

        public Builder setMessageAction(String messageAction) {
            share.messageAction = messageAction;
            return this;
        }

        public Builder setMessageExt(String messageExt) {
            share.messageExt = messageExt;
            return this;
        }

        public GGPhotoShare build() {
            return share;
        }
    }
}
