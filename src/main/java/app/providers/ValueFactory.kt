/*
 * Returns one value per call, chosen by selector. The value is a factory result from an external
 * helper object, a kotlinx.serialization serializer for the sealed ImageState hierarchy or three
 * of its object cases, or a new Compose state holder. Nothing is cached, so every call for
 * selectors 11 to 16 builds a new object. The file-level suppressions and the opt-in let the code
 * construct internal serialization classes such as ObjectSerializer and SealedClassSerializer
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.providers

import androidx.compose.runtime.mutableStateOf
import com.braze.dispatch.f
import com.braze.dispatch.g
import com.braze.dispatch.h
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import uk.co.norralio.material.component.profile.ImageState

/**
 * Any selector not listed, including negatives, reaches the final else branch instead of failing.
 */
class ValueFactory(val selector: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (selector) {
            0 -> f.j()
            1 -> f.d()
            2 -> f.e()
            3 -> f.a()
            4 -> f.g()
            5 -> f.h()
            6 -> g.a()
            7 -> h.d()
            8 -> h.c()
            9 -> h.b()
            10 -> h.a()
            // The subclass array and the serializer array are matched by position, so reordering
            // one without the other pairs a class with the wrong serializer. Success is the only
            // subclass that gets a serializer() rather than an ObjectSerializer.
            11 ->
                SealedClassSerializer(
                    "uk.co.norralio.material.component.profile.ImageState",
                    ImageState::class,
                    arrayOf(
                        ImageState.Error::class,
                        ImageState.Loading::class,
                        ImageState.NoPhoto::class,
                        ImageState.Success::class,
                    ),
                    arrayOf(
                        ObjectSerializer(
                            "uk.co.norralio.material.component.profile.ImageState.Error",
                            ImageState.Error,
                            arrayOf<Annotation>(),
                        ),
                        ObjectSerializer(
                            "uk.co.norralio.material.component.profile.ImageState.Loading",
                            ImageState.Loading,
                            arrayOf<Annotation>(),
                        ),
                        ObjectSerializer(
                            "uk.co.norralio.material.component.profile.ImageState.NoPhoto",
                            ImageState.NoPhoto,
                            arrayOf<Annotation>(),
                        ),
                        ImageState.Success.serializer(),
                    ),
                    arrayOf<Annotation>(),
                )

            // Selectors 12 to 14 repeat the object serializers nested in selector 11. Their serial
            // names must stay identical to those for the two to agree.
            12 ->
                kotlinx.serialization.internal.ObjectSerializer(
                    "uk.co.norralio.material.component.profile.ImageState.Error",
                    ImageState.Error,
                    arrayOf<Annotation>(),
                )

            13 ->
                kotlinx.serialization.internal.ObjectSerializer(
                    "uk.co.norralio.material.component.profile.ImageState.Loading",
                    ImageState.Loading,
                    arrayOf<Annotation>(),
                )

            14 ->
                kotlinx.serialization.internal.ObjectSerializer(
                    "uk.co.norralio.material.component.profile.ImageState.NoPhoto",
                    ImageState.NoPhoto,
                    arrayOf<Annotation>(),
                )

            // Selectors 15 and 16 each return a new MutableState starting at false, so every call
            // yields an independent holder.
            15 -> mutableStateOf(false)
            16 -> mutableStateOf(false)
            17 -> com.braze.events.a.b()
            18 -> com.braze.events.a.n()
            19 -> com.braze.events.a.a()
            20 -> com.braze.events.a.d0()
            21 -> com.braze.events.a.M()
            22 -> com.braze.events.a.N()
            23 -> com.braze.events.a.u()
            24 -> com.braze.events.a.m()
            25 -> com.braze.events.a.b0()
            26 -> com.braze.events.a.f()
            27 -> com.braze.events.a.g()
            28 -> com.braze.events.a.h()
            else -> com.braze.events.a.i()
        }
}
