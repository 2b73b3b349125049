package uk.co.norralio.cyrilor.homelocation.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import uk.co.norralio.authenticator.session.AuthInterceptor
import uk.co.norralio.authenticator.session.SessionStorage
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationService
import uk.co.norralio.cyrilor.homelocation.api.adapter.CoordinatesTypeAdapter
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationAreaCreator

/** The home-location module's service over the signed-in user's HTTP client (its "ok_http_auth" client: the session's token). */
fun homeLocationService(context: Context): HomeLocationService {
    val module = HomeLocationModule()
    val gson = module.providesHomeLocationGson(GsonBuilder(), CoordinatesTypeAdapter())
    val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(SessionStorage(context, Gson()))).build()
    val retrofit = module.providesUserAccountRetrofit(client, module.providesGsonConverterFactory(gson))
    return module.provideHomeLocationService(module.provideHomeLocationApi(retrofit), module.provideHomeLocationResponseHandler(gson))
}

/** The home-location module's area creator at the screen's pixel ratio. */
fun homeLocationAreaCreator(context: Context): HomeLocationAreaCreator =
    HomeLocationModule().providesHomeLocationCreator(context.resources.displayMetrics.density)
