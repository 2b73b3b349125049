/*
 * Before each request, asks TokenService for a new token and appends its access token to the URL
 * as a token query parameter, then forwards the rewritten request. With no token, the request is
 * never sent.
 */
package uk.co.norralio.cyrilor.retrofit;

import com.google.common.base.Preconditions;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.norralio.cyrilor.account.token.Token;
import uk.co.norralio.cyrilor.account.token.TokenService;

public class QueryRefreshTokenInterceptor implements Interceptor {

    private final TokenService mTokenService;
    
    @Inject
    QueryRefreshTokenInterceptor(TokenService tokenService) {
        mTokenService = Preconditions.checkNotNull(tokenService);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Token token = mTokenService.refreshToken();
        // Throwing an IOException rather than proceeding stops the request from going out without
        // a token.
        if (token == null) {
            Timber.e("Unable to refresh access token");
            throw new IOException("Unable to refresh access token");
        }
        Request request = chain.request();
        // addQueryParameter appends, so a URL that already carries a token parameter ends up with
        // two.
        HttpUrl url = request.httpUrl().newBuilder()
                .addQueryParameter("token", token.getAccessToken())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
