/*
 * Obtains, refreshes and stores OAuth2 tokens through TokenApi and TokenStore. getClientToken and
 * getUserToken build form-encoded request bodies and return an RxJava 1 Observable that saves the
 * received tokens on success. refreshToken is a blocking call that sends the stored refresh token.
 * Every save goes through storeTokens, which writes only the fields the server filled in and
 * computes the expiry that shouldRefreshToken compares with the current time.
 */
package uk.co.norralio.cyrilor.account.token;

import com.google.common.base.Preconditions;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import rx.Observable;

import uk.co.norralio.cyrilor.TimeService;
import uk.co.norralio.cyrilor.account.UserId;
import uk.co.norralio.cyrilor.content.Configuration;
import uk.co.norralio.cyrilor.util.StringValidator;

/**
 * Manages oauth2 tokens for the Client and User flow
 *
 * Handles the functions of refreshing the tokens when required and storing and clearing
 * them as needed
 */
public class TokenService {

    // tokens are refreshed this many minutes before they expire
    static final long REFRESH_BEFORE_INTERVAL_IN_MINUTES = 5L;

    private static final String GRANT_TYPE_CLIENT = "client_credentials";
    private static final String GRANT_TYPE_PASSWORD = "password";

    private static final String GRANT_TYPE = "grant_type=";
    private static final String CLIENT_ID_FIELD = "&client_id=";
    private static final String CLIENT_SECRET_FIELD = "&client_secret=";
    private static final String USERNAME = "&username=";
    private static final String PASSWORD = "&password=";
    private static final String REFRESH_TOKEN = "&refresh_token=";

    private final Configuration.AppClientCredentialsProvider mCredentialsProvider;

    private final TimeService mTimeService;

    private final TokenApi mTokenApi;

    private final TokenStore mTokenStore;

    public TokenService(final Configuration.AppClientCredentialsProvider credentialsProvider,
                        final TimeService timeService,
                        final TokenApi tokenApi,
                        final TokenStore tokenStore) {
        this.mCredentialsProvider = Preconditions.checkNotNull(credentialsProvider);
        this.mTimeService = Preconditions.checkNotNull(timeService);
        this.mTokenApi = Preconditions.checkNotNull(tokenApi);
        this.mTokenStore = Preconditions.checkNotNull(tokenStore);
    }

    public void clearTokens() {
        mTokenStore.clearTokens();
    }

    public Observable<Token> getClientToken() {
        // The client id and secret are appended without URL encoding, unlike the email and
        // password in getUserToken.
        final String requestBody = GRANT_TYPE + GRANT_TYPE_CLIENT
                + CLIENT_ID_FIELD + mCredentialsProvider.getClientID()
                + CLIENT_SECRET_FIELD + mCredentialsProvider.getClientSecret();

        return getToken(requestBody);
    }

    public Observable<Token> getUserToken(final String email, final String password) {
        String urlEncodedEmail;
        String urlEncodedPassword;

        // Encoding failures, including the IllegalArgumentException for a null or blank value, are
        // returned as an error Observable instead of being thrown, so callers see them in onError.
        try {
            urlEncodedEmail = encodeString(email);
            urlEncodedPassword = encodeString(password);
        } catch (IllegalArgumentException ex) {
            return Observable.error(ex);
        } catch (UnsupportedEncodingException ex) {
            return Observable.error(ex);
        }

        final String requestBody = GRANT_TYPE + GRANT_TYPE_PASSWORD
                + CLIENT_ID_FIELD + mCredentialsProvider.getClientID()
                + CLIENT_SECRET_FIELD + mCredentialsProvider.getClientSecret()
                + USERNAME + urlEncodedEmail
                + PASSWORD + urlEncodedPassword;

        return getToken(requestBody);
    }

    /**
     * Synchronized, so only one refresh per instance is in flight; a second caller waits and then
     * sends whatever refresh token the first call stored. Returns null without a request when no
     * refresh token is stored.
     */
    public synchronized Token refreshToken() throws IOException {
        String refreshToken = mTokenStore.getRefreshToken();
        if (StringValidator.isNullOrWhitespace(refreshToken)) {
            return null;
        }

        final String requestBody = CLIENT_ID_FIELD + mCredentialsProvider.getClientID()
                + CLIENT_SECRET_FIELD + mCredentialsProvider.getClientSecret()
                + REFRESH_TOKEN + refreshToken;

        // execute blocks the calling thread and throws IOException on network failure; body() is
        // null for a non-success response, in which case nothing is stored and null is returned.
        Token token = mTokenApi.refreshToken(requestBody).execute().body();

        if (token != null) {
            storeTokens(token);
        }

        return token;
    }

    public boolean shouldRefreshToken() {
        // Example: with expiry at now plus 4 minutes, delta is 240000 ms, within the 300000 ms
        // window, so this returns true; at now plus 10 minutes, delta is 600000 and it returns
        // false.
        final long delta = mTokenStore.getTokenExpirationTimestamp()
                - mTimeService.getCurrentTimestampInMillis();

        // refresh if expiry time is in the past or if expiry time is within default interval
        return delta <= 0
                || delta <= TimeUnit.MINUTES.toMillis(REFRESH_BEFORE_INTERVAL_IN_MINUTES);
    }

    public boolean accessTokenAvailable() {
        return mTokenStore.getAccessToken() != null;
    }

    public String getObfuscatedAccountId() {
        final UserId userId = Token.getUserIdFromToken(mTokenStore.getAccessToken());
        if (userId == null) {
            return null;
        }
        return userId.getObfuscatedAccountId();
    }

    private String encodeString(final String value) throws IllegalArgumentException, UnsupportedEncodingException {
        Preconditions.checkArgument(!StringValidator.isNullOrWhitespace(value));
        // URLEncoder uses form encoding, so "a b@c" becomes "a+b%40c".
        return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
    }

    private Observable<Token> getToken(final String requestBody) {
        // storeTokens runs in doOnSuccess, so the tokens are saved before subscribers receive the
        // Token.
        return RxJavaInterop.toV1Observable(mTokenApi
                .getToken(requestBody)
                .doOnSuccess(this::storeTokens)
                .toObservable(),BackpressureStrategy.ERROR);
    }

    private void storeTokens(final Token token) {
        final String accessToken = token.getAccessToken();
        // A null or empty field keeps the previously stored value, so a response without a new
        // refresh token keeps the old one.
        if (!StringValidator.isNullOrEmpty(accessToken)) {
            mTokenStore.setAccessToken(accessToken);
        }

        final String refreshToken = token.getRefreshToken();
        if (!StringValidator.isNullOrEmpty(refreshToken)) {
            mTokenStore.setRefreshToken(refreshToken);
        }

        final long ttl = token.getExpiresInInMillis();
        // A ttl of -1 leaves the stored expiry unchanged; otherwise, for example, a ttl of 3600000
        // read at timestamp 1000 gives an expiry of 3601000.
        if (ttl != -1) {
            final long expiryTimeStamp = mTimeService.getCurrentTimestampInMillis() + ttl;
            mTokenStore.setTokenExpirationTimestamp(expiryTimeStamp);
        }
    }
}
