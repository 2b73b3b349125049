/*
 * Rewrites each tile request URL made through the Mapbox FileSource according to the current
 * account role. Matching leisure or aerial hosts get a fixed query string appended, some hosts are
 * replaced by an empty string, and anything else passes through. setup() installs the transform.
 * After that, each request re-reads the role through AccountService, so role changes apply without
 * reinstalling it.
 */
package uk.co.norralio.cyrilor.mapbox.config

import android.content.Context

import com.mapbox.mapboxsdk.storage.FileSource

import javax.inject.Inject

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService
import uk.co.norralio.cyrilor.app.feature.account.model.role.Role

class MapboxConfig @Inject constructor(
    private val accountService: AccountService,
    private val application: Context
) {
    /**
     * The resource kind argument is ignored, so every decision rests on the URL text alone.
     */
    fun setup() {
        FileSource.getInstance(application).setResourceTransform { _, url ->
            when {
                // Roles are tried in this order and the first match wins; with no known role the
                // URL is returned unchanged.
                accountService.isRoleOf(Role.REGISTERED) -> getTransformedUrlForRegisterUser(url)
                accountService.isRoleOf(Role.SUBSCRIBER) -> getTransformedUrlForSubscribedUser(url)
                accountService.isRoleOf(Role.GUEST) -> getTransformedUrlForGuestUser(url)
                else -> url
            }
        }
    }

    /**
     * Guests only get the aerial key; leisure URLs pass through untouched.
     */
    private fun getTransformedUrlForGuestUser(url: String): String {
        return when {
            url.contains(AERIAL_URL_REGEX) -> {
                val currentUrl = StringBuilder(url)
                currentUrl.append(AERIAL_SAS_KEY)
                currentUrl.toString()
            }
            else -> url
        }
    }

    private fun getTransformedUrlForRegisterUser(url: String): String {
        val currentUrl = StringBuilder(url)
        return when {
            // This must come before the leisure check: tiles.current.leisure.maps.tiles.example/
            // also contains .leisure.maps.tiles.example/, so it would otherwise get the leisure
            // key instead of an empty string.
            url.contains(LEISURE_CURRENT_URL_REGEX) -> {
                ""
            }

            // Only this constant is compiled to a Regex; it matches PNG URLs under 1903 whose next
            // segment is 13 to 16, followed by two numeric segments.
            url.contains(LEGACY_LEISURE_URL_REGEX.toRegex()) -> {
                ""
            }
            url.contains(LEISURE_URL_REGEX) -> {
                currentUrl.append(LEISURE_SAS_KEY)
                return currentUrl.toString()
            }

            url.contains(AERIAL_URL_REGEX) -> {
                currentUrl.append(AERIAL_SAS_KEY)
                return currentUrl.toString()
            }
            else -> url
        }
    }

    private fun getTransformedUrlForSubscribedUser(url: String): String {
        val currentUrl = StringBuilder(url)
        return when {
            // Subscribers have no current-leisure rule, so those URLs fall to the leisure branch
            // and receive the leisure key.
            url.contains(LEGACY_LEISURE_URL_REGEX.toRegex()) -> {
                ""
            }
            url.contains(LEISURE_URL_REGEX) -> {
                currentUrl.append(LEISURE_SAS_KEY)
                currentUrl.toString()
            }

            url.contains(AERIAL_URL_REGEX) -> {
                currentUrl.append(AERIAL_SAS_KEY)
                currentUrl.toString()
            }
            else -> url
        }
    }

    companion object {
        /**
         * The query strings are appended verbatim to matching URLs.
         */
        const val LEISURE_SAS_KEY = "?sv=2019-10-10&ss=b&srt=sco&sp=rl&se=2020-10-30T20:03:20Z&st=2020-06-10T11:03:20Z&spr=https&sig=LEISURE_SAS_SIGNATURE_PLACEHOLDER"
        const val AERIAL_SAS_KEY = "?sv=2019-10-10&ss=b&srt=o&sp=r&se=2021-02-23T21:23:55Z&st=2020-07-09T12:23:55Z&spr=https&sig=AERIAL_SAS_SIGNATURE_PLACEHOLDER"

        /**
         * These three are passed to String.contains as plain substrings, not patterns.
         */
        const val LEISURE_URL_REGEX = ".leisure.maps.tiles.example/"
        const val AERIAL_URL_REGEX = ".aerial.maps.tiles.example/"
        const val LEISURE_CURRENT_URL_REGEX = "tiles.current.leisure.maps.tiles.example/"

        const val LEGACY_LEISURE_URL_REGEX = """https://legacy-tiles.example/1903/1[3-6]/[0-9]+/[0-9]+.png$"""
    }
}
