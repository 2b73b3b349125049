/*
 * Implements Parser by delegating to an injected Gson instance and guarding both directions. Blank
 * input strings and null objects raise ParseException instead of reaching Gson. The Class
 * overloads and the Type overloads differ only in how the target type is given; a Type can carry
 * generic parameters, such as a list's element type, that a Class cannot.
 */
package uk.co.norralio.cyrilor.wearcommon.core.util

import com.google.gson.Gson

import java.lang.reflect.Type

import uk.co.norralio.cyrilor.util.StringValidator
import uk.co.norralio.preferences.ParseException
import uk.co.norralio.preferences.Parser

/**
 * Wrapper for Gson library, allowing you to easily use this Json parsing tool.
 */
class GsonParser(val gson: Gson) : Parser {

    override fun <T> fromJson(json: String, clazz: Class<T>): T {
        // An empty or whitespace-only string is rejected here, before Gson is called, so callers
        // get a ParseException rather than a null result.
        if (StringValidator.isNullOrWhitespace(json)) {
            throw ParseException("Cannot parse String to object (json == null)")
        } else {
            return gson.fromJson(json, clazz)
        }
    }

    override fun <T> toJson(`object`: T, clazz: Class<T>): String {
        // A null object would otherwise become the JSON text "null"; rejecting it keeps every
        // successful result a real object.
        if (`object` == null) {
            throw ParseException("Cannot compose object data to Json (object == null)")
        }

        return gson.toJson(`object`, clazz)
    }

    override fun <T> toJson(`object`: T, type: Type): String {
        if (`object` == null) {
            throw ParseException("Cannot compose object data to Json (object == null)")
        }

        return gson.toJson(`object`, type)
    }

    override fun <T> fromJson(json: String, type: Type): T {
        if (StringValidator.isNullOrWhitespace(json)) {
            throw ParseException("Cannot parse String to object (json == null)")
        } else {
            return gson.fromJson(json, type)
        }
    }
}
