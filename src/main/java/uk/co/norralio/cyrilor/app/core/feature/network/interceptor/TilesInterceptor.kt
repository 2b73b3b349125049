package uk.co.norralio.cyrilor.app.core.feature.network.interceptor

import okhttp3.Interceptor
import uk.co.norralio.authenticator.session.AuthInterceptor
import uk.co.norralio.authenticator.session.SessionStorage

/**
 * Sends the signed-in user's token with the offline maps' requests (the maps API and its tiles), as
 * the sign-in library's AuthInterceptor does; with no stored token a request goes out unchanged.
 */
class TilesInterceptor(sessionStorage: SessionStorage) : Interceptor by AuthInterceptor(sessionStorage)
