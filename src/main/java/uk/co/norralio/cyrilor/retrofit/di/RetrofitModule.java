/*
 * Builds the back end's HTTP clients by hand, with no injection annotations. Two OkHttp 3 clients
 * serve the OAuth token endpoints (through Retrofit 2) and the session calls. A single plain
 * OkHttp 2 client is passed to the Retrofit 1 rest adapters. Adapters that need a token clone it
 * first and add their own interceptors.
 */
package uk.co.norralio.cyrilor.retrofit.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;

import okhttp3.Cache;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import uk.co.norralio.authenticator.session.AuthInterceptor;
import uk.co.norralio.authenticator.session.Authenticator;
import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.cyrilor.network.interceptor.ApplicationMetadataInterceptor;
import uk.co.norralio.cyrilor.retrofit.ApiAuthenticator;
import uk.co.norralio.cyrilor.retrofit.ApiAuthenticator2;
import uk.co.norralio.cyrilor.retrofit.ApiInterceptor;
import uk.co.norralio.cyrilor.retrofit.ApiInterceptor2;
import uk.co.norralio.cyrilor.retrofit.ErrorHandlerInterceptor;
import uk.co.norralio.cyrilor.retrofit.OAuthInterceptorV2;
import uk.co.norralio.cyrilor.retrofit.QueryRefreshTokenInterceptor;
import uk.co.norralio.cyrilor.retrofit.QueryTokenInterceptor;
import uk.co.norralio.cyrilor.retrofit.TokenInterceptor;
import uk.co.norralio.cyrilor.retrofit.TokenInterceptor2;

/**
 * The older code's network module: the back-end clients (Retrofit 1 rest adapters over OkHttp 2, and the Retrofit 2
 * OAuth client). Every base URL comes from the back-end setting (Configuration.backendUrl).
 */
public class RetrofitModule {

    /**
     * Joins the configured back-end root with a sub-path. Every path given here is empty or ends
     * in "/", so each endpoint keeps the root's trailing slash, which Retrofit 2's baseUrl
     * requires.
     */
    private static String backend(String path) {
        return Configuration.backendUrl("https://api.example/") + path;
    }

    /**
     * The base OkHttp 2 client, which has no interceptors; the rest adapters either use it as it
     * is or clone it.
     */
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();
    }

    public GsonBuilder providesGsonBuilder() {
        return new GsonBuilder();
    }

    /**
     * Only this Gson comes from the builder; the rest adapters make their own default Gson.
     */
    public Gson providesGson(GsonBuilder builder) {
        return builder.create();
    }

    public ErrorHandlerInterceptor provideErrorHandlerInterceptor() {
        return new ErrorHandlerInterceptor();
    }

    public OAuthInterceptorV2 provideOAuthInterceptor() {
        return new OAuthInterceptorV2();
    }

    /** The Retrofit 2 client of the OAuth token endpoints (TokenApi). */
    public Retrofit provideOauthRetrofit(OAuthInterceptorV2 oAuthInterceptor, ErrorHandlerInterceptor errorInterceptor,
                                         HttpLoggingInterceptor loggingInterceptor) {
        // Application interceptors run in the order they are added. The form rewrite therefore
        // happens first, the error handler sees its response, and logging sees the rewritten
        // request.
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(oAuthInterceptor)
                .addInterceptor(errorInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
        // Retrofit tries converter factories in order. Scalars must come before Gson, because Gson
        // accepts any type and would take String bodies too.
        return new Retrofit.Builder()
                .baseUrl(backend(""))
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The OkHttp 3 builder of the session's clients: app metadata headers, session token, refresh on 401, cache. */
    public okhttp3.OkHttpClient.Builder providesOkHttpClientBuilder(AuthInterceptor authInterceptor, Authenticator authenticator,
                                                                    HttpLoggingInterceptor loggingInterceptor,
                                                                    ApplicationMetadataInterceptor applicationMetadataInterceptor,
                                                                    Cache cache) {
        // Returned unbuilt so callers can add to it before building. The authenticator is asked
        // for new credentials when a response is a 401.
        return new okhttp3.OkHttpClient.Builder()
                .cache(cache)
                .authenticator(authenticator)
                .addInterceptor(applicationMetadataInterceptor)
                .addInterceptor(authInterceptor)
                .addInterceptor(loggingInterceptor);
    }

    /** The OkHttp 3 client of the signed-in API calls: bearer token, refresh before expiry, refresh on 401. */
    public okhttp3.OkHttpClient providesOkHttpClient(ApiAuthenticator2 apiAuthenticator, ApiInterceptor2 apiInterceptor,
                                                     TokenInterceptor2 tokenInterceptor,
                                                     HttpLoggingInterceptor loggingInterceptor) {
        // The token interceptor is added before the API interceptor, so it acts on the request
        // first; logging, added last, sees the headers both add.
        return new okhttp3.OkHttpClient.Builder()
                .authenticator(apiAuthenticator)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(apiInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    public RestAdapter provideApiRestAdapter(ApiAuthenticator apiAuthenticator, ApiInterceptor apiInterceptor,
                                             OkHttpClient client, TokenInterceptor tokenInterceptor) {
        // The clone takes the authenticator and interceptors, so the shared client used by the
        // other adapters gets none of them.
        OkHttpClient apiClient = client.clone();
        apiClient.setAuthenticator(apiAuthenticator);
        apiClient.interceptors().add(tokenInterceptor);
        apiClient.interceptors().add(apiInterceptor);
        return restAdapter(backend(""), apiClient);
    }

    /**
     * Uses the shared client directly, so no token or authenticator is added.
     */
    public RestAdapter provideArRestAdapter(OkHttpClient client) {
        return restAdapter(backend("ar/"), client);
    }

    public RestAdapter provideIteApiRestAdapter(OkHttpClient client, QueryTokenInterceptor queryTokenInterceptor) {
        // The query token interceptor goes on a clone, for the same reason as in the API adapter.
        OkHttpClient iteClient = client.clone();
        iteClient.interceptors().add(queryTokenInterceptor);
        return restAdapter(backend("ite/"), iteClient);
    }

    public RestAdapter provideNewsletterRestAdapter(OkHttpClient client) {
        return restAdapter(backend("newsletter/"), client);
    }

    /**
     * The same endpoint as the next adapter, but without the refresh token interceptor.
     */
    public RestAdapter provideNotificationRestAdapter(OkHttpClient client) {
        return restAdapter(backend("notification/"), client);
    }

    /**
     * Differs from the plain notification adapter only in its cloned client, which adds the query
     * refresh token interceptor.
     */
    public RestAdapter provideNotificationRestAdapterWithQueryToken(OkHttpClient client,
                                                                    QueryRefreshTokenInterceptor queryRefreshTokenInterceptor) {
        OkHttpClient notificationClient = client.clone();
        notificationClient.interceptors().add(queryRefreshTokenInterceptor);
        return restAdapter(backend("notification/"), notificationClient);
    }

    /**
     * Each adapter gets a new default Gson, so any settings made on the provided GsonBuilder don't
     * reach it.
     */
    private static RestAdapter restAdapter(String endpoint, OkHttpClient client) {
        return new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setClient(new OkClient(client))
                .setConverter(new GsonConverter(new Gson()))
                .build();
    }
}
