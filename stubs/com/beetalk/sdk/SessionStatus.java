// Stand-in for the sign-in service's session states (not rebuilt here).
package com.beetalk.sdk;

public enum SessionStatus {
    CLOSED, OPENING, TOKEN_AVAILABLE, CLOSED_WITH_ERROR, INSPECTION_WITH_ERROR
}
