/*
 * Reads a response's success or error body as text, falling back to an empty string when it is
 * absent or unreadable, and parses JSON with the shared Gson.
 */
@file:JvmName("RetrofitUtilKt")

package uk.co.norralio.routesync.util

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Response

fun Response<ResponseBody>.extractBody(): String {
    return try {
        this.body()?.string() ?: ""
    } catch (_: IOException) {
        ""
    }
}

fun Response<ResponseBody>.extractErrorBody(): String {
    return try {
        this.errorBody()?.string() ?: ""
    } catch (_: IOException) {
        ""
    }
}

fun <T> String.fromJson(klazz: Class<T>): T {
    return RetrofitUtil.gson.fromJson(this, klazz)
}
