/*
 * Builds Retrofit-backed implementations of the profile and user-media API interfaces from a
 * caller-supplied Retrofit instance, so their endpoints share its base URL and converters.
 */
package uk.co.norralio.cyrilor.app.feature.profile.di

import retrofit2.Retrofit
import uk.co.norralio.cyrilor.app.feature.profile.api.UserMediaApi
import uk.co.norralio.cyrilor.app.feature.profile.api.UserProfileApi

/**
 * Provides the profile API dependencies.
 **/
class UserProfile {

    fun provideProfilePictureApi(retrofit: Retrofit): UserProfileApi =
        retrofit.create(
            UserProfileApi::class.java,
        )

    fun provideUserMediaApi(retrofit: Retrofit): UserMediaApi =
        retrofit.create(
            UserMediaApi::class.java,
        )
}
