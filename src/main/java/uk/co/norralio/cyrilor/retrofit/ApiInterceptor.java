/*
 * Adds an Authorization header to each outgoing OkHttp request, using the access token TokenStore
 * holds at that moment, then passes the request on down the chain.
 */
package uk.co.norralio.cyrilor.retrofit;

import com.google.common.base.Preconditions;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.account.token.TokenStore;

@Deprecated
public class ApiInterceptor implements Interceptor {

    private final TokenStore mTokenStore;

    @Inject
    public ApiInterceptor(TokenStore tokenStore) {
        mTokenStore = Preconditions.checkNotNull(tokenStore);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The token is read per request, so a token stored elsewhere is used from the next call
        // on; a null here would be sent as "Bearer null".
        String token = mTokenStore.getAccessToken();
        Request request = chain.request();
        // header() replaces any Authorization header already present rather than adding a second
        // one.
        Request requestWithToken = request.newBuilder()
                .headers(request.headers())
                .header("Authorization", "Bearer " + token)
                .build();
        return chain.proceed(requestWithToken);
    }
}
