// Stand-in for the sign-in service's authorisation modes (not rebuilt here).
package com.beetalk.sdk;

public enum AuthMode {
    LEGACY_ENABLED
}
