/*
 * Stateless helpers used by other code: sums that add a value derived from a tag to sizes the
 * caller already computed, steps that append to a caller's StringBuilder, Parcel writes, Mapbox
 * layer property setters and a close routine that picks its release method by type. The object has
 * no fields, so the helpers share nothing and can be called in any order.
 */
package app.util

import android.content.res.TypedArray
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Parcel
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ScopeUpdateScope
import com.google.android.gms.internal.measurement.zzlm
import com.google.android.gms.internal.play_billing.zzby
import com.google.android.gms.internal.wearable.zzbw
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.gson.JsonObject
import com.mapbox.bindgen.RecordUtils
import com.mapbox.bindgen.Value
import com.mapbox.maps.StyleManager
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.CircleLayer
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import com.mapbox.maps.extension.style.layers.generated.LineLayer
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.extension.RouteDatabaseActions
import uk.co.norralio.preferences.datastore.ReadOnlyDataStoreDelegate
import uk.co.norralio.preferences.datastore.readOnlyDataStore

object AppUtils {

    /**
     * Returns zzbw.o(tag) plus the caller's two sizes; if zzbw.o gives 1 for the tag, (tag, 4, 8)
     * yields 13. Int sums wrap silently on overflow.
     */
    fun sizeOfFixedInts3(tag: Int, other: Int, diff: Int): Int {
        return zzbw.o(tag) + other + diff
    }

    fun sizeOfFixedInts4(header: Int, dataField1: Int, dataField2: Int, checksum: Int): Int {
        return zzbw.o(header) + dataField1 + dataField2 + checksum
    }

    /**
     * The three-size variant uses CodedOutputStream.h, while the four-size variant below uses
     * CodedOutputStream.i, so the two don't share a tag function.
     */
    fun sizeOfUInt32Fields3(tag: Int, length: Int, data: Int): Int {
        return CodedOutputStream.h(tag) + length + data
    }

    fun sizeOfUInt32Fields4(tag: Int, first: Int, second: Int, third: Int): Int {
        return CodedOutputStream.i(tag) + first + second + third
    }

    /**
     * Both zzlm variants use q for the tag, unlike the CodedOutputStream pair.
     */
    fun sizeOfSInt32Fields3(tag: Int, first: Int, second: Int): Int {
        return zzlm.q(tag) + first + second
    }

    fun sizeOfSInt32Fields4(tag: Int, first: Int, second: Int, third: Int): Int {
        return zzlm.q(tag) + first + second + third
    }

    /**
     * Integer division truncates toward zero: (7, 3, 2, 1, 12) gives 21 / 2 = 10, plus 1 is 11,
     * clamped up to 12; (-7, 3, 2, 0, -20) gives -10. A zero divisor throws ArithmeticException.
     */
    fun scaleOffsetClamp(value: Int, factor: Int, divisor: Int, offset: Int, minValue: Int): Int {
        val scaled = (value * factor / divisor) + offset
        return maxOf(scaled, minValue)
    }

    fun refreshAnnotationsAndGetScope(instance: PointAnnotationManager, composer: GapComposer): ScopeUpdateScope? {
        instance.v(instance.o())
        return composer.u()
    }

    fun buildFieldDescriptor(annotation: AtProtobuf, builder: FieldDescriptor.Builder): FieldDescriptor {
        val anno = annotation.a()
        // Creates the attribute map on first use; a second annotation of the same class replaces
        // the earlier one.
        if (builder.b == null) builder.b = HashMap()
        builder.b!![anno.annotationClass.java] = anno
        // The descriptor gets an unmodifiable copy, so later changes to the builder's map don't
        // reach it.
        val attrMap = if (builder.b == null) Collections.emptyMap() else Collections.unmodifiableMap(HashMap(builder.b))
        return FieldDescriptor(builder.a, attrMap)
    }

    fun getStyleLayerDefaultValue(layerType: String, property: String, message: String?): Value {
        val prop = StyleManager.getStyleLayerPropertyDefaultValue(layerType, property)
        return prop.value
    }

    /**
     * Builds a new string, so appendInt(5, "id=") returns "id=5".
     */
    fun appendInt(num: Int, str: String): String {
        val sb = StringBuilder(str)
        sb.append(num)
        return sb.toString()
    }

    /**
     * Returns the builder's entire content, not just the part appended here; a null suffix is
     * appended as the text "null".
     */
    fun appendFieldString(value: String?, suffix: String?, sb: StringBuilder): String {
        val field = RecordUtils.fieldToString(value)
        sb.append(field)
        sb.append(suffix)
        return sb.toString()
    }

    /**
     * A null Value is appended as "null".
     */
    fun appendValueAndChar(sb: StringBuilder, `val`: Value?, c: Char): String {
        sb.append(`val`)
        sb.append(c)
        return sb.toString()
    }

    /**
     * The size is written first so a reader knows how many elements follow, and the caller must
     * write the elements from the returned iterator in order.
     */
    fun writeSizeAndGetIterator(list: List<*>, dest: Parcel): Iterator<*> {
        dest.writeInt(list.size)
        return list.iterator()
    }

    fun createReadOnlyDataStoreDelegate(storeName: String): ReadOnlyDataStoreDelegate {
        return readOnlyDataStore(
            storeName,
            RouteDatabaseActions(18),
        )
    }

    /**
     * Unlike appendFieldString, this and appendLongField return nothing, so the caller reads the
     * builder itself.
     */
    fun appendDoubleField(value: Double, suffix: String?, sb: StringBuilder) {
        val field = RecordUtils.fieldToString(value)
        sb.append(field)
        sb.append(suffix)
    }

    fun appendLongField(l: Long, s: String?, sb: StringBuilder) {
        val field = RecordUtils.fieldToString(l)
        sb.append(field)
        sb.append(s)
    }

    fun writeIntAndInteger(dest: Parcel, middle: Int, sourcePayload: Int?) {
        dest.writeInt(middle)
        // A null sourcePayload throws NullPointerException after middle has already been written
        // to the parcel.
        dest.writeInt(sourcePayload!!)
    }

    /**
     * Each setter wraps the name and expression in a PropertyValue and passes it to the layer; the
     * four differ only in layer type.
     */
    fun setCircleLayerProperty(layer: CircleLayer, property: String, value: Expression) {
        layer.g(PropertyValue(property, value))
    }

    fun setFillLayerProperty(layer: FillLayer, property: String, value: Expression) {
        layer.g(PropertyValue(property, value))
    }

    fun setLineLayerProperty(layer: LineLayer, property: String, value: Expression) {
        layer.g(PropertyValue(property, value))
    }

    fun setSymbolLayerProperty(layer: SymbolLayer, property: String, value: Expression) {
        layer.g(PropertyValue(property, value))
    }

    @Throws(Exception::class)
    fun closeResource(closeable: AutoCloseable?) {
        // A null closeable skips this branch, matches none of the types below and ends in
        // IllegalArgumentException.
        if (closeable is AutoCloseable) {
            closeable.close()
        } else {
            when (closeable) {
                is ExecutorService -> {
                    // The common ForkJoinPool is never shut down, and an already terminated
                    // executor is left alone.
                    if (closeable !== ForkJoinPool.commonPool()) {
                        if (!closeable.isTerminated) {
                            closeable.shutdown()
                            var interrupted = false
                            while (true) {
                                try {
                                    // Waits in one-day slices until termination is confirmed.
                                    if (closeable.awaitTermination(1L, TimeUnit.DAYS)) {
                                        break
                                    }
                                } catch (e: InterruptedException) {
                                    // Only the first interrupt triggers shutdownNow; later
                                    // interrupts just continue the wait.
                                    if (!interrupted) {
                                        closeable.shutdownNow()
                                        interrupted = true
                                    }
                                }
                            }
                            // The interrupt flag is restored after waiting so callers further up
                            // can still see the interruption.
                            if (interrupted) {
                                Thread.currentThread().interrupt()
                            }
                        }
                    }
                }

                is TypedArray -> closeable.recycle()
                is MediaMetadataRetriever -> closeable.release()
                else -> throw IllegalArgumentException()
            }
        }
    }

    fun addDoubleProperty(value: Double?, item: JsonObject, key: String) {
        // A null value throws NullPointerException, and an existing key is replaced by the new
        // number.
        item.addProperty(key, value!!.toDouble())
    }

    fun appendStringField(value: String?, s: String?, sb: StringBuilder) {
        val field = RecordUtils.fieldToString(value)
        sb.append(field)
        sb.append(s)
    }

    fun appendStringDoubleString(sb: StringBuilder, prefix: String?, value: Double, suffix: String?) {
        sb.append(prefix)
        sb.append(value)
        sb.append(suffix)
    }

    /**
     * With (true, ", ", false, ")") this appends "true, false)".
     */
    fun appendBooleanPair(sb: StringBuilder, x: Boolean, separator: String?, y: Boolean, suffix: String?) {
        sb.append(x)
        sb.append(separator)
        sb.append(y)
        sb.append(suffix)
    }

    fun hasBundleKey(bundle: Bundle, bundleName: String?, value: String, valueName: String?, key: String?): Boolean {
        // Only key decides the result; the bundle is not otherwise read.
        return bundle.containsKey(key)
    }

    /**
     * Both enum-size variants use zzby.p for the tag and add the caller's sizes.
     */
    fun sizeOfEnumFields3(tag: Int, first: Int, second: Int): Int {
        return zzby.p(tag) + first + second
    }

    fun sizeOfEnumFields4(tag: Int, first: Int, second: Int, third: Int): Int {
        return zzby.p(tag) + first + second + third
    }
}
