/*
 * Rewrites each Mapbox HTTP request before it is sent. The URL is reported to the tile analytics
 * manager, then rewritten or given a token suffix according to the account's role. Metadata
 * headers are added, plus an Authorization header when a session token is stored, while downloads
 * and responses pass through untouched. Tile URLs on the current host are parsed by
 * tilesCurrentRegex into a UrlType, which the role methods use alongside plain substring checks,
 * with Configuration supplying every appended token.
 */
package uk.co.norralio.cyrilor.network.interceptor

import com.mapbox.common.DownloadOptions
import com.mapbox.common.HttpRequest
import com.mapbox.common.HttpResponse
import com.mapbox.common.HttpServiceInterceptorInterface
import javax.inject.Inject
import uk.co.norralio.authenticator.login.LoginResponse
import uk.co.norralio.authenticator.networking.Jwt
import uk.co.norralio.authenticator.session.SessionStorage
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.cyrilor.account.AccountService
import uk.co.norralio.cyrilor.account.role.Role
import uk.co.norralio.cyrilor.map.config.MapTilesAnalyticsManager

class MapboxHttpServiceInterceptor @Inject constructor(
    private val accountService: AccountService,
    private val configuration: Configuration,
    private val metadataInjector: MetadataInjector,
    private val sessionStorage: SessionStorage,
    private val mapTilesAnalyticsManager: MapTilesAnalyticsManager
) : HttpServiceInterceptorInterface {

    override fun onDownload(download: DownloadOptions): DownloadOptions {
        return download
    }

    override fun onRequest(request: HttpRequest): HttpRequest {
        // The URL is transformed before the headers are touched, and the analytics report happens
        // inside this call, once per request.
        val url = transformUrl(request)
        val headers = request.headers

        // Metadata goes in first so the Authorization header set next overrides any metadata entry
        // with the same key.
        metadataInjector.inject { key, value -> headers[key] = value }

        val token = sessionStorage.loadToken()
        inject(token, headers)

        return request.toBuilder()
            .headers(headers)
            .url(url)
            .build()
    }

    override fun onResponse(response: HttpResponse): HttpResponse {
        return response
    }

    private fun transformUrl(request: HttpRequest): String {
        val url = request.url
        val urlType = getUrlType(url)
        urlType?.let {
            // Every parsed tile URL except LeisureNI ones is passed to the analytics manager, and
            // unparsed URLs are not reported.
            if (it !is UrlType.Leisure.LeisureNI) {
                mapTilesAnalyticsManager.handleDownloadUrl(it)
            }
        }

        // Add different tokens depending on user role
        val transformedUrl: String = when {
            accountService.isRoleOf(Role.REGISTERED) -> {
                getTransformedUrlForRegisterUser(request.url, urlType)
            }
            accountService.isRoleOf(Role.SUBSCRIBER) -> {
                getTransformedUrlForSubscribedUser(request.url, urlType)
            }
            accountService.isRoleOf(Role.GUEST) -> {
                getTransformedUrlForGuestUser(request.url, urlType)
            }
            else -> {
                request.url
            }
        }
        return transformedUrl
    }

    fun getUrlType(
        url: String
    ): UrlType? {
        val matcher = tilesCurrentRegex.matchEntire(url)
        matcher?.let {
            val matchGroups = matcher.groups.toList()
            // The group list holds the whole match plus the three capture groups, with unmatched
            // optional groups kept as null entries, which gives the size of four.
            if (matchGroups.size == TILES_REGEX_MATCH_GROUP_SIZE) {
                val (tilesType, environment, type) = matcher.destructured
                return getUrlType(
                    url,
                    tilesType,
                    environment,
                    configuration,
                    type
                )
            }
        }
        return null
    }

    private fun getTransformedUrlForGuestUser(
        inputUrl: String,
        urlType: UrlType?
    ): String =
        with(inputUrl) {
            // Guests get the standard or aerial token appended, other URLs take the parsed
            // UrlType's guestUrl, and the input URL is kept when neither applies.
            when {
                contains(STANDARD_URL_REGEX) ->
                    this + configuration.STANDARD_MAP_TOKEN
                contains(AERIAL_URL_REGEX) ->
                    this + configuration.AERIAL_MAP_TOKEN
                else -> urlType?.guestUrl
            }
        } ?: inputUrl

    private fun getTransformedUrlForRegisterUser(
        inputUrl: String,
        urlType: UrlType?
    ): String =
        with(inputUrl) {
            when {
                // For registered users a parsed UrlType wins over every substring check. Legacy
                // leisure URLs become an empty string, which the elvis keeps because only null
                // falls back to inputUrl.
                urlType != null ->
                    urlType.registeredUrl
                leisureLegacyRegex.containsMatchIn(inputUrl) ->
                    ""
                contains(LEISURE_URL_REGEX) ->
                    this + configuration.LEISURE_MAP_TOKEN
                contains(AERIAL_URL_REGEX) ->
                    this + configuration.AERIAL_MAP_TOKEN
                contains(STANDARD_URL_REGEX) ->
                    this + configuration.STANDARD_MAP_TOKEN
                contains(LEISURE_250K_URL_REGEX) ->
                    this + configuration.LEISURE_250K_MAP_TOKEN
                else -> null
            }
        } ?: inputUrl

    private fun getTransformedUrlForSubscribedUser(
        inputUrl: String,
        urlType: UrlType?
    ): String =
        with(inputUrl) {
            // For subscribers the legacy and aerial.maptiles checks run before the parsed UrlType,
            // and the topo token is appended only on this path.
            when {
                leisureLegacyRegex.containsMatchIn(inputUrl) ->
                    ""
                contains(AERIAL_URL_REGEX) ->
                    this + configuration.AERIAL_MAP_TOKEN
                urlType != null ->
                    urlType.subscriberUrl
                contains(STANDARD_URL_REGEX) ->
                    this + configuration.STANDARD_MAP_TOKEN
                contains(LEISURE_250K_URL_REGEX) ->
                    this + configuration.LEISURE_250K_MAP_TOKEN
                contains(LEISURE_TOPO_URL_REGEX) ->
                    this + configuration.LEISURE_TOPO_MAP_TOKEN
                else -> null
            }
        } ?: inputUrl

    private fun leisureKeyForGroup(environment: String) =
        when (environment) {
            EnvironmentGroup.ITE.environment -> configuration.LEISURE_MAP_TOKEN
            EnvironmentGroup.QA.environment -> ""
            EnvironmentGroup.PROD.environment -> configuration.LEISURE_MAP_TOKEN
            else -> ""
        }

    private fun aerialTokenForGroup(environment: String, configuration: Configuration) =
        when (environment) {
            EnvironmentGroup.ITE.environment -> configuration.AERIAL_MAP_TOKEN
            EnvironmentGroup.QA.environment -> ""
            EnvironmentGroup.PROD.environment -> configuration.AERIAL_MAP_TOKEN
            else -> ""
        }

    private fun getUrlType(
        url: String,
        tilesType: String,
        environment: String,
        configuration: Configuration,
        type: String
    ): UrlType? =
        when {
            // Leisure tiles also need a recognised scale indicator from the third group, and an
            // unrecognised one gives null.
            tilesType == TilesGroup.LEISURE.type -> when {
                type == LeisureGroup.LEISURE50K.indicator ->
                    UrlType.Leisure.Leisure50K(url, leisureKeyForGroup(environment = environment))
                type == LeisureGroup.LEISURE25K.indicator ->
                    UrlType.Leisure.Leisure25K(url, leisureKeyForGroup(environment = environment))
                type == LeisureGroup.LEISURE_NI.indicator ->
                    UrlType.Leisure.LeisureNI(url, leisureKeyForGroup(environment = environment))
                else -> null
            }
            tilesType == TilesGroup.AERIAL.type ->
                UrlType.Aerial(
                    url,
                    aerialTokenForGroup(environment = environment, configuration = configuration)
                )
            else -> null
        }

    private fun inject(token: LoginResponse?, headers: HashMap<String, String>) {
        token?.let {
            // The access token is formatted by Jwt.formatToken and replaces any Authorization
            // value already in the map.
            val accessToken = Jwt.formatToken(token.accessToken)
            headers["Authorization"] = accessToken
        }
    }

    private companion object {
        /**
         * These are plain substrings matched with contains, and only the last two constants are
         * compiled to regexes.
         */
        const val STANDARD_URL_REGEX = "mobile-standard.maptiles.example/"
        const val LEISURE_URL_REGEX = ".leisure.maps.platform.example/"
        const val LEISURE_CURRENT_URL_REGEX =
            "tiles.current.leisure.maps.platform.example/"
        const val LEISURE_250K_URL_REGEX = "250k-tiles-mobile-leisure.maptiles.example/"
        const val LEISURE_TOPO_URL_REGEX = "tiles-mobile-topo"
        const val AERIAL_URL_REGEX = "aerial.maptiles.example/"
        const val TILES_CURRENT_URL_REGEX =
            "https://tiles.current(.leisure|.aerial)(.ite|.qa)?.maps.platform.example(/1_25k|/1_50k|/NI)?/1[3-8]/[0-9]+/[0-9]+.png\$"
        const val TILES_REGEX_MATCH_GROUP_SIZE = 4
        const val LEGACY_LEISURE_URL_REGEX =
            "https://legacy.cdn.example/1903/1[3-6]/[0-9]+/[0-9]+.png\$"
        val tilesCurrentRegex = TILES_CURRENT_URL_REGEX.toRegex()
        val leisureLegacyRegex = LEGACY_LEISURE_URL_REGEX.toRegex()
    }
}
