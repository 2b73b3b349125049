/*
 * Reads Retrofit bodies as text and parses JSON through the shared Gson.
 */
@file:JvmName("RetrofitUtilKt")

package uk.co.norralio.route.util

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Response

@Deprecated("Legacy method", ReplaceWith("ResponseExtractor.kt"))
fun Response<ResponseBody>.extractBody() = try {
    // A missing body and an IOException during reading both give an empty string.
    body()?.string() ?: ""
} catch (e: IOException) {
    ""
}

@Deprecated("Legacy method", ReplaceWith("ResponseExtractor.kt"))
fun <T> String.fromJson(klazz: Class<T>): T? = RetrofitUtil.gson.fromJson(this, klazz)
