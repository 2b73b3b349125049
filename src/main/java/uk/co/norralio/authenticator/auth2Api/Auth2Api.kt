/*
 * Retrofit view of the OAuth token endpoint; each grant posts its form fields and receives the
 * tokens of the session.
 */
package uk.co.norralio.authenticator.auth2Api

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import uk.co.norralio.authenticator.login.LoginResponse

/**
 * All three methods post form fields to the same path and differ only in those fields. The caller
 * supplies grant_type, so its value reaches the server unchanged.
 */
interface Auth2Api {

    /**
     * Exchanges an authorization code for tokens. Under PKCE, the verifier and redirect URI have
     * to match those of the authorization request.
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun getAccessTokenFromCode(
        @Field("code") code: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String,
        @Field("code_verifier") codeVerifier: String
    ): Response<LoginResponse>

    /**
     * Adb2cServiceImpl.authorize calls this with the grant type "password".
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun getAccessTokenFromPassword(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String
    ): Response<LoginResponse>

    /**
     * Adb2cServiceImpl.refreshToken calls this with the stored refresh token and the grant type
     * "refresh_token".
     */
    @FormUrlEncoded
    @POST("oauth2/token")
    suspend fun getAccessTokenFromRefreshToken(
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String
    ): Response<LoginResponse>
}
