package uk.co.norralio.route.di

import retrofit2.Retrofit
import uk.co.norralio.route.api.v1.rating.RatingApi

/**
 * The route library's APIs on a Retrofit of the app.
 */
object RetrofitProvider {
    fun Retrofit.getRatingApi(): RatingApi = create(RatingApi::class.java)
}
