// Stand-in for the social service's text share (the service is not rebuilt here): it keeps what
// its builder is given.
package com.beetalk.sdk;

public class GGTextShare {
    final byte[] data;
    final int appId;
    String desc;
    String mediaTag;
    String title;
    String url;

    private GGTextShare(byte[] data, int appId) {
        this.data = data;
        this.appId = appId;
    }

    public static class Builder {
        private final GGTextShare share;

        public Builder(byte[] data, int appId) {
            share = new GGTextShare(data, appId);
        }

        public Builder setDesc(String desc) {
            share.desc = desc;
            return this;
        }

        public Builder setMediaTag(String mediaTag) {
            share.mediaTag = mediaTag;
            return this;
        }

        public Builder setTitle(String title) {
            share.title = title;
            return this;
        }

        public Builder setUrl(String url) {
            share.url = url;
            return this;
        }

        public GGTextShare build() {
            return share;
        }
    }
}
