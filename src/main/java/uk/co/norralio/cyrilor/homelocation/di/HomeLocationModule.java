/*
 * Dagger module that wires the home-location feature. It builds a Gson that knows the Coordinates
 * adapter and wraps it in a Retrofit converter. It builds a Retrofit on the authenticated
 * OkHttpClient and derives the API and the service from them, and the response handler uses the
 * same Gson. The service, loader, area creator, account service and the map downloader and remover
 * are then passed into HomeLocationFeatureImpl. The Gson and the Retrofit are @Singleton, so
 * everything built here shares one of each within the component, while every other binding is
 * built anew on each request.
 */
package uk.co.norralio.cyrilor.homelocation.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationApi;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationResponseHandler;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationService;
import uk.co.norralio.cyrilor.homelocation.api.adapter.CoordinatesTypeAdapter;
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader;
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoaderImpl;
import uk.co.norralio.cyrilor.homelocation.model.Coordinates;
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationAreaCreator;
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationCoordinatesSaver;
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationFeature;
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationFeatureImpl;

@Module
public class HomeLocationModule {

    /**
     * Qualifier name shared by the Gson binding and its two consumers here, so they receive this
     * Gson with the Coordinates adapter instead of any other Gson binding in the graph.
     */
    private static final String HOME_LOCATION_GSON = "home_location_gson";

    @Provides
    HomeLocationFeature providesHomeLocationLibrary(HomeLocationService homeLocationService,
                                                    HomeLocationLoader loader,
                                                    MapRemover remover,
                                                    MapDownloader downloader,
                                                    AccountService accountService,
                                                    HomeLocationAreaCreator homeLocationAreaCreator,
                                                    HomeLocationCoordinatesSaver coordinatesSaver) {
        return new HomeLocationFeatureImpl(homeLocationService, loader, remover, downloader, accountService, homeLocationAreaCreator, coordinatesSaver);
    }

    @Provides
    HomeLocationAreaCreator providesHomeLocationCreator(@Named("pixel_ratio_key") float pixelRatio) {
        return new HomeLocationAreaCreator(pixelRatio);
    }

    @Provides
    @Named(HOME_LOCATION_GSON)
    @Singleton
    Gson providesHomeLocationGson(GsonBuilder builder, CoordinatesTypeAdapter adapter) {
        // The adapter is registered on the injected builder itself, so that builder is changed.
        // Registration must come before create(), because the Gson keeps only the adapters present
        // when it is built.
        builder.registerTypeAdapter(Coordinates.class, adapter);
        return builder.create();
    }

    @Provides
    GsonConverterFactory providesGsonConverterFactory(@Named(HOME_LOCATION_GSON) Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    /**
     * Scoped so that all HomeLocationApi proxies share one Retrofit. It uses the client qualified
     * "ok_http_auth" and the converter built from the home-location Gson, so converted bodies with
     * Coordinates pass through CoordinatesTypeAdapter.
     */
    @Provides
    @Singleton
    Retrofit providesUserAccountRetrofit(@Named("ok_http_auth") OkHttpClient client,
                                         GsonConverterFactory factory) {
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(Configuration.backendUrl("https://platform.example/"))
                .addConverterFactory(factory)
                .build();
    }

    @Provides
    HomeLocationApi provideHomeLocationApi(Retrofit retrofit) {
        // Retrofit builds a proxy that implements the interface. This binding is not scoped, so
        // each injection gets a new proxy over the shared Retrofit.
        return retrofit.create(HomeLocationApi.class);
    }

    @Provides
    HomeLocationService provideHomeLocationService(HomeLocationApi homeLocationApi,
                                                   HomeLocationResponseHandler responseHandler) {
        return new HomeLocationService(homeLocationApi, responseHandler);
    }

    @Provides
    HomeLocationResponseHandler provideHomeLocationResponseHandler(@Named(HOME_LOCATION_GSON) Gson gson) {
        // Uses the same qualified Gson as the converter, so the handler and Retrofit conversion
        // treat Coordinates the same way.
        return new HomeLocationResponseHandler(gson);
    }

    @Provides
    HomeLocationLoader providesHomeLocationLoader(MapsLoader mapsLoader) {
        // Wraps the offline-maps MapsLoader in the feature's own loader type.
        return new HomeLocationLoaderImpl(mapsLoader);
    }
}
