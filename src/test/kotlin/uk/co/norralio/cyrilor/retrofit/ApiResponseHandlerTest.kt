/*
 * Maps the responses given to ApiResponseHandler.extractModel to outcomes. A success returns its
 * body. 404 gives NotFound, 503 gives Server, and 512 gives Unknown. A 400 with an API error body
 * gives OsException carrying that body's code, and a 400 with an empty body gives Unknown.
 */
package uk.co.norralio.cyrilor.retrofit

import com.google.gson.Gson
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response
import uk.co.norralio.cyrilor.retrofit.api.ApiException
import uk.co.norralio.cyrilor.retrofit.api.ApiResponseHandler

class ApiResponseHandlerTest {

    private val handler = ApiResponseHandler(Gson())

    /**
     * Wraps the call so the thrown ApiException comes back as a value, or null if nothing was
     * thrown.
     */
    private fun fail(code: Int, body: String) =
        runCatching { handler.extractModel(Response.error<String>(code, body.toResponseBody())) }.exceptionOrNull()

    @Test
    fun errorsMapByStatusAndApiErrorBody() {
        assertEquals("ok", handler.extractModel(Response.success("ok")))
        assertTrue(fail(404, "") is ApiException.NotFound)
        assertTrue(fail(503, "down") is ApiException.Server)
        // 512 gives Unknown, not Server, so not every 5xx status is mapped to Server.
        assertTrue(fail(512, "") is ApiException.Unknown)
        val os = fail(400, """{"code":"HL01","message":"limit","errorId":"e","timestamp":"t"}""") as ApiException.OsException
        assertEquals("HL01", os.errorResponse.code)
        // The same 400 status without a readable error body falls back to Unknown.
        assertTrue(fail(400, "") is ApiException.Unknown)
    }
}
