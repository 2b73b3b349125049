package uk.co.norralio.cyrilor.account.token;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Token Api endpoints for retrieving and refreshing the applications client token or
 * a users token.
 */
public interface TokenApi {
    /**
     * A blocking Call, run synchronously by TokenService.refreshToken. Authenticate returns a
     * Single for the reactive sign-in flows.
     */
    @POST("oauth/refresh")
    Call<Token> refreshToken(@Body final String requestBody);

    @POST("oauth/authenticate")
    Single<Token> getToken(@Body final String requestBody);
}
