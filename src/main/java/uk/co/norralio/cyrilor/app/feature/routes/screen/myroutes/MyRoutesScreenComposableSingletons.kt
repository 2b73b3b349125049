/*
 * Holds composable lambdas as static fields of one object, so screens get the same instance on
 * each recomposition rather than a fresh lambda. Five fields take a title plus an Int and render
 * RoutesHeader from the title alone. The rest render a chevron icon, a centred drag handle,
 * loading placeholders, centred pull-to-refresh states and an error slot. Fields initialise in
 * declaration order, which matters because one surface lambda reads another field.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import uk.co.norralio.material.compose.sheet.OsMaterialDragHandle
import uk.co.norralio.material.compose.surface.OsMaterialSurface
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.routes.screen.myroutes.model.RouteListError
import uk.co.norralio.cyrilor.app.feature.saved.component.SavedPullToRefreshFailure
import uk.co.norralio.cyrilor.app.feature.saved.component.SavedPullToRefreshLoading

object MyRoutesScreenComposableSingletons {
    /**
     * The Int argument is ignored, so any value passed gives the same header; four other fields in
     * this object render exactly the same thing.
     */
    @JvmField
    val lambda1168739228: (@Composable (String, Int) -> Unit) = { title, _ ->
        RoutesHeader(title = title)
    }

    @JvmField
    val lambda1266091353: (@Composable (String, Int) -> Unit) = { title, _ ->
        RoutesHeader(title = title)
    }

    @JvmField
    val lambda424537537: (@Composable (String, Int) -> Unit) = { title, _ ->
        RoutesHeader(title = title)
    }

    @JvmField
    val lambda174620809: (@Composable (String, Int) -> Unit) = { title, _ ->
        RoutesHeader(title = title)
    }

    /**
     * A null content description marks the chevron as decorative, so accessibility services do not
     * announce it.
     */
    @JvmField
    val lambda832726605: (@Composable () -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_chevron_up),
            contentDescription = null,
        )
    }

    @JvmField
    val lambda528453947: (@Composable () -> Unit) = {
        Column(
            modifier = SizeKt.e(Modifier, 1.0F),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Mask 7 leaves the first three paddings at their defaults; only the bottom one is set.
            OsMaterialDragHandle(
                modifier = PaddingKt.l(Modifier, 0.0F, 0.0F, 0.0F, OsMaterialTheme.spacings.medium.value, 7),
            )
        }
    }

    @JvmField
    val lambda1684013807: (@Composable () -> Unit) = {
        LoadingPlaceholder()
    }

    /**
     * The BoxScope receiver is what makes Modifier.align available here, placing the failure
     * indicator at the centre of the enclosing box.
     */
    @JvmField
    val lambda591658929: (@Composable BoxScope.() -> Unit) = {
        SavedPullToRefreshFailure(modifier = Modifier.align(alignment = Alignment.Center), 0)
    }

    @JvmField
    val lambda728945523: (@Composable BoxScope.() -> Unit) = {
        SavedPullToRefreshLoading(modifier = Modifier.align(alignment = Alignment.Center))
    }

    /**
     * Reuses the MyRoutesScreenLambda5 instance directly rather than wrapping it in a new lambda.
     */
    @JvmField
    val lambda681056548: (@Composable (RouteListError) -> Unit) = MyRoutesScreenLambda5

    @JvmField
    val lambda709953639: (@Composable (String, Int) -> Unit) = { title, _ ->
        RoutesHeader(title = title)
    }

    @JvmField
    val lambda875199286: (@Composable () -> Unit) = {
        LoadingPlaceholder()
    }

    /**
     * lambda875199286 must stay declared above this field, because object properties initialise
     * top to bottom; moving it below would give the surface a null content at initialisation.
     */
    @JvmField
    val lambda1564390897: (@Composable () -> Unit) = {
        OsMaterialSurface(
            modifier = SizeKt.e(Modifier, 1.0F),
            content = lambda875199286,
        )
    }
}
