package uk.co.norralio.trail.core.writer

import org.xmlpull.v1.XmlSerializer

/**
 * Base of the GPX writers of a model [T]: writes tags and attributes on one shared [serializer].
 * Attributes are given as name, value pairs.
 */
abstract class AbstractGpxWriter<T>(protected val serializer: XmlSerializer) {

    fun startTag(namespace: String?, name: String, vararg attributes: String?) {
        serializer.startTag(namespace, name)
        attributes.toList().chunked(2).forEach { (attribute, value) ->
            if (attribute != null && value != null) serializer.attribute(null, attribute, value)
        }
    }

    fun endTag(namespace: String?, name: String) {
        serializer.endTag(namespace, name)
    }

    /**
     * Writes one whole element; a null [value] gives an element without text.
     */
    fun writeTag(namespace: String?, name: String, value: String?, vararg attributes: String?) {
        startTag(namespace, name, *attributes)
        if (value != null) serializer.text(value)
        endTag(namespace, name)
    }
}
