package uk.co.norralio.preferences

import java.lang.reflect.Type

/**
 * Turns objects into JSON text and back. Implementations throw [ParseException] for input they
 * cannot handle.
 */
interface Parser {
    fun <T> fromJson(json: String, clazz: Class<T>): T
    fun <T> fromJson(json: String, type: Type): T
    fun <T> toJson(`object`: T, clazz: Class<T>): String
    fun <T> toJson(`object`: T, type: Type): String
}
