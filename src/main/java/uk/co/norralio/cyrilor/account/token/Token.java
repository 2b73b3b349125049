package uk.co.norralio.cyrilor.account.token;

import com.google.gson.annotations.SerializedName;

import uk.co.norralio.cyrilor.account.UserId;
import uk.co.norralio.jwtdecoder.JwtDecoderApi;
import uk.co.norralio.jwtdecoder.JwtToken;

/**
 * The OAuth2 token response of the token endpoint (oauth/authenticate, oauth/refresh).
 */
public class Token {

    @SerializedName("access_token")
    private String mAccessToken;

    @SerializedName("refresh_token")
    private String mRefreshToken;

    /** Seconds the access token lives; null when the response gives none. */
    @SerializedName("expires_in")
    private Long mExpiresIn;

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getRefreshToken() {
        return mRefreshToken;
    }

    /** The access token's lifetime in milliseconds, or -1 when the response gives none. */
    public long getExpiresInInMillis() {
        return mExpiresIn == null ? -1 : mExpiresIn * 1000L;
    }

    /** The user id the access token (a JWT) carries, or null when there is no token or it carries none. */
    public static UserId getUserIdFromToken(String accessToken) {
        if (accessToken == null) {
            return null;
        }
        final JwtToken jwtToken;
        try {
            jwtToken = new JwtDecoderApi().decodeToken(accessToken);
        } catch (IllegalArgumentException e) {
            return null;
        }
        final String id = jwtToken.getExtensionUserId() != null ? jwtToken.getExtensionUserId() : jwtToken.getOid();
        return id == null ? null : new UserId(id);
    }
}
