package uk.co.norralio.cyrilor.retrofit;

import com.google.common.base.Preconditions;
import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.Proxy;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.norralio.cyrilor.account.token.Token;
import uk.co.norralio.cyrilor.account.token.TokenService;

/**
 * ApiAuthenticator is attached to OkHttp and is automatically called when a 401 response code
 * is received.
 *
 * By implementing the {@link Authenticator} interface, OkHttp knows to run it.
 * 
 * It then retry's the request if the token service managed to retrieve a new access token.
 * If it fails the request will simply fail too.
 */
@Deprecated
public class ApiAuthenticator implements Authenticator {

    /**
     * The maximum number of times to retry to fetch a new access token upon failure.
     */
    private static final int MAX_AUTH_RETRIES = 3;

    private final TokenService mTokenService;

    @Inject
    public ApiAuthenticator(TokenService tokenService) {
        mTokenService = Preconditions.checkNotNull(tokenService);
    }

    @Override
    public Request authenticate(Proxy proxy, Response response) throws IOException {
        // responseCount includes this response and every prior one, so with MAX_AUTH_RETRIES at 3
        // the fourth 401 in a row stops the refresh loop.
        if (responseCount(response) > MAX_AUTH_RETRIES) {
            // if the api has tried to refresh the token a certain amount of times, but the request
            // still fails, then stop trying to get a new access token.
            // can't just check for the absence of an access token here as we need to understand if
            // this is the first failure or not.
            Timber.e("Tried to refresh the token too many times");
            return null;
        }
        // A null token means the refresh failed. Returning null tells OkHttp not to retry, so the
        // 401 reaches the caller.
        Token token = mTokenService.refreshToken();
        if (token == null) {
            Timber.e("Unable to refresh access token");
            return null;
        }
        // The retry copies the original request. header() replaces any existing Authorization
        // value with the new bearer token rather than adding a second one.
        return response.request().newBuilder()
                .header("Authorization", "Bearer " + token.getAccessToken())
                .build();
    }

    @Override
    public Request authenticateProxy(Proxy proxy, Response response) throws IOException {
        // null indicates no attempt to authenticate
        return null;
    }

    /**
     * Test if we have tried to retry the request too many times. Without this if the device
     * can't get a token it will try too many times.
     * @param response the response to count
     * @return the number of times this response has been called
     */
    private int responseCount(Response response) {
        // Starts at 1 to count the response passed in. For example, a response with two prior
        // responses gives 3.
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }
}
