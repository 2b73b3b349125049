/*
 * Returns, on each call, the result of one zero-argument producer chosen by the index fixed at
 * construction, typed as Any? so the caller has to cast it. Indices 19 to 22 build
 * kotlinx.serialization serializers for PainterSource, IndividualBenefit and lists of LearnCard,
 * and the other indices call static methods on classes under com.braze.requests. Any index outside
 * 0 to 28, negatives included, takes the else branch. invoke stores nothing, so every call
 * evaluates the chosen branch again.
 */
package app.braze.request2

import com.braze.requests.b
import com.braze.requests.d
import com.braze.requests.e_2
import com.braze.requests.f
import com.braze.requests.g
import com.braze.requests.i
import com.braze.requests.j_2
import com.braze.requests.k_2
import com.braze.requests.q_2
import com.braze.requests.r_2
import com.braze.requests.v
import com.braze.requests.w
import com.braze.requests.x_2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.ListSerializer
import uk.co.norralio.cyrilor.app.feature.home.model.LearnCard
import uk.co.norralio.cyrilor.app.feature.home.model.PainterSource
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit
import kotlin.reflect.KClass

/**
 * The index never changes after construction, so an instance always produces the same kind of
 * value.
 */
class DeferredFactory(
                private val index: Int,
            ) : (() -> Any?) {
                override fun invoke(): Any? {
                    return when (index) {
                        0 -> b.k()
                        1 -> d.b()
                        2 -> d.d()
                        3 -> e_2.l()
                        4 -> f.m()
                        5 -> f.d()
                        6 -> f.l()
                        7 -> g.l()
                        8 -> i.n()
                        9 -> i.l()
                        10 -> i.m()
                        11 -> j_2.l()
                        12 -> k_2.l()
                        13 -> q_2.d()
                        14 -> r_2.l()
                        15 -> r_2.m()
                        16 -> v.l()
                        17 -> w.d()
                        18 -> x_2.l()
                        19 -> PainterSource.Companion.serializer()
                        20 -> IndividualBenefit.Companion.serializer()
                        // Wraps the element serializer so that a whole List<LearnCard> can be
                        // encoded and decoded.
                        21 -> ListSerializer(LearnCard.Companion.serializer())
                        // The subclass array and the serializer array are paired by position, so
                        // Icon goes with Icon's serializer and Image with Image's, and both arrays
                        // must keep the same length and order. The casts widen each serializer to
                        // KSerializer<out PainterSource> so that it fits the array type.
                        22 ->
                            SealedClassSerializer<PainterSource>(
                                "uk.co.norralio.cyrilor.app.feature.home.model.PainterSource",
                                PainterSource::class,
                                arrayOf<KClass<out PainterSource>>(
                                    PainterSource.Icon::class,
                                    PainterSource.Image::class,
                                ),
                                arrayOf<KSerializer<out PainterSource>>(
                                    PainterSource.Icon.Companion.serializer() as KSerializer<out PainterSource>,
                                    PainterSource.Image.Companion.serializer() as KSerializer<out PainterSource>,
                                ),
                            )
                        // Fully qualified names are needed from here on because the simple names d
                        // and g already refer to the imported com.braze.requests classes.
                        23 -> com.braze.requests.framework.d.a()
                        24 -> com.braze.requests.framework.d.b()
                        25 -> com.braze.requests.framework.d.c()
                        26 -> com.braze.requests.framework.g.b()
                        27 -> com.braze.requests.framework.g.h()
                        28 -> com.braze.requests.framework.g.j()
                        else -> com.braze.requests.framework.g.e()
                    }
                }
            }
