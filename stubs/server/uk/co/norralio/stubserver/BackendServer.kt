// Back-end replacement (tests and start command): serves the app's REST endpoints on 127.0.0.1 from memory; sign-in and billing are plain stand-ins.
package uk.co.norralio.stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.BasicStroke
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.imageio.ImageIO
import okhttp3.HttpUrl
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/** Starts the server: `java -cp <test class path> uk.co.norralio.stubserver.BackendServerKt [port]` (default 8089; 0: a free one). */
fun main(args: Array<String>) {
    val server = BackendServer().start(args.firstOrNull()?.toInt() ?: 8089)
    println("back end listening at ${server.url}")
    Thread.currentThread().join()
}

class Account(val id: String, var email: String, var password: String, val profile: JsonObject) {
    var verified = false
    val created = System.currentTimeMillis()
}

class BackendServer {
    private val web = MockWebServer()
    private val gson = Gson()
    val routes = RouteStore()
    private val accounts = ConcurrentHashMap<String, Account>()
    /** The last membership card number given out; each new account's card takes the next. */
    private val membershipNumbers = AtomicLong(4_000_000_000_000_000L)
    /** When each user last opened each route: user -> route id -> epoch seconds. */
    private val lastOpened = ConcurrentHashMap<String, MutableMap<String, Long>>()
    private val accessTokens = ConcurrentHashMap<String, Account>()
    private val refreshTokens = ConcurrentHashMap<String, Account>()
    private val authorizationCodes = ConcurrentHashMap<String, Account>()
    private val pendingEmails = ConcurrentHashMap<String, Account>()
    /** The tokens this server would have e-mailed (verification, password reset, e-mail change), to the address they went to. */
    val outbox = ConcurrentHashMap<String, String>()
    /** Documents that stand at one path (a user's preferences, home location ...), keyed by user and path. */
    private val documents = ConcurrentHashMap<String, JsonElement>()
    /** Collections of items with server-given ids (activities, path conditions, ratings, media ...), keyed by path. */
    private val collections = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()
    private val deletedItems = ConcurrentHashMap.newKeySet<String>()
    /** The bytes of uploaded files (photos ...), keyed by their item's id. */
    private val files = ConcurrentHashMap<String, ByteArray>()
    /** Ratings (with their reviews) by target id, then by user. */
    private val ratings = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()
    /**
     * Subscriptions bought outside the app (the web shop, the App Store), by the account's e-mail, as the shop
     * recorded them (productId, subChannel, effectiveEndDate, cancellationDate). Nothing can be bought here, so
     * only tests and the start command record them.
     */
    val subscriptionsBoughtElsewhere = ConcurrentHashMap<String, JsonObject>()
    /** A test's answer in place of this server's own (a failing or changed back end); null leaves the request to the server. */
    @Volatile var answerInstead: (Call) -> MockResponse? = { null }

    val url: String get() = "http://127.0.0.1:${web.port}/"

    fun start(port: Int = 0): BackendServer = apply {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                runCatching { handle(Call(request)) }.getOrElse { error(500, "SERVER", it.toString()) }
        }
        web.start(InetAddress.getByName("127.0.0.1"), port)
    }

    fun shutdown() = web.shutdown()

    /** One request: its method, path segments, query, body and the account its bearer token names. */
    inner class Call(val request: RecordedRequest) {
        val method: String = request.method!!
        val url: HttpUrl = request.requestUrl!!
        val path: String = url.encodedPath.trim('/')
        val body: ByteArray = request.body.readByteArray()
        // Only the exact prefix "Bearer" is removed, although HTTP treats an auth scheme name
        // case-insensitively. So "bearer abc", or a header with any other scheme, is kept whole as
        // the token. It then matches no access token and counts as badToken.
        private val token = request.getHeader("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }
        val account: Account? = token?.let { accessTokens[it] }
        /** A token was sent but is not one this server gave out (or it was signed out). */
        val badToken = token != null && account == null
        val user: String? get() = account?.id
        fun json(): JsonElement? = runCatching { JsonParser.parseString(String(body)) }.getOrNull()?.takeUnless { it.isJsonNull }
        /** The body as a JSON object; a body that a JSON converter wrote as one string of JSON is read from inside the string. */
        fun obj(): JsonObject? = json()?.let { if (it.isJsonPrimitive && it.asJsonPrimitive.isString) runCatching { JsonParser.parseString(it.asString) }.getOrNull() else it }
            ?.takeIf { it.isJsonObject }?.asJsonObject
        fun form(): Map<String, String> = String(body).split('&').filter { '=' in it }.associate {
            java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }
        fun q(name: String): String? = url.queryParameter(name)
        fun match(pattern: String): List<String>? {
            val want = pattern.split('/')
            val have = path.split('/')
            if (want.size != have.size) return null
            val values = mutableListOf<String>()
            for ((w, h) in want.zip(have)) if (w == "*") values += h else if (w != h) return null
            return values
        }
    }

    private fun handle(c: Call): MockResponse {
        answerInstead(c)?.let { return it }
        val p = c.path
        // sign-in and token calls are answered whatever stale token the client still sends
        if (c.badToken && !p.startsWith("auth/") && !p.startsWith("oauth")) return error(401, "UNAUTHORIZED", "unknown or expired token")
        return when {
            p.startsWith("auth/") || p.startsWith("oauth") || p.startsWith("user/") || p == "users" || p == "users/resetpassword" -> auth(c)
            p.startsWith("entitlement-api/v1/vouchers/") || p == "entitlement-api/v1/packages" -> c.account?.let { vouchers(c, it.id) } ?: unauthorized()
            p.startsWith("entitlement-api/") -> billing(c)
            p == "generate_204" -> MockResponse().setResponseCode(204)
            p == "nearest" || p == "route" -> routing(c)
            p.startsWith("map-style-api/") -> mapStyle(c)
            p.startsWith("thumbnail-api/") -> thumbnail(c)
            p.startsWith("tiles/") -> tile(c)
            p == "search/locations" || p == "search/routes" -> searchByName(c)
            p.startsWith("elevation-api/") -> elevation(c)
            p.startsWith("route-api/") || p == "routes" || p.startsWith("routes/") -> routeEndpoints(c)
            p.endsWith("me/profile") || p.endsWith("me/profile/picture") -> c.account?.let { profile(c, it) } ?: unauthorized()
            p.startsWith("path-conditions-api/") -> pathConditions(c) ?: store(c)
            p == "ratings-api/v4/media" && c.method == "GET" -> media(c)
            p.startsWith("ratings-api/") -> ratings(c)
            p == "offline-maps" || p.startsWith("offline-maps/") -> c.account?.let { offlineMaps(c, it.id) } ?: unauthorized()
            p == "preference-api/v1/users/me/preferences" -> c.account?.let { preferences(c, it.id) } ?: unauthorized()
            else -> store(c)
        }
    }

    // ---- sign-in stand-in: accounts made through registration, tokens for their credentials ----------

    private fun auth(c: Call): MockResponse {
        val body = c.obj() ?: JsonObject()
        val p = c.path
        fun account(email: String?) = accounts[email?.trim()?.lowercase()]
        fun mailed(token: String?, email: String?) = token != null && outbox[token] == email?.trim()?.lowercase()
        if (c.method != "POST" && !p.startsWith("user/")) return error(405, "METHOD", "method not allowed")
        return when (p) {
            "auth/register", "users" -> {
                val email = body.str("email")?.trim()?.lowercase()
                val password = body.str("password")
                when {
                    email.isNullOrEmpty() || '@' !in email || password.isNullOrEmpty() -> error(400, "CP-002", "email and password are required")
                    accounts.containsKey(email) -> error(400, "UA-CU-102", "user already registered")
                    else -> {
                        val profile = body.deepCopy().apply { remove("password"); remove("confirmPassword"); addProperty("userId", UUID.randomUUID().toString()); addProperty("email", email) }
                        // every account gets a membership card with its own number; no organisation, no premium status (unpaid)
                        profile.add("membershipCard", JsonObject().apply { addProperty("membershipNumber", membershipNumbers.incrementAndGet().toString()) })
                        val account = Account(profile.str("userId")!!, email, password, profile)
                        accounts[email] = account
                        documents["${account.id}|user/marketing-preferences"] = JsonObject().apply {
                            addProperty("inspiration", false); addProperty("detailsOffers", body.bool("detailsOffers") ?: false)
                        }
                        mail(email)
                        if (p == "users") json(201, profile) else json(200, session(account))
                    }
                }
            }
            "auth/register/verify" -> if (!mailed(body.str("token"), body.str("email"))) error(400, "OS-005", "invalid verification token") else {
                account(body.str("email"))!!.verified = true
                json(200, JsonObject().apply { addProperty("email", body.str("email")); addProperty("emailVerificationToken", body.str("token")) })
            }
            "auth/login" -> {
                val account = account(body.str("username")) ?: return error(404, "OS-002", "email not found")
                if (account.password != body.str("password")) error(400, "OS-003", "invalid credentials") else json(200, session(account))
            }
            "auth/password/validate" ->
                if (account(body.str("username"))?.password == body.str("password")) empty(200) else error(400, "OS-003", "invalid credentials")
            "auth/token/refresh" -> refreshTokens.remove(body.str("refreshToken"))?.let { json(200, session(it)) } ?: error(400, "OS-004", "invalid refresh token")
            "auth/password/reset", "users/resetpassword" -> account(body.str("email"))?.let { mail(it.email); empty(200) } ?: error(404, "OS-002", "email not found")
            "auth/password/reset/validate" ->
                if (mailed(body.str("token"), body.str("email"))) empty(200) else error(400, "OS-102", "invalid token")
            "auth/password/reset/confirm" -> if (!mailed(body.str("token"), body.str("email")) || body.str("newPassword").isNullOrEmpty()) error(400, "OS-102", "invalid token") else {
                outbox.remove(body.str("token"))
                account(body.str("email"))!!.password = body.str("newPassword")!!
                json(200, JsonObject().apply { addProperty("email", body.str("email")) })
            }
            // a stand-in of the web sign-in page of the code flow: valid credentials give a code for oauth2/token
            "auth/authorize" -> account(body.str("username"))?.takeIf { it.password == body.str("password") }
                ?.let { a -> json(200, JsonObject().apply { addProperty("code", UUID.randomUUID().toString().also { authorizationCodes[it] = a }) }) }
                ?: error(400, "OS-003", "invalid credentials")
            "oauth2/token", "oauth/authenticate", "oauth/refresh" -> token(c)
            else -> user(c, body)
        }
    }

    /** The signed-in user's own account: profile, password, e-mail verification and change. */
    private fun user(c: Call, body: JsonObject): MockResponse {
        val account = c.account ?: return unauthorized()
        return when (c.path) {
            "user/profile", "user/profile/jwt" -> json(200, JsonObject().apply {
                addProperty("userId", account.id); addProperty("email", account.email)
                addProperty("firstName", account.profile.str("firstName")); addProperty("lastName", account.profile.str("lastName"))
                addProperty("role", "USER"); addProperty("identityProvider", "local")
            })
            "user/profile/extended" -> json(200, JsonObject().apply {
                addProperty("country", account.profile.str("country") ?: account.profile.str("countryCode")); addProperty("emailVerified", account.verified)
                addProperty("createdDate", iso(account.created))
            })
            "user/password/change" -> if (body.str("oldPassword") != account.password || body.str("newPassword").isNullOrEmpty()) error(400, "OS-003", "invalid credentials")
                else if (body.str("newPassword") == account.password) error(400, "CP-010", "the new password is the old one") else {
                account.password = body.str("newPassword")!!
                empty(200)
            }
            "user/email/verification" -> json(200, JsonObject().apply { addProperty("email", account.email); addProperty("isVerified", account.verified) })
            "user/email/verification/validate" ->
                json(200, JsonObject().apply { addProperty("isValid", body.str("token")?.let { outbox[it] } == body.str("email")?.lowercase()) })
            "user/verification/existing" -> { mail(account.email); empty(200) }
            "user/verification/existing/confirm" -> if (outbox[body.str("token")] != account.email) error(400, "OS-005", "invalid token") else {
                account.verified = true
                empty(200)
            }
            "user/email/change/confirm" -> if (body.str("currentEmail")?.lowercase() != account.email) error(400, "CP-002", "current e-mail does not match") else {
                val newEmail = body.str("newEmail")?.trim()?.lowercase() ?: return error(400, "CP-002", "new e-mail is required")
                if (accounts.containsKey(newEmail)) return error(400, "UA-CU-102", "user already registered")
                pendingEmails[mail(newEmail)] = account
                empty(200)
            }
            "user/email/change/verify" -> {
                val token = body.str("token")
                if (pendingEmails.remove(token) !== account) return error(400, "OS-102", "invalid token")
                accounts.remove(account.email)
                account.email = outbox.remove(token)!!
                accounts[account.email] = account
                empty(200)
            }
            else -> store(c)
        }
    }

    /** The signed-in user's profile: read, names changed, picture set to one of the user's stored media or removed. */
    private fun profile(c: Call, account: Account): MockResponse = when {
        c.method == "GET" -> json(200, account.profile)
        c.path.endsWith("picture") && c.method == "DELETE" -> { account.profile.remove("media"); empty(200) }
        c.path.endsWith("picture") && c.method == "PUT" -> {
            val id = c.obj()?.str("mediaId")
            val media = collections.values.firstNotNullOfOrNull { it[id] }?.takeIf { it.str("owner") == account.id }
            if (media == null) error(400, "VALIDATION", "no such media of this user: $id") else {
                account.profile.add("media", media)
                empty(200)
            }
        }
        c.method == "PUT" || c.method == "PATCH" -> {
            val body = c.obj() ?: return error(400, "VALIDATION", "a JSON object is required")
            listOf("firstName", "lastName").forEach { key -> body.str(key)?.let { account.profile.addProperty(key, it) } }
            json(200, account.profile)
        }
        else -> error(405, "METHOD", "method not allowed")
    }

    /** "Sends" a token to an address: it is kept in [outbox] (and printed), where tests and the user of the start command read it. */
    private fun mail(email: String): String = UUID.randomUUID().toString().also {
        outbox[it] = email
        println("mail to $email: token $it")
    }

    /** Token grants (form posts): a refresh token, a password grant and a code grant. */
    private fun token(c: Call): MockResponse {
        // A failed grant gets this server's own error body (code OS-004 with message, errorId and
        // timestamp), not the RFC 6749 error body, which carries an "error" member such as
        // invalid_grant.
        val form = c.form()
        // the older client's refresh endpoint names no grant type: its form is the refresh token grant
        val account = when (form["grant_type"] ?: "refresh_token".takeIf { c.path == "oauth/refresh" }) {
            "refresh_token" -> refreshTokens.remove(form["refresh_token"])
            "authorization_code" -> authorizationCodes.remove(form["code"])
            "password" -> accounts[form["username"]?.lowercase()]?.takeIf { it.password == form["password"] }
            else -> null
        } ?: return error(400, "OS-004", "invalid grant")
        val session = session(account)
        // OAuth clients read the snake_case names, the authenticator library the camelCase ones
        return json(200, session.apply {
            addProperty("access_token", session.str("accessToken")); addProperty("refresh_token", session.str("refreshToken"))
            addProperty("expires_in", 3600); addProperty("token_type", "Bearer")
        })
    }

    private fun session(account: Account): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val claims = JsonObject().apply { addProperty("sub", account.id); addProperty("email", account.email); addProperty("iat", now); addProperty("exp", now + 3600) }
        // The user's names, as the app's JWT decoder reads them
        account.profile.str("firstName")?.let { claims.addProperty("given_name", it) }
        account.profile.str("lastName")?.let { claims.addProperty("family_name", it) }
        // An unsecured JWT under RFC 7519 has an empty third part, but here it is an encoded
        // random UUID. Two sessions of one account made in the same second have equal claims, and
        // the UUID keeps their tokens apart as keys of accessTokens.
        val access = listOf("""{"alg":"none","typ":"JWT"}""", claims.toString(), UUID.randomUUID().toString())
            .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = account
        refreshTokens[refresh] = account
        return JsonObject().apply {
            addProperty("accessToken", access); addProperty("refreshToken", refresh)
            addProperty("expiresIn", 3600); addProperty("extExpiresIn", 3600); addProperty("tokenType", "Bearer")
        }
    }

    // ---- billing stand-in: nothing is bought, every account is unpaid -----------------------------

    private fun billing(c: Call): MockResponse = when {
        c.account == null -> unauthorized()
        c.method == "GET" && c.path.endsWith("entitlements/subscriptions") -> json(200, JsonObject().apply {
            val held = subscriptionsOf(c.account)
            addProperty("isPremium", !held.isEmpty)
            add("subscriptions", JsonObject().apply { add("content", held) })
        })
        c.method == "GET" && c.path.contains("entitlements") ->
            json(200, JsonObject().apply { add("entitlements", JsonArray()); add("subscriptions", subscriptionsOf(c.account)) })
        c.path.endsWith("products") -> json(200, JsonObject().apply { add("products", JsonArray()) })
        else -> error(402, "ENT-PAYMENT-REQUIRED", "no payment on record")
    }

    private fun subscriptionsOf(account: Account) = JsonArray().apply { subscriptionsBoughtElsewhere[account.email]?.let { add(it.deepCopy()) } }

    // ---- routes: v1 GeoJSON, v0 and the older API GPX uploads, search, ratings, favourites ----------

    private fun routeEndpoints(c: Call): MockResponse {
        val v1 = c.path.startsWith("route-api/v1/")
        val prefix = c.path.substringBefore("routes").substringBefore("collections")
        val rest = c.path.removePrefix(prefix)
        val parts = rest.split('/')
        return when {
            rest == "routes/search" && c.method == "POST" -> search(c)
            rest == "routes/favourites" && c.method == "GET" -> requireUser(c) { user ->
                json(200, JsonArray().apply { routes.routes.values.filter { it.bookmarkedBy.containsKey(user) }.forEach { add(legacy(it)) } })
            }
            rest.startsWith("collections/") -> collection(c, parts.last())
            rest == "routes/last-opened" && c.method == "GET" -> requireUser(c) { user ->
                json(200, JsonArray().apply {
                    lastOpened[user].orEmpty().entries.sortedByDescending { it.value }.forEach { (id, at) ->
                        val route = routes.routes[id]?.takeIf { it.isVisibleTo(user) } ?: return@forEach
                        add(JsonObject().apply {
                            add("route", route.metadata(user)); addProperty("lastOpenedAt", at); addProperty("viewCount", route.views)
                        })
                    }
                })
            }
            rest == "routes" && c.method == "POST" -> requireUser(c) { user ->
                val upload = if (v1) geoJsonUpload(c) else gpxUpload(c)
                upload ?: return@requireUser invalid(v1)
                val route = routes.create(user, upload.first, upload.second)
                json(201, if (prefix.isEmpty()) legacy(route) else route.metadata(user))
            }
            rest == "routes" && c.method == "GET" -> listRoutes(c)
            parts.size >= 2 && parts[0] == "routes" -> {
                val route = routes.routes[parts[1]]?.takeIf { it.isVisibleTo(c.user) }
                    ?: return error(404, "ROUTES-10001", "route ${parts[1]} not found")
                when {
                    parts.size == 3 && parts[2] == "rating" -> rating(c, route)
                    parts.size == 3 && parts[2] == "last-opened" && c.method == "PUT" -> requireUser(c) { user ->
                        val at = c.q("timestamp")?.toLongOrNull() ?: return@requireUser error(400, "ROUTES-10006", "timestamp required")
                        val opened = lastOpened.getOrPut(user) { ConcurrentHashMap() }
                        // a later report keeps the latest time
                        opened.merge(route.id, at) { old, new -> maxOf(old, new) }
                        empty(200)
                    }
                    parts.size == 3 && parts[2] == "favourites" -> requireUser(c) { user ->
                        if (c.method == "DELETE") route.bookmarkedBy.remove(user) else route.bookmarkedBy[user] = System.currentTimeMillis()
                        empty(200)
                    }
                    parts.size > 2 -> error(404, "NOT_FOUND", "no such endpoint")
                    c.method == "GET" -> {
                        route.views++
                        val text = if (v1) route.geoJson(c.user).toString() else route.gpxText()
                        MockResponse().setResponseCode(200).setBody(text)
                            .setHeader("Content-Type", if (v1) "application/json" else "application/gpx+xml")
                            .setHeader("x-oscp-user-capabilities", if (route.owner == c.user) "EDIT,DELETE" else "READ")
                    }
                    c.user == null -> unauthorized()
                    route.owner != c.user -> error(403, "ROUTES-10008", "route belongs to another user")
                    c.method == "DELETE" -> { routes.routes.remove(route.id); empty(200) }
                    c.method == "PATCH" -> {
                        val changes = c.obj() ?: return error(400, "ROUTES-10006", "invalid patch")
                        // a route's photos are named by media id: each becomes the stored media, in its order
                        changes.arr("media")?.let { named ->
                            changes.add("media", JsonArray().apply {
                                named.forEach { m ->
                                    val id = m.asJsonObject.str("id")
                                    val stored = collections.values.firstNotNullOfOrNull { it[id] } ?: return error(400, "ROUTES-10006", "no such media: $id")
                                    add(stored.deepCopy().apply { m.asJsonObject.get("order")?.let { add("order", it) } })
                                }
                            })
                        }
                        routes.patch(route, changes)
                        json(200, route.metadata(c.user))
                    }
                    c.method == "PUT" || c.method == "POST" -> {
                        val upload = if (v1) geoJsonUpload(c) else gpxUpload(c)
                        upload ?: return invalid(v1)
                        routes.replace(route, upload.first, upload.second)
                        json(200, if (prefix.isEmpty()) legacy(route) else route.metadata(c.user))
                    }
                    else -> error(405, "METHOD", "method not allowed")
                }
            }
            else -> error(404, "NOT_FOUND", "no such endpoint")
        }
    }

    private fun invalid(v1: Boolean) =
        if (v1) error(400, "ROUTES-10002", "a route needs features with coordinates") else error(400, "ROUTES-10003", "not a GPX file with points")

    private fun geoJsonUpload(c: Call): Pair<JsonObject, String?>? = c.obj()?.takeIf { runCatching { trackOf(it).isNotEmpty() }.getOrDefault(false) }?.let { it to null }

    /** The GPX file and visibility parts of a multipart upload, read into GeoJSON. */
    private fun gpxUpload(c: Call): Pair<JsonObject, String?>? {
        val boundary = c.request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() } ?: return null
        var gpx: String? = null
        var visibility: String? = null
        MultipartReader(Buffer().write(c.body), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val text = part.body.readUtf8()
                if (disposition.contains("name=\"visibility\"")) visibility = text.trim() else if (gpx == null) gpx = text
            }
        }
        val visibilityName = when (visibility) { "1" -> "PUBLIC"; "2" -> "PRIVATE"; "3" -> "AUTHORED"; else -> visibility ?: "PRIVATE" }
        return gpx?.let { text -> gpxToGeoJson(text, visibilityName)?.let { it to text } }
    }

    private fun search(c: Call): MockResponse {
        val request = c.obj() ?: return error(400, "ROUTES-10005", "search needs a JSON body")
        if (request.bool("owned") == true && c.user == null) return unauthorized()
        val found = routes.search(request, c.user).map { it.metadata(c.user) }
        val paging = request.obj("pageParameters") ?: JsonObject()
        return json(200, page(found, (paging.num("page") ?: paging.num("number") ?: 0.0).toInt(), (paging.num("size") ?: paging.num("pageSize") ?: 20.0).toInt()))
    }

    /** The older API's list: the caller's routes (owner=me), routes by ids, or public routes that match the filters. */
    private fun listRoutes(c: Call): MockResponse {
        val ids = c.q("route_ids")?.split(',')
        val found = when {
            ids != null -> ids.mapNotNull { routes.routes[it]?.takeIf { r -> r.isVisibleTo(c.user) } }
            c.q("owner") == "me" -> c.user?.let { user -> routes.routes.values.filter { it.owner == user } } ?: return unauthorized()
            else -> routes.search(JsonObject().apply {
                c.q("name")?.let { addProperty("name", it) }
                add("visibilities", JsonArray().apply { add("PUBLIC") })
            }, c.user)
        }
        return json(200, JsonArray().apply { found.take(c.q("limit")?.toIntOrNull() ?: 1000).forEach { add(legacy(it)) } })
    }

    /** A route in the older API's metadata form. */
    private fun legacy(route: StoredRoute) = JsonObject().apply {
        val characteristics = route.doc.obj("characteristics") ?: JsonObject()
        addProperty("route_id", route.id)
        addProperty("name", route.name)
        route.doc.obj("metadata")?.str("description")?.let { addProperty("description", it) }
        addProperty("distance", route.distance())
        addProperty("visibility", when (route.visibility) { "PUBLIC" -> "1"; "AUTHORED" -> "3"; else -> "2" })
        route.start()?.let { add("start_point", JsonArray().apply { add(it[0]); add(it[1]) }) }
        route.end()?.let { add("end_point", JsonArray().apply { add(it[0]); add(it[1]) }) }
        characteristics.str("activity")?.let { addProperty("activity", it) }
        addProperty("srs", "wgs84")
        addProperty("createdDate", iso(route.created))
        addProperty("lastModifiedDate", iso(route.updated))
    }

    /** The older API's star rating of a route: the caller's value and the average. */
    private fun rating(c: Call, route: StoredRoute): MockResponse {
        if (c.method == "PUT") {
            val user = c.user ?: return unauthorized()
            val value = c.q("value")?.toIntOrNull()?.takeIf { it in 1..5 } ?: return error(400, "ROUTES-10002", "rating value must be 1 to 5")
            route.ratings[user] = value
        }
        return json(200, JsonObject().apply {
            addProperty("route_id", route.id)
            addProperty("average", route.ratings.values.average().takeUnless { it.isNaN() } ?: 0.0)
            addProperty("count", route.ratings.size)
            c.user?.let { route.ratings[it] }?.let { addProperty("value", it) }
        })
    }

    /** Ratings and reviews (v3 and v4 paths): one per user and target, set with PUT .../ratings/me, listed by target or the caller's own, summed up by target. */
    private fun ratings(c: Call): MockResponse {
        val rest = c.path.substringAfter("/ratings").trim('/')
        val target = c.q("targetId")
        val ofTarget = target?.let { ratings[it] }.orEmpty()
        // a review lists only its photos not deleted from the media store since
        fun newestFirst(items: Collection<JsonObject>) = items.sortedByDescending { it.str("ratingDate") }.map { rating ->
            rating.deepCopy().apply { add("media", JsonArray().also { kept -> arr("media")?.filter { !it.isJsonObject || isStoredMedia(it.asJsonObject) }?.forEach(kept::add) }) }
        }
        fun paged(items: List<JsonObject>) = json(200, page(items, c.q("page")?.toIntOrNull() ?: 0, c.q("size")?.toIntOrNull() ?: 20))
        return when {
            c.path.endsWith("/collections/top-review") && c.method == "GET" -> topReview(c)
            rest == "me" && c.method == "PUT" -> requireUser(c) { user ->
                val body = c.obj() ?: return@requireUser error(400, "VALIDATION", "a JSON object is required")
                val value = body.num("rating")?.toInt()?.takeIf { it in 1..5 } ?: return@requireUser error(400, "VALIDATION", "rating must be 1 to 5")
                val id = target ?: return@requireUser error(400, "VALIDATION", "targetId required")
                val old = ratings[id]?.get(user)
                val names = c.account!!.profile.let { listOfNotNull(it.str("firstName"), it.str("lastName")) }.joinToString(" ")
                val rating = body.deepCopy().apply {
                    addProperty("id", old?.str("id") ?: UUID.randomUUID().toString())
                    addProperty("rating", value)
                    addProperty("targetId", id); addProperty("targetType", c.q("targetType") ?: "ROUTE")
                    addProperty("userId", user); addProperty("author", names.ifBlank { c.account!!.email })
                    if (str("ratingDate") == null) addProperty("ratingDate", iso(System.currentTimeMillis()))
                    if (!has("media")) add("media", JsonArray())
                    // each photo of the review names it
                    arr("media")!!.forEach { if (it.isJsonObject) it.asJsonObject.addProperty("ratingId", str("id")) }
                }
                ratings.getOrPut(id) { ConcurrentHashMap() }[user] = rating
                routes.routes[id]?.ratings?.put(user, value)
                json(if (old == null) 201 else 200, rating)
            }
            rest == "me" && c.method == "GET" && target != null -> requireUser(c) { user -> ofTarget[user]?.let { json(200, it) } ?: error(404, "NOT_FOUND", "no rating of $target by this user") }
            rest == "me" && c.method == "GET" -> requireUser(c) { user -> paged(newestFirst(ratings.values.mapNotNull { it[user] })) }
            rest == "me" && c.method == "DELETE" -> requireUser(c) { user ->
                val id = target ?: return@requireUser error(400, "VALIDATION", "targetId required")
                if (ratings[id]?.remove(user) == null) error(404, "NOT_FOUND", "no rating of $id by this user") else { routes.routes[id]?.ratings?.remove(user); empty(200) }
            }
            rest == "summary" && c.method == "GET" -> if (ofTarget.isEmpty()) error(404, "NOT_FOUND", "no ratings of $target") else json(200, JsonObject().apply {
                addProperty("averageRating", ofTarget.values.map { it.num("rating")!! }.average())
                addProperty("count", ofTarget.size)
            })
            rest.isEmpty() && c.method == "GET" -> paged(newestFirst(ofTarget.values))
            else -> error(405, "METHOD", "method not allowed")
        }
    }

    /**
     * The photos of a target (a route) page by page: the route's own, then its reviews' (each names its review);
     * media deleted from the store since are left out.
     */
    private fun media(c: Call): MockResponse {
        val target = c.q("targetId") ?: return error(400, "VALIDATION", "targetId required")
        val own = routes.routes[target]?.takeIf { it.isVisibleTo(c.user) }?.doc?.arr("media")?.map { it.asJsonObject }.orEmpty()
        val ofReviews = ratings[target].orEmpty().values.flatMap { rating -> rating.arr("media")?.map { it.asJsonObject }.orEmpty() }
        val stored = (own + ofReviews).filter(::isStoredMedia)
        return json(200, page(stored, c.q("page")?.toIntOrNull() ?: 0, c.q("size")?.toIntOrNull() ?: 20))
    }

    private fun isStoredMedia(m: JsonObject) = m.str("id") !in deletedItems

    /** The best review (highest rating, then newest) of a public route near the given point, with the route's details as a rating carries them. */
    private fun topReview(c: Call): MockResponse {
        val point = c.q("longitude")?.toDoubleOrNull()?.let { lon -> c.q("latitude")?.toDoubleOrNull()?.let { lat -> listOf(lon, lat) } }
        val (route, rating) = routes.near(point, c.user).filter { it.visibility == "PUBLIC" }
            .flatMap { route -> ratings[route.id]?.values.orEmpty().filter { !it.str("review").isNullOrBlank() }.map { route to it } }
            .maxWithOrNull(compareBy<Pair<StoredRoute, JsonObject>> { it.second.num("rating") }.thenBy { it.second.str("ratingDate") })
            ?: return error(404, "NOT_FOUND", "no reviews near here")
        val characteristics = route.doc.obj("characteristics") ?: JsonObject()
        val details = JsonObject().apply {
            addProperty("id", route.id)
            add("characteristics", JsonObject().apply {
                addProperty("distance", route.distance())
                characteristics.get("elevationAscent")?.let { add("ascent", it) }
                characteristics.get("elevationDescent")?.let { add("descent", it) }
                characteristics.get("activity")?.let { add("activityType", it) }
                characteristics.get("difficulty")?.let { add("difficulty", it) }
                characteristics.get("looped")?.let { add("looped", it) }
            })
            add("metadata", route.metadata(c.user).obj("metadata"))
        }
        return json(200, JsonObject().apply {
            addProperty("collectionTitle", "Top review nearby")
            add("rating", rating.deepCopy().apply { add("routeDetails", details) })
        })
    }

    /** The discovery collections around a point: popular routes, the caller's saved routes, and route providers. */
    private fun collection(c: Call, name: String): MockResponse {
        val point = c.q("longitude")?.toDoubleOrNull()?.let { lon -> c.q("latitude")?.toDoubleOrNull()?.let { lat -> listOf(lon, lat) } }
        val near = routes.near(point, c.user)
        return when (name) {
            "popular-routes" -> json(200, JsonObject().apply {
                addProperty("collectionTitle", "Popular routes")
                add("routes", JsonArray().apply { near.filter { it.visibility == "PUBLIC" }.sortedByDescending { it.views }.forEach { add(it.metadata(c.user)) } })
            })
            "saved-routes" -> requireUser(c) { user ->
                json(200, JsonObject().apply {
                    addProperty("collectionTitle", "Saved routes")
                    add("routes", JsonArray().apply { near.filter { it.bookmarkedBy.containsKey(user) }.forEach { add(it.metadata(user)) } })
                })
            }
            "nearby-providers" -> json(200, JsonObject().apply {
                addProperty("collectionTitle", "Routes nearby")
                addProperty("collectionSubTitle", "Providers of the routes around you")
                val wanted = c.url.queryParameterValues("activityTypes").filterNotNull()
                val byOrganisation = near.filter { it.visibility == "PUBLIC" }
                    .filter { wanted.isEmpty() || it.doc.obj("characteristics")?.str("activity") in wanted }
                    .mapNotNull { it.provider() }.distinctBy { it.str("id") }
                add("providers", JsonArray().apply { byOrganisation.forEach { add(it) } })
            })
            else -> error(404, "NOT_FOUND", "no such collection")
        }
    }

    // ---- snapping and routing: straight legs between the given points (no routing engine here) ------

    private fun routing(c: Call): MockResponse {
        val points = (c.url.queryParameterValues("point") + c.url.queryParameterNames.filter { c.q(it) == null }.map { it.removePrefix("point=") })
            .filterNotNull().mapNotNull { p -> p.split(',').mapNotNull { it.trim().toDoubleOrNull() }.takeIf { it.size == 2 }?.let { listOf(it[1], it[0]) } }
        if (c.path == "nearest") {
            val p = points.firstOrNull() ?: return json(400, JsonObject().apply { addProperty("error", "point is required") })
            return json(200, JsonObject().apply {
                addProperty("type", "Point"); addProperty("distance", 0.0)
                add("coordinates", JsonArray().apply { add(p[0]); add(p[1]) })
            })
        }
        if (points.size < 2) return error(400, "SNP-005", "at least two points are required")
        val legs = points.zipWithNext { a, b -> haversine(a, b) }
        val path = JsonObject().apply {
            addProperty("distance", legs.sum())
            addProperty("time", legs.sum() / 1.4 * 1000)
            addProperty("points_encoded", false)
            addProperty("weight", legs.sum())
            add("bbox", bbox(points))
            add("points", JsonObject().apply { add("coordinates", JsonArray().apply { points.forEach { p -> add(JsonArray().apply { add(p[0]); add(p[1]) }) } }) })
            add("instructions", JsonArray().apply {
                legs.forEachIndexed { i, d -> add(instruction(if (i == 0) "Start" else "Continue", 0, d, i, i + 1)) }
                add(instruction("Arrive", 4, 0.0, points.size - 1, points.size - 1))
            })
        }
        return json(200, JsonObject().apply { add("paths", JsonArray().apply { add(path) }); add("info", JsonObject().apply { addProperty("took", 0) }) })
    }

    private fun instruction(text: String, sign: Int, distance: Double, from: Int, to: Int) = JsonObject().apply {
        addProperty("sign", sign); addProperty("text", text); addProperty("distance", distance)
        addProperty("time", (distance / 1.4 * 1000).toLong())
        add("interval", JsonArray().apply { add(from); add(to) })
    }

    /**
     * The height profile along [lon, lat] positions: distance from the first point, and the height of
     * the nearest stored route point within 100 m that has one (there is no terrain model here; 0 elsewhere).
     */
    private fun elevation(c: Call): MockResponse {
        val positions = c.obj()?.arr("coordinates")?.mapNotNull { runCatching { readPoint(it) }.getOrNull() }
            ?.takeIf { it.isNotEmpty() } ?: return error(400, "ELEVATION-VALIDATION", "coordinates are required")
        val known = routes.routes.values.flatMap { it.track() }.filter { it.size > 2 }
        var distance = 0.0
        val points = JsonArray()
        positions.forEachIndexed { i, p ->
            if (i > 0) distance += haversine(positions[i - 1], p)
            val height = known.minByOrNull { haversine(it, p) }?.takeIf { haversine(it, p) <= 100.0 }?.get(2) ?: 0.0
            points.add(JsonObject().apply { addProperty("distance", distance); addProperty("height", height) })
        }
        return json(200, JsonObject().apply { add("points", points); addProperty("totalDistance", distance) })
    }

    // ---- map styles and thumbnails -----------------------------------------------------------------

    private fun mapStyle(c: Call): MockResponse {
        val style = c.q("style") ?: "AUTO"
        val document = JsonObject().apply {
            addProperty("version", 8); addProperty("name", style)
            add("sources", JsonObject()); add("layers", JsonArray())
            add("metadata", JsonObject().apply { addProperty("legacyLayer", c.q("legacyLayer") == "true") })
        }
        return withETag(c, document.toString(), "application/json")
    }

    /** Route thumbnails come as PNG, activity ones inline as Base64 PNG; both draw the line in the asked colour on white. */
    private fun thumbnail(c: Call): MockResponse {
        c.match("thumbnail-api/v3/routes/*")?.let { (id) ->
            val route = routes.routes[id]?.takeIf { it.isVisibleTo(c.user) } ?: return error(404, "NOT_FOUND", "route $id not found")
            return withETag(c, drawLine(c, route.track()), "image/png")
        }
        c.match("thumbnail-api/v2/activities/*")?.let { (id) ->
            val activity = collections["tracked-activity-api/v1/activity"]?.get(id)?.takeIf { !hidden(c, "tracked-activity-api/v1/activity", it) }
                ?: return error(404, "NOT_FOUND", "activity $id not found")
            return json(200, JsonObject().apply { addProperty("image", Base64.getEncoder().encodeToString(drawLine(c, trackOf(activity)))) })
        }
        return error(404, "NOT_FOUND", "no such thumbnail")
    }

    /** A raster tile, tiles/<source>/<z>/<x>/<y>.png (Web Mercator, 256 px): the public routes drawn over a plain ground; none outside the grid. */
    private fun tile(c: Call): MockResponse {
        val (z, x, y) = c.match("tiles/*/*/*/*")?.drop(1)?.let { (z, x, y) -> listOf(z, x, y.removeSuffix(".png")).map { it.toIntOrNull() ?: -1 } }
            ?: return error(404, "NOT_FOUND", "no such tile")
        if (z !in 0..22 || x !in 0 until (1 shl z) || y !in 0 until (1 shl z)) return error(404, "NOT_FOUND", "no such tile")
        val n = (1 shl z).toDouble()
        fun px(p: List<Double>) = (((p[0] + 180) / 360 * n - x) * 256).toInt()
        fun py(p: List<Double>) = Math.toRadians(p[1]).let { (((1 - Math.log(Math.tan(it) + 1 / Math.cos(it)) / Math.PI) / 2 * n - y) * 256).toInt() }
        val image = BufferedImage(256, 256, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(0xE8F0D8); g.fillRect(0, 0, 256, 256)
        g.color = Color(0xD40058); g.stroke = BasicStroke(3f)
        routes.routes.values.filter { it.visibility == "PUBLIC" }.forEach { route -> route.track().zipWithNext { a, b -> g.drawLine(px(a), py(a), px(b), py(b)) } }
        g.dispose()
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()))
    }

    private fun drawLine(c: Call, track: List<List<Double>>): ByteArray {
        val size = when (c.q("size")) { "SMALL" -> 128; "LARGE" -> 512; else -> 256 } * (if (c.q("retina") == "true") 2 else 1)
        val pad = c.q("padding")?.toIntOrNull() ?: 8
        val image = BufferedImage(size, size, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.WHITE; g.fillRect(0, 0, size, size)
        g.color = runCatching { Color::class.java.getField(c.q("lineColour")!!.uppercase()).get(null) as Color }.getOrDefault(Color.BLUE)
        g.stroke = BasicStroke(3f)
        if (track.size > 1) {
            val (w, s) = track.minOf { it[0] } to track.minOf { it[1] }
            val span = maxOf(track.maxOf { it[0] } - w, track.maxOf { it[1] } - s, 1e-9)
            fun x(p: List<Double>) = (pad + (p[0] - w) / span * (size - 2 * pad)).toInt()
            fun y(p: List<Double>) = (size - pad - (p[1] - s) / span * (size - 2 * pad)).toInt()
            track.zipWithNext { a, b -> g.drawLine(x(a), y(a), x(b), y(b)) }
        }
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    // ---- path conditions: the actions beyond storing ----------------------------------------------

    private fun pathConditions(c: Call): MockResponse? {
        val root = "path-conditions-api/v1/path-conditions"
        val items = collections.getOrPut(root) { ConcurrentHashMap() }
        c.match("$root/*/*")?.takeIf { c.method == "POST" && it[0] != "search-queries" }?.let { (id, action) ->
            val item = items[id] ?: return error(404, "PC-404", "path condition $id not found")
            val user = c.user ?: return unauthorized()
            val votes = item.obj(action) ?: JsonObject().also { item.add(action, it) }
            votes.addProperty(user, System.currentTimeMillis())
            item.addProperty("${action}Count", votes.size())
            return json(200, item)
        }
        return when {
            c.path == root && c.method == "POST" -> {
                val user = c.user ?: return unauthorized()
                val request = c.obj() ?: JsonObject()
                val at = request.get("location")?.let { readPoint(it) }
                val hourAgo = iso(System.currentTimeMillis() - 3_600_000)
                when {
                    at == null || request.str("category") == null -> error(400, "PC-400", "a category and a location are required")
                    items.values.any { it.str("owner") == user && it.str("category") == request.str("category") && it.get("location")?.let { l -> readPoint(l) }?.let { p -> haversine(p, at) < 50 } == true } ->
                        error(409, "PC-409", "this was reported already")
                    items.values.count { it.str("owner") == user && (it.str("createdAt") ?: "") > hourAgo } >= 10 -> error(429, "PC-429", "too many reports this hour")
                    else -> store(c)
                }
            }
            c.path == "$root/search-queries" && c.method == "POST" -> {
                val request = c.obj() ?: JsonObject()
                val bounds = (request.get("boundingBox") ?: request.get("bbox"))?.let { readBounds(it) }
                val found = items.values.filter { item -> bounds == null || item.get("location")?.let { readPoint(it) }?.let { inside(it, bounds) } ?: true }
                val paging = request.obj("pageParameters") ?: request
                json(200, page(found, paging.num("page")?.toInt() ?: 0, paging.num("size")?.toInt() ?: 50))
            }
            c.path == "$root/search-queries/routes" && c.method == "GET" ->
                withETag(c, gson.toJson(page(items.values.filter { it.str("routeId") == c.q("routeId") }, 0, c.q("size")?.toIntOrNull() ?: 50)), "application/json")
            c.path == "path-conditions-api/v1/users/rate-limit-status" -> requireUser(c) { user ->
                val hourAgo = System.currentTimeMillis() - 3_600_000
                if (items.values.count { it.str("owner") == user && (it.str("createdAt") ?: "") > iso(hourAgo) } >= 10) error(429, "PC-429", "too many reports this hour") else empty(200)
            }
            else -> null
        }
    }

    // ---- the store for everything else: documents at a path, and collections of items --------------

    /**
     * POST to a path adds an item with a new id to the collection there; GET of a path lists the
     * caller's items, or answers the document or item that stands there; PUT writes a document (or
     * replaces an item), PATCH merges into it, DELETE removes it. Paths under "me" are the caller's.
     */
    private fun store(c: Call): MockResponse {
        val personal = c.path.split('/').contains("me") || c.path.startsWith("user/")
        if (personal && c.user == null) return unauthorized()
        val docKey = if (personal) "${c.user}|${c.path}" else c.path
        val parent = c.path.substringBeforeLast('/', "")
        val itemId = c.path.substringAfterLast('/')
        val item = collections[parent]?.get(itemId)
        if (item != null && c.method != "GET" && item.str("owner") != null && item.str("owner") != c.user) {
            return if (c.user == null) unauthorized() else error(403, "FORBIDDEN", "this belongs to another user")
        }
        return when (c.method) {
            "GET" -> when {
                item != null -> if (hidden(c, parent, item)) error(404, "NOT_FOUND", "$itemId not found") else json(200, item)
                itemId == "content" && files.containsKey(parent.substringAfterLast('/')) -> {
                    val described = collections[parent.substringBeforeLast('/')]?.get(parent.substringAfterLast('/'))
                    if (described == null || hidden(c, parent.substringBeforeLast('/'), described)) error(404, "NOT_FOUND", "no such file")
                    else MockResponse().setHeader("Content-Type", described.str("contentType") ?: "application/octet-stream")
                        .setBody(Buffer().write(files[described.str("id")]!!))
                }
                documents.containsKey(docKey) -> withETag(c, gson.toJson(documents[docKey]), "application/json")
                collections.containsKey(c.path) || (!looksLikeId(itemId) && '.' !in itemId) -> {
                    val own = collections[c.path]?.values.orEmpty().filterNot { hidden(c, c.path, it) }
                    val filters = c.url.queryParameterNames - setOf("page", "size", "sort", "include")
                    val found = own.filter { i -> filters.all { f -> i.get(f) == null || i.str(f) == c.q(f) } }
                        .sortedByDescending { it.str("createdAt") }
                    json(200, page(found, c.q("page")?.toIntOrNull() ?: 0, c.q("size")?.toIntOrNull() ?: 20))
                }
                else -> error(404, "NOT_FOUND", "$itemId not found")
            }
            "POST" -> {
                val body = c.obj() ?: upload(c) ?: return error(400, "VALIDATION", "a JSON object or a file is required")
                body.num("rating")?.let { if (it < 1 || it > 5) return error(400, "VALIDATION", "rating must be 1 to 5") }
                val created = body.deepCopy().apply {
                    if (!has("id") || !files.containsKey(str("id"))) addProperty("id", UUID.randomUUID().toString())
                    c.user?.let { addProperty("owner", it) }
                    addProperty("createdAt", iso(System.currentTimeMillis()))
                    addProperty("version", 1)
                }
                collections.getOrPut(c.path) { ConcurrentHashMap() }[created.str("id")!!] = created
                json(201, created)
            }
            "PUT", "PATCH" -> {
                val body = c.json() ?: return error(400, "VALIDATION", "a JSON body is required")
                val target = item ?: (documents[docKey] as? JsonObject)
                val merged = if (c.method == "PATCH" && target != null && body.isJsonObject) target.deepCopy().apply { body.asJsonObject.entrySet().forEach { add(it.key, it.value) } } else body
                if (item != null) {
                    if (!merged.isJsonObject) return error(400, "VALIDATION", "a JSON object is required")
                    val replaced = merged.asJsonObject.apply {
                        addProperty("id", itemId); item.str("owner")?.let { addProperty("owner", it) }
                        addProperty("version", (item.num("version") ?: 1.0).toInt() + 1)
                    }
                    collections[parent]!![itemId] = replaced
                    json(200, replaced)
                } else {
                    documents[docKey] = merged
                    json(200, merged)
                }
            }
            "DELETE" -> when {
                item != null -> { collections[parent]!!.remove(itemId); deletedItems.add(itemId); empty(200) }
                documents.remove(docKey) != null -> empty(200)
                else -> error(404, "NOT_FOUND", "$itemId not found")
            }
            else -> error(405, "METHOD", "method not allowed")
        }
    }

    /** The search API: places (the items posted to "pois") or listed routes whose name holds the query, nearest first. */
    private fun searchByName(c: Call): MockResponse {
        val query = c.q("query")?.trim()?.lowercase().orEmpty()
        val at = c.q("lon")?.toDoubleOrNull()?.let { lon -> c.q("lat")?.toDoubleOrNull()?.let { lat -> listOf(lon, lat) } }
        fun away(p: List<Double>?) = if (at == null || p == null) 0.0 else haversine(p, at)
        val found = if (c.path == "search/routes") {
            routes.near(null, c.user).filter { query in it.name.lowercase() }.sortedBy { away(it.start()) }.map { route ->
                JsonObject().apply {
                    addProperty("id", route.id); addProperty("name", route.name); addProperty("distance", route.distance())
                    route.doc.obj("characteristics")?.str("activity")?.let { addProperty("activity", it) }
                }
            }
        } else {
            collections["pois"]?.values.orEmpty().filter { query in it.str("name").orEmpty().lowercase() }
                .sortedBy { place -> away(place.obj("location")?.arr("coordinates")?.map { it.asDouble }) }
        }
        return json(200, JsonArray().apply { found.forEach { add(it) } })
    }

    // ---- paper-map vouchers: a code printed with a map unlocks that map (its package) once ------------

    /** The vouchers printed, by code (upper case): the map package each unlocks (bbox west, south, east, north). */
    private val vouchers = ConcurrentHashMap<String, JsonObject>()
    /** Who redeemed each voucher code. */
    private val redeemedBy = ConcurrentHashMap<String, String>()

    /** Prints a paper map's voucher: [code] unlocks the map [productId] covering [bbox] (west, south, east, north). */
    fun issueVoucher(code: String, productId: String, bbox: List<Double>) {
        vouchers[code.uppercase()] = JsonObject().apply {
            add("bbox", JsonArray().apply { bbox.forEach { add(it) } })
            add("centre", JsonArray().apply { add((bbox[0] + bbox[2]) / 2); add((bbox[1] + bbox[3]) / 2) })
            addProperty("product_id", productId)
        }
    }

    /** Redeems a voucher for the user (its product), or refuses an unknown or used code; lists the user's map packages. */
    private fun vouchers(c: Call, user: String): MockResponse {
        c.match("entitlement-api/v1/vouchers/*/redeem")?.takeIf { c.method == "POST" }?.let { (given) ->
            val code = given.trim().uppercase()
            val map = vouchers[code] ?: return error(404, "VOUCHER-NOT-FOUND", "no voucher $given")
            if (redeemedBy.putIfAbsent(code, user) != null) return error(409, "VOUCHER-ALREADY-REDEEMED", "voucher $given is redeemed")
            return json(200, JsonObject().apply { addProperty("productId", map.str("product_id")) })
        }
        if (c.path == "entitlement-api/v1/packages" && c.method == "GET") {
            return json(200, JsonArray().apply { redeemedBy.filterValues { it == user }.keys.mapNotNull { vouchers[it] }.forEach { add(it) } })
        }
        return error(404, "NOT_FOUND", "no such voucher endpoint")
    }

    /** The user's offline-map areas: their list here (a JSON array, with an ETag), the rest in the store. */
    private fun offlineMaps(c: Call, user: String): MockResponse = if (c.method != "GET" || c.path != "offline-maps") store(c) else
        withETag(c, gson.toJson(JsonArray().apply { collections["offline-maps"]?.values?.filter { it.str("owner") == user }?.sortedBy { it.str("createdAt") }?.forEach { add(it) } }), "application/json")

    /**
     * The user's preferences: one document (empty until first changed), read with an ETag, changed by
     * a JSON Patch (RFC 6902: add, remove, replace, move, copy), sent alone or as the body's "jsonPatch".
     */
    private fun preferences(c: Call, user: String): MockResponse {
        val key = "$user|${c.path}"
        val current = documents[key] as? JsonObject ?: JsonObject()
        return when (c.method) {
            "GET" -> withETag(c, gson.toJson(current), "application/json")
            "PATCH" -> {
                val body = c.json()
                val ops = (if (body?.isJsonObject == true) body.asJsonObject.get("jsonPatch") else body)
                    ?.takeIf { it.isJsonArray }?.asJsonArray ?: return error(400, "VALIDATION", "a JSON Patch is required")
                val patched = current.deepCopy()
                // Only add, remove, replace, move and copy are taken; a test operation, which RFC
                // 6902 also defines, is answered 400 like any unknown op. An operation that is not
                // a JSON object, or a move or copy without from, throws, and the dispatcher turns
                // that into a 500. The document is stored only after every operation has run, so a
                // patch that stops early leaves it as it was.
                for (op in ops.map { it.asJsonObject }) {
                    val path = op.str("path") ?: return error(400, "VALIDATION", "a patch operation needs a path")
                    // RFC 6902 refuses a move or copy whose from holds nothing, but here that null
                    // value makes pointerSet remove the member at path. A remove of an absent
                    // member also succeeds, and a replace of one adds it, where the RFC makes both
                    // errors.
                    when (op.str("op")) {
                        "add", "replace" -> pointerSet(patched, path, op.get("value"))
                        "remove" -> pointerSet(patched, path, null)
                        "move" -> { val v = pointerGet(patched, op.str("from")!!); pointerSet(patched, op.str("from")!!, null); pointerSet(patched, path, v) }
                        "copy" -> pointerSet(patched, path, pointerGet(patched, op.str("from")!!)?.deepCopy())
                        else -> return error(400, "VALIDATION", "unsupported patch operation")
                    }
                }
                documents[key] = patched
                json(200, patched)
            }
            else -> error(405, "METHOD", "method not allowed")
        }
    }

    /**
     * ~1 is unescaped before ~0, as RFC 6901 orders. The empty pointer, which the RFC makes the
     * whole document, gives an empty list here. pointerGet then returns the root, and pointerSet
     * fails at names.last(), a 500 through the dispatcher.
     */
    private fun pointer(path: String) = path.split('/').drop(1).map { it.replace("~1", "/").replace("~0", "~") }

    private fun pointerGet(root: JsonObject, path: String): JsonElement? =
        pointer(path).fold(root as JsonElement?) { at, name -> (at as? JsonObject)?.get(name) }

    /** Sets (or, for a null value, removes) the member at [path], making the objects on the way. */
    private fun pointerSet(root: JsonObject, path: String, value: JsonElement?) {
        val names = pointer(path)
        // RFC 6902 needs the parent of an added member to exist and addresses array elements by
        // index or "-". Here missing parents are made as objects. A step through an array or other
        // non-object member throws a ClassCastException from getAsJsonObject, which becomes a 500.
        val parent = names.dropLast(1).fold(root) { at, name -> at.getAsJsonObject(name) ?: JsonObject().also { at.add(name, it) } }
        if (value == null) parent.remove(names.last()) else parent.add(names.last(), value)
    }

    /** Items of the collections that hold one user's own records, and items marked private, are shown to their owner only. */
    private fun hidden(c: Call, collection: String, item: JsonObject): Boolean {
        val owner = item.str("owner") ?: return false
        val personal = collection in personalCollections || collection.split('/').let { "me" in it || "users" in it } || item.str("visibility") == "PRIVATE"
        return personal && owner != c.user
    }

    private val personalCollections = setOf("offline-maps", "tracked-activity-api/v1/activity", "outdoor-activity-api/v1/emergency-locations")

    /** A file posted to a collection (multipart or a bare image): its bytes are kept and its item describes it. */
    private fun upload(c: Call): JsonObject? {
        val type = c.request.getHeader("Content-Type") ?: return null
        val item = JsonObject()
        var bytes: ByteArray? = null
        if (type.startsWith("multipart/")) {
            MultipartReader(Buffer().write(c.body), type.substringAfter("boundary=").trim('"')).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: "file"
                    val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                    if (fileName == null && part.headers["Content-Type"]?.startsWith("image/") != true) {
                        item.addProperty(name, part.body.readUtf8())
                    } else {
                        bytes = part.body.readByteArray()
                        item.addProperty("fileName", fileName ?: name)
                        item.addProperty("contentType", part.headers["Content-Type"] ?: "application/octet-stream")
                    }
                }
            }
        } else if (type.startsWith("image/") || type.startsWith("application/octet-stream")) {
            bytes = c.body
            item.addProperty("contentType", type)
        }
        val file = bytes ?: return null
        val id = UUID.randomUUID().toString()
        files[id] = file
        return item.apply {
            addProperty("id", id); addProperty("size", file.size); addProperty("url", "$url${c.path}/$id/content")
            // an image is served as a photo's large file, as media the clients post themselves describe it
            if (str("contentType")?.startsWith("image/") == true) add("files", JsonObject().apply { add("large", JsonObject().apply { addProperty("url", "$url${c.path}/$id/content"); addProperty("size", file.size) }) })
        }
    }

    private fun looksLikeId(segment: String) = segment.length >= 8 && segment.any { it.isDigit() } || segment.all { it.isDigit() }

    // ---- responses ---------------------------------------------------------------------------------

    private fun page(items: List<JsonElement>, number: Int, size: Int): JsonObject = JsonObject().apply {
        val chunk = items.drop(number * size).take(size)
        add("content", JsonArray().apply { chunk.forEach { add(it) } })
        addProperty("number", number); addProperty("size", size)
        addProperty("totalElements", items.size)
        addProperty("totalPages", if (size <= 0) 0 else (items.size + size - 1) / size)
        addProperty("numberOfElements", chunk.size)
        addProperty("empty", chunk.isEmpty())
        addProperty("first", number == 0)
        addProperty("last", (number + 1) * size >= items.size)
    }

    private fun withETag(c: Call, body: Any, type: String): MockResponse {
        val bytes = if (body is ByteArray) body else body.toString().toByteArray()
        val tag = "\"" + java.security.MessageDigest.getInstance("SHA-1").digest(bytes).joinToString("") { "%02x".format(it) } + "\""
        // Only one exact tag gives a 304, read from If-None-Match or from an ETag request header.
        // HTTP also lets If-None-Match hold a comma-separated list, "*" or weak W/ tags, and none
        // of these give a 304 here. The tag is the quoted SHA-1 hex of the body, so equal bodies
        // share a tag. An unchanged preferences document read a second time with its tag sent back
        // gives a 304.
        if (c.request.getHeader("If-None-Match") == tag || c.request.getHeader("ETag") == tag) return MockResponse().setResponseCode(304).setHeader("ETag", tag)
        return MockResponse().setResponseCode(200).setHeader("Content-Type", type).setHeader("ETag", tag).setBody(Buffer().write(bytes))
    }

    private inline fun requireUser(c: Call, answer: (String) -> MockResponse) = c.user?.let(answer) ?: unauthorized()

    /**
     * This 401 carries no WWW-Authenticate header, which HTTP asks of every 401; clients only get
     * the JSON body that error() builds.
     */
    private fun unauthorized() = error(401, "UNAUTHORIZED", "sign-in required")

    private fun json(code: Int, body: JsonElement) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    /** Answered with a body and not 204, so that Retrofit hands a Unit or ResponseBody result to the caller. */
    private fun empty(code: Int) = MockResponse().setResponseCode(code).setBody("")

    /**
     * Every error, 405 included, is this JSON body. A 405 from here sets no Allow header, which
     * HTTP requires of a 405 response.
     */
    private fun error(code: Int, errorCode: String, message: String) = json(code, JsonObject().apply {
        addProperty("code", errorCode); addProperty("message", message)
        addProperty("errorId", UUID.randomUUID().toString()); addProperty("timestamp", iso(System.currentTimeMillis()))
    })
}
