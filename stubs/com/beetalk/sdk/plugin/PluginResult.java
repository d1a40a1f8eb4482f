// Stand-in for the social service's result of a share (the service is not rebuilt here).
package com.beetalk.sdk.plugin;

public class PluginResult {
    public String source;
    public int flag;
    public int status;
    public String message;
}
