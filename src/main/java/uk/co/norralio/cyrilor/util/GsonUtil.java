package uk.co.norralio.cyrilor.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import javax.annotation.Nullable;

import timber.log.Timber;

/**
 * Provides useful methods for handling json
 */
public final class GsonUtil {

    /**
     * All calls share one builder with default settings, and each call creates a new Gson from it.
     */
    private static final GsonBuilder GSON_BUILDER = new GsonBuilder();

    /**
     * Private constructor to prevent instantiation
     */
    private GsonUtil() {
    }

    /**
     * Serialize an object into json string
     *
     * @param data        the object
     * @param objectClass the class type
     * @param <T>         type
     */
    public static <T> String toJson(T data, Class<?> objectClass) {
        // Null data gives a null result, not the JSON text "null".
        if (data == null) {
            Timber.d("Cannot convert object data to Json (object == null)");
            return null;
        } else {
            Gson gson = GSON_BUILDER.create();
            // The object is serialised as objectClass rather than as its runtime class.
            return gson.toJson(data, objectClass);
        }
    }

    /**
     * De-serialize an object from json string
     *
     * @param jsonData    the json data
     * @param objectClass the object class type
     * @param <T>         the return type
     * @return an instance of the type
     */
    @Nullable
    public static <T> T fromJson(String jsonData, Class<T> objectClass) throws JsonSyntaxException {
        // Input rejected by isNullOrWhitespace gives null without parsing. Malformed JSON still
        // throws JsonSyntaxException.
        if (StringValidator.isNullOrWhitespace(jsonData)) {
            Timber.d("Cannot convert String to object (json == null)");
            return null;
        } else {
            Gson gson = GSON_BUILDER.create();
            return gson.fromJson(jsonData, objectClass);
        }
    }
}
