/*
 * Lets kotlinx.serialization store an Android Uri as a plain string. The descriptor declares the
 * STRING kind, serialize writes the Uri's toString form, and deserialize rebuilds it with
 * Uri.parse.
 */
package uk.co.norralio.model.image

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a [Uri] as its string form, so images picked on the device survive serialization.
 */
object UriSerializer : KSerializer<Uri> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("uk.co.norralio.model.image.Uri", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Uri) = encoder.encodeString(value.toString())

    /**
     * Uri.parse does not validate its input, so a malformed string still decodes to some Uri.
     */
    override fun deserialize(decoder: Decoder): Uri = Uri.parse(decoder.decodeString())
}
