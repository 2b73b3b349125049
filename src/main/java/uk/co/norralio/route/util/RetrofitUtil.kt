/*
 * Shared status range and Gson for the legacy response helpers.
 */
package uk.co.norralio.route.util

import com.google.gson.Gson

@Deprecated("Legacy utils", ReplaceWith("ResponseExtractor.kt"))
object RetrofitUtil {
    private const val RESPONSE_CODE_200 = 200
    private const val RESPONSE_CODE_399 = 399
    /**
     * Inclusive, so 302 counts as success and 400 does not.
     */
    val SUCCESSFUL_RESPONSE_RANGE = IntRange(RESPONSE_CODE_200, RESPONSE_CODE_399)

    val gson: Gson = Gson()
}
