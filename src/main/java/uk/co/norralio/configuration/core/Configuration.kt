package uk.co.norralio.configuration.core

import javax.inject.Inject

/**
 * The app's settings. Every back-end address comes from one setting, the system property
 * [BACKEND_URL] (a base URL ending in "/", e.g. the replacement server's http://127.0.0.1:8089/);
 * while it is unset each address is the one the code names. No map token or search key is built in.
 */
class Configuration @Inject constructor() {
    @JvmField val CONSUMER_PLATFORM_URL: String = backendUrl("https://consumerplatform.example/")
    @JvmField val ROUTES_API_URL: String = CONSUMER_PLATFORM_URL
    /** The account hub page; its "ACTION" placeholder is replaced by the page's parameter. */
    @JvmField val ACCOUNT_HUB_URL: String = "${CONSUMER_PLATFORM_URL}account-hub?action=ACTION"
    /** Links handed to other people, not called by the app. */
    @JvmField val SHARE_URL: String = "https://explore.cyrilor.com/"
    @JvmField val AUTH_SOURCE_APP: String = "APP"
    @JvmField val SEARCH_API_KEY: String = ""
    @JvmField val STANDARD_MAP_TOKEN: String = ""
    @JvmField val AERIAL_MAP_TOKEN: String = ""
    @JvmField val LEISURE_MAP_TOKEN: String = ""
    @JvmField val LEISURE_250K_MAP_TOKEN: String = ""
    @JvmField val LEISURE_TOPO_MAP_TOKEN: String = ""

    companion object {
        const val BACKEND_URL = "backend.url"

        /** The base URL of the [BACKEND_URL] setting, or [codeUrl] (the code's own) when it is unset. */
        @JvmStatic
        fun backendUrl(codeUrl: String): String = System.getProperty(BACKEND_URL)?.takeIf { it.isNotBlank() } ?: codeUrl
    }
}
