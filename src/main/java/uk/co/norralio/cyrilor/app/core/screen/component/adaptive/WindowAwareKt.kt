/*
 * Picks values, modifiers, composition locals or content by the current window's width or height
 * size class, read from currentWindowAdaptiveInfo on each call. Every helper treats COMPACT as one
 * case and MEDIUM and EXPANDED together as the other, so callers supply at most two variants.
 * Since the size class is read during composition, callers recompose with the new choice when the
 * window class changes.
 */
package uk.co.norralio.cyrilor.app.core.screen.component.adaptive

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass
import uk.co.norralio.cyrilor.R

@Composable
fun <T> selectByCompactWidth(compact: T, other: T): T {
    // Any width class but COMPACT, that is MEDIUM or EXPANDED, returns other.
    return if (currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass != WindowWidthSizeClass.COMPACT) other else compact
}

@Composable
fun <T> selectByCompactHeight(compact: T, other: T): T {
    // Same split on height: COMPACT height returns compact, MEDIUM and EXPANDED heights return
    // other.
    return if (currentWindowAdaptiveInfo().windowSizeClass.windowHeightSizeClass != WindowHeightSizeClass.COMPACT) other else compact
}

@Composable
fun compactWidthContent(content: (@Composable () -> Unit)?): (@Composable () -> Unit)? {
    // On MEDIUM or EXPANDED widths this returns null, so passing the result to an optional slot
    // removes that slot there.
    return if (currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) content else null
}

@Composable
fun isCompactWidth(): Boolean {
    return currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT
}

// Full width on compact windows, capped to the component width resource otherwise
@Composable
fun Modifier.windowAwareComponentWidth(): Modifier = composed {
    val adaptiveInfo = currentWindowAdaptiveInfo()
    then(
        if (adaptiveInfo.windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) {
            fillMaxWidth()
        } else {
            // widthIn caps only the maximum, so narrower content keeps its own width.
            widthIn(max = dimensionResource(R.dimen.expanded_window_component_width))
        }
    )
}

@Composable
fun ProvideWindowSizeValue(
    compact: ProvidedValue<*>,
    atLeastMedium: ProvidedValue<*>,
    content: @Composable () -> Unit
) {
    // Only the chosen ProvidedValue is installed; the local in the other keeps whatever value it
    // had outside.
    val provides = selectByCompactWidth(compact, atLeastMedium)
    CompositionLocalProvider(provides, content)
}

@Composable
fun ContentForWidthSizeClass(
    compactContent: (@Composable () -> Unit)? = null,
    otherContent: (@Composable () -> Unit)? = null
) {
    // MEDIUM and EXPANDED both run otherContent; a null slot renders nothing for that class.
    when (currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass) {
        WindowWidthSizeClass.COMPACT -> {
            compactContent?.invoke()
        }
        WindowWidthSizeClass.MEDIUM -> {
            otherContent?.invoke()
        }
        WindowWidthSizeClass.EXPANDED -> {
            otherContent?.invoke()
        }
    }
}

@Composable
fun ContentForHeightSizeClass(
    compactContent: (@Composable () -> Unit)? = null,
    otherContent: (@Composable () -> Unit)? = null
) {
    // Height counterpart: COMPACT height runs compactContent, the other two classes run
    // otherContent.
    when (currentWindowAdaptiveInfo().windowSizeClass.windowHeightSizeClass) {
        WindowHeightSizeClass.COMPACT -> {
            compactContent?.invoke()
        }
        WindowHeightSizeClass.MEDIUM -> {
            otherContent?.invoke()
        }
        WindowHeightSizeClass.EXPANDED -> {
            otherContent?.invoke()
        }
    }
}
