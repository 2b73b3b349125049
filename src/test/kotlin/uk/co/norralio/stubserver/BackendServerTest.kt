/*
 * Drives the stub back end directly over HTTP with OkHttp, checking its sign-in and route-access
 * rules. The call helper builds each request, adds a bearer token when one is given, and returns
 * the status code and body text. signIn registers an account and then logs in for an access token,
 * and upload posts a GPX file as a multipart form to the v0 routes endpoint. The tests check
 * refusals (401, 400, 404), the ascent computed from a GeoJSON upload, GPX export, owner-only
 * visibility of private routes, and login errors.
 */
package uk.co.norralio.stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BackendServerTest {
    private val server = BackendServer().start()
    private val client = OkHttpClient()
    private val json = "application/json".toMediaType()
    private val gpx = """<?xml version="1.0"?><gpx version="1.1" xmlns="http://www.topografix.com/GPX/1/1">
        <metadata><name>Ridge Walk</name></metadata>
        <trk><trkseg><trkpt lat="54.45" lon="-3.21"><ele>300</ele></trkpt><trkpt lat="54.46" lon="-3.20"/></trkseg></trk></gpx>"""

    @After fun stop() = server.shutdown()

    /**
     * The body is null for GET and DELETE; use closes the response after the body has been read in
     * full.
     */
    private fun call(method: String, path: String, body: RequestBody? = null, token: String? = null): Pair<Int, String> {
        val request = Request.Builder().url(server.url + path).method(method, body)
        token?.let { request.header("Authorization", "Bearer $it") }
        return client.newCall(request.build()).execute().use { it.code to it.body!!.string() }
    }

    private fun obj(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    /**
     * The query string carries a longitude and latitude, and the form holds the file under "gpx"
     * plus a "visibility" field.
     */
    private fun upload(text: String, token: String?) = call("POST", "route-api/v0/routes?longitude=-3.2&latitude=54.4", MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("gpx", "walk.gpx", text.toRequestBody("application/octet-stream".toMediaType()))
        .addFormDataPart("visibility", "PRIVATE").build(), token)

    private fun signIn(email: String): String {
        // The registration status is ignored; the login sends the email in the "username" field
        // and must return 200.
        call("POST", "auth/register", """{"email":"$email","password":"pw"}""".toRequestBody(json))
        val (code, body) = call("POST", "auth/login", """{"username":"$email","password":"pw"}""".toRequestBody(json))
        assertEquals(200, code)
        return obj(body).get("accessToken").asString
    }

    @Test
    fun routesAreRefusedWithoutSignInOrPointsAndPrivateOnesStayWithTheirOwner() {
        val owner = signIn("walker@example.org")
        val other = signIn("other@example.org")
        assertEquals(401, upload(gpx, null).first)
        // A GPX with no track points is refused with 400 even when signed in.
        assertEquals(400, upload("<gpx/>", owner).first)
        // Each coordinate is longitude, latitude, elevation; the climb from 10.0 to 40.0 gives the
        // 30.0 ascent asserted below.
        val geoJson = """{"metadata":{"name":"Lake Loop","visibility":"PRIVATE"},"features":[{"type":"Feature",
            "geometry":{"type":"LineString","coordinates":[[-3.0,54.0,10.0],[-3.01,54.01,40.0]]},"properties":{}}]}"""
        val (created, metadata) = call("POST", "route-api/v1/routes", geoJson.toRequestBody(json), owner)
        assertEquals(201, created)
        val id = obj(metadata).get("id").asString
        assertEquals(30.0, obj(metadata).getAsJsonObject("characteristics").get("elevationAscent").asDouble, 0.0)
        // The v0 export returns GPX with latitude and longitude back in attribute order and the
        // elevation written as 40.0.
        assertTrue(call("GET", "route-api/v0/routes/$id", token = owner).second.contains("<trkpt lat=\"54.01\" lon=\"-3.01\"><ele>40.0</ele>"))

        // Another signed-in account gets 404 when reading or deleting the owner's private route.
        assertEquals(404, call("GET", "route-api/v1/routes/$id", token = other).first)
        assertEquals(404, call("DELETE", "route-api/v1/routes/$id", token = other).first)
        val search = """{"name":"lake","pageParameters":{}}""".toRequestBody(json)
        // The same search run by the non-owner counts no matches for the private route.
        assertEquals(0, obj(call("POST", "route-api/v1/routes/search", search, other).second).get("totalElements").asInt)
    }

    @Test
    fun signInRefusesAccountsThatWereNotRegisteredAndWrongPasswords() {
        signIn("walker@example.org")
        assertEquals(404, call("POST", "auth/login", """{"username":"nobody@example.org","password":"pw"}""".toRequestBody(json)).first)
        val (code, body) = call("POST", "auth/login", """{"username":"walker@example.org","password":"wrong"}""".toRequestBody(json))
        // A wrong password gives 400 with error code "OS-003", whereas an unregistered account
        // gives 404.
        assertEquals(400 to "OS-003", code to obj(body).get("code").asString)
        // A token the server never issued is refused with 401.
        assertEquals(401, call("GET", "user-account-api/v1/me/home-location", token = "forged").first)
    }
}
