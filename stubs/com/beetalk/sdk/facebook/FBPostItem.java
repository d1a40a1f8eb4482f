// Stand-in for the social service's post to a social network (the service is not rebuilt here).
package com.beetalk.sdk.facebook;

public class FBPostItem {
    public final String name;
    public final String caption;
    public final String description;
    public final String link;
    public final String picture;
    public byte[] data;

    public FBPostItem(String name, String caption, String description, String picture) {
        this(name, description, caption, null, picture);
    }

    public FBPostItem(String name, String description, String caption, String link, String picture) {
        this.name = name;
        this.caption = caption;
        this.description = description;
        this.link = link;
        this.picture = picture;
    }
}
