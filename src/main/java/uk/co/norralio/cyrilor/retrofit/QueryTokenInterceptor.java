/*
 * Appends the access token held by TokenStore to each request URL as a token query parameter and
 * forwards the rewritten request. Unlike QueryRefreshTokenInterceptor, it never fetches a new
 * token.
 */
package uk.co.norralio.cyrilor.retrofit;

import com.google.common.base.Preconditions;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.account.token.TokenStore;

public class QueryTokenInterceptor implements Interceptor {

    private final TokenStore mTokenStore;

    @Inject
    QueryTokenInterceptor(TokenStore tokenStore) {
        mTokenStore = Preconditions.checkNotNull(tokenStore);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Read per request, so a token stored elsewhere is used from the next call on.
        String token = mTokenStore.getAccessToken();
        Request request = chain.request();
        HttpUrl url = request.httpUrl().newBuilder()
                .addQueryParameter("token", token)
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
