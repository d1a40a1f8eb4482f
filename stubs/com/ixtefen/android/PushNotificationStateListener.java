// Stand-in for the push service client's listener type (the service is not rebuilt here).
package com.ixtefen.android;

public interface PushNotificationStateListener {
    void onRegistered(String registrationId);

    void onRegisteredWithPlatform(String registrationId);

    void onUnRegisteredWithPlatform();

    void onUnregistered();
}
