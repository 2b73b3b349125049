/*
 * Builds values on demand from a fixed menu, picked by the integer handed to the constructor, so
 * one class can stand in for many small value factories. These values are kotlinx serializers for
 * singleton navigation destinations and for the sealed CoordinateSystem hierarchy, fresh Compose
 * state holders, a few constants, and screen states produced by imported feature factories.
 * Nothing is cached: every invoke call runs its branch again, so callers that need one shared
 * instance must keep the result themselves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.ContentScale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.survey.UserMetadataDestination
import uk.co.norralio.cyrilor.app.feature.map.service.conversion.CoordinateSystem
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.redeemScreenDefaultState
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.redeemScreenInitialState
import uk.co.norralio.cyrilor.app.feature.offline.screen.redeem.redeemScreenInitialValue
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.resetPasswordDefaultState
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.resetPasswordDefaultValue
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.resetPasswordInitialState
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.password.resetPasswordInitialValue
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.routeStylingDefaultState
import uk.co.norralio.cyrilor.app.feature.preferences.screen.style.routeStylingInitialState
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.flyThroughInitialState
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.myRoutesDefaultState
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.myRoutesDefaultValue
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.myRoutesInitialState
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.myRoutesInitialValue

/**
 * Supplies one of several lazily created values (serializers and initial states), selected by [kind].
 */
@Suppress("ComplexCondition", "TooManyFunctions")
class OnboardingLazyValueSupplier(private val kind: Int) : () -> Any? {

    /**
     * Dispatch happens only on the value of kind fixed at construction. The return type is Any?,
     * so each caller must cast the result to the type its kind produces.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 to 3 build the same shape of serializer: the fully qualified serial name, the
        // singleton instance it encodes and decodes, and an empty array of class annotations.
        0 -> ObjectSerializer(
                "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingDestination.Upsell",
                OnboardingDestination.Upsell,
                arrayOf()
            )
        1 -> ObjectSerializer(
                "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.OnboardingDestination.Welcome",
                OnboardingDestination.Welcome,
                arrayOf()
            )
        2 -> ObjectSerializer(
                "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.survey.UserMetadataDestination.Survey",
                UserMetadataDestination.Survey.INSTANCE,
                arrayOf()
            )
        3 -> ObjectSerializer(
                "uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.onboarding.survey.UserMetadataDestination.UserMetadata",
                UserMetadataDestination.UserMetadata.INSTANCE,
                arrayOf()
            )
        // Each call gives a brand-new MutableState starting at false. Kinds 11 and 21 to 24 behave
        // the same way, so two calls never share state.
        4 -> mutableStateOf<Boolean>(false)
        5 -> mutableIntStateOf(0)
        // The subclass array and the serializer array are matched by position. If one is reordered
        // without the other, each subclass gets another's serializer. The trailing empty array is
        // the class annotations.
        6 -> SealedClassSerializer(
                "uk.co.norralio.cyrilor.app.feature.map.service.conversion.CoordinateSystem",
                CoordinateSystem::class,
                arrayOf(
                    CoordinateSystem.EPSG27700::class,
                    CoordinateSystem.EPSG29903::class,
                    CoordinateSystem.EPSG4326::class
                ),
                arrayOf<KSerializer<out CoordinateSystem>>(
                    CoordinateSystem.EPSG27700.serializer(),
                    CoordinateSystem.EPSG29903.serializer(),
                    CoordinateSystem.EPSG4326.serializer()
                ),
                arrayOf()
            )
        // Kinds 7 to 9, 14 to 19 and 25 to 28, plus the fallback, only forward to the imported
        // screen factories. Whatever those return is passed back unchanged.
        7 -> redeemScreenInitialState()
        8 -> redeemScreenInitialValue()
        9 -> redeemScreenDefaultState()
        // Kinds 10 and 20 return null, while kind 12 returns Unit. Callers that test for null can
        // tell these apart.
        10 -> null
        11 -> mutableStateOf<Boolean>(false)
        12 -> Unit
        13 -> ContentScale.Crop
        14 -> resetPasswordInitialState()
        15 -> resetPasswordInitialValue()
        16 -> resetPasswordDefaultState()
        17 -> resetPasswordDefaultValue()
        18 -> routeStylingInitialState()
        19 -> routeStylingDefaultState()
        20 -> null
        21 -> mutableStateOf<Boolean>(false)
        22 -> mutableStateOf<Boolean>(false)
        23 -> mutableStateOf<Boolean>(false)
        24 -> mutableStateOf<Boolean>(false)
        25 -> flyThroughInitialState()
        26 -> myRoutesInitialState()
        27 -> myRoutesInitialValue()
        // Any kind outside 0 to 28, such as 29 or -1, falls through to the else branch and gets
        // myRoutesDefaultValue(). An unexpected kind therefore never throws here.
        28 -> myRoutesDefaultState()
        else -> myRoutesDefaultValue()
    }
}
