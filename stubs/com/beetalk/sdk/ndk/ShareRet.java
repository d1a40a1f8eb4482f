// Stand-in for the social service's answer to a link share (the service is not rebuilt here).
package com.beetalk.sdk.ndk;

public class ShareRet {
    public int flag;
    public int platform;
    public String desc;
}
