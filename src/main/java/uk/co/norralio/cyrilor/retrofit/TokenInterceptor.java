package uk.co.norralio.cyrilor.retrofit;

import com.google.common.base.Preconditions;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import java.io.IOException;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.account.token.TokenService;

@Deprecated
public class TokenInterceptor implements Interceptor {

    private final TokenService mTokenService;

    @Inject
    public TokenInterceptor(TokenService tokenService) {
        mTokenService = Preconditions.checkNotNull(tokenService);
    }

    /**
     * Checks whether the access token needs to be refreshed by the {@link TokenService} before
     * proceeding with the originally intended request.
     * @param chain the intercepted request
     * @return the proceeded chain
     * @throws IOException if the original request fails
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The refresh finishes before the request proceeds. Its result is ignored, so the request
        // goes ahead even when the refresh fails.
        if (mTokenService.shouldRefreshToken()) {
            mTokenService.refreshToken();
        }
        return chain.proceed(chain.request());
    }
}
