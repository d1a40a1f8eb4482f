// Stand-in for the sign-in service's session (the service is not rebuilt here): what a session was
// built with, the account and tokens it holds once open, and the one signed-in session.
package com.beetalk.sdk;

import android.app.Activity;

public class GGLoginSession {
    /** Tokens last for thirty days from sign-in. */
    private static final long TOKEN_LIFETIME_SECONDS = 30L * 24 * 60 * 60;
    private static GGLoginSession currentSession;

    public enum SessionProvider {
        GARENA, BEETALK, FACEBOOK, GUEST, REFRESH_TOKEN
    }

    public interface SessionCallback {
        void onSessionProcessed(GGLoginSession session, Exception exception);
    }

    final String applicationId;
    final String applicationKey;
    final AuthMode authMode;
    final SessionProvider provider;
    final int requestCode;
    SessionStatus status = SessionStatus.CLOSED;
    private Integer platform;
    private TokenValue tokenValue = new TokenValue(null, null, null, 0);

    private GGLoginSession(Builder builder) {
        applicationId = builder.applicationId;
        applicationKey = builder.applicationKey;
        authMode = builder.authMode;
        provider = builder.provider;
        requestCode = builder.requestCode;
    }

    public static GGLoginSession getCurrentSession() {
        return currentSession;
    }

    public static boolean checkSessionValidity() {
        return currentSession != null && currentSession.tokenValue.authToken != null
                && currentSession.tokenValue.expiryTimestamp > System.currentTimeMillis() / 1000;
    }

    public static void clearSession() {
        currentSession = null;
    }

    /** Opens this session for the account and makes it the signed-in one. */
    void open(String openId, Integer platform, String authToken, String refreshToken) {
        this.platform = platform;
        tokenValue = new TokenValue(openId, authToken, refreshToken,
                System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_SECONDS);
        status = SessionStatus.TOKEN_AVAILABLE;
        currentSession = this;
    }

    public SessionStatus getSessionStatus() {
        return status;
    }

    public Integer getPlatform() {
        return platform;
    }

    public String getOpenId() {
        return tokenValue.openId;
    }

    public TokenValue getTokenValue() {
        return tokenValue;
    }

    public static class TokenValue {
        private final String openId;
        private final String authToken;
        private final String refreshToken;
        private final long expiryTimestamp;

        TokenValue(String openId, String authToken, String refreshToken, long expiryTimestamp) {
            this.openId = openId;
            this.authToken = authToken;
            this.refreshToken = refreshToken;
            this.expiryTimestamp = expiryTimestamp;
        }

        public String getOpenId() {
            return openId;
        }

        public String getAuthToken() {
            return authToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public long getExpiryTimestamp() {
            return expiryTimestamp;
        }
    }

    public static class Builder {
        private String applicationId;
        private String applicationKey;
        private AuthMode authMode;
        private SessionProvider provider = SessionProvider.GUEST;
        private int requestCode;

        public Builder(Activity activity) {
        }

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setApplicationKey(String applicationKey) {
            this.applicationKey = applicationKey;
            return this;
        }

        public Builder setAuthMode(AuthMode authMode) {
            this.authMode = authMode;
            return this;
        }

        public Builder setSessionProvider(SessionProvider provider) {
            this.provider = provider;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public GGLoginSession build() {
            return new GGLoginSession(this);
        }
    }
}
