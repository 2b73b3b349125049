/*
 * Reads and writes three entries of the shared preferences it is given, each setter committing its
 * own edit.
 */
package uk.co.norralio.cyrilor.account.token;

import android.content.SharedPreferences;

import com.google.common.base.Preconditions;

/**
 * Keeps the signed-in user's access and refresh tokens and the access token's expiry time (epoch
 * milliseconds) in the given shared preferences.
 */
public class TokenStore {

    private static final String ACCESS_TOKEN_KEY = "access_token";
    private static final String REFRESH_TOKEN_KEY = "refresh_token";
    private static final String TOKEN_EXPIRATION_KEY = "token_expiration_timestamp";

    private final SharedPreferences mSharedPreferences;

    public TokenStore(SharedPreferences sharedPreferences) {
        // Fails at construction with a NullPointerException rather than on the first read.
        mSharedPreferences = Preconditions.checkNotNull(sharedPreferences);
    }

    public String getAccessToken() {
        // Null when no access token has been stored or it was cleared.
        return mSharedPreferences.getString(ACCESS_TOKEN_KEY, null);
    }

    public void setAccessToken(String accessToken) {
        // apply() updates the in-memory preferences at once and writes to disk in the background;
        // putting null removes the entry.
        mSharedPreferences.edit().putString(ACCESS_TOKEN_KEY, accessToken).apply();
    }

    public String getRefreshToken() {
        return mSharedPreferences.getString(REFRESH_TOKEN_KEY, null);
    }

    public void setRefreshToken(String refreshToken) {
        mSharedPreferences.edit().putString(REFRESH_TOKEN_KEY, refreshToken).apply();
    }

    public long getTokenExpirationTimestamp() {
        // 0 when nothing is stored, so 0 stands for no known expiry.
        return mSharedPreferences.getLong(TOKEN_EXPIRATION_KEY, 0L);
    }

    public void setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
        mSharedPreferences.edit().putLong(TOKEN_EXPIRATION_KEY, tokenExpirationTimestamp).apply();
    }

    /**
     * One edit removes all three entries together, so no reader sees a refresh token without its
     * access token.
     */
    public void clearTokens() {
        mSharedPreferences.edit()
                .remove(ACCESS_TOKEN_KEY)
                .remove(REFRESH_TOKEN_KEY)
                .remove(TOKEN_EXPIRATION_KEY)
                .apply();
    }
}
