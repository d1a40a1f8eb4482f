// Stand-in for the social service's result callback (the service is not rebuilt here).
package com.beetalk.sdk.plugin;

public interface GGPluginCallback<T> {
    void onPluginResult(T result);
}
