/*
 * Builds fixed Compose content that shows the Compass component and a toolbar that hosts one.
 * compassRuleLambda stacks two labelled groups, one for CompassDisplayRule.Gap and one for
 * CompassDisplayRule.Angle. Each group renders its rule twice, once filling the width and once at
 * a fixed 256dp height. surfaceLambda places that stack inside OsSurface. toolbarActionsLambda
 * passes the compass, search and thumb-up lambdas into OsMaterialToolbar's slots. Every piece is a
 * private top-level lambda, so each slot receives the same instance on every use.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.compass

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.ThumbUp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import uk.co.norralio.material.compose.OsSurface
import uk.co.norralio.material.component.OsMaterialToolbar
import uk.co.norralio.material.component.OsMaterialToolbarVectorIconButton
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * The outer column separates the two rule groups by the theme's medium spacing and centres them.
 * Each inner group uses the small spacing between its label and its compasses.
 */
private val compassRuleLambda: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacing().medium),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Both compasses in this group use angle 13 and Gap(8f). They differ only in how they are
        // sized.
        Column(
            verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacing().small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Rule: Gap 8dp")
            // The 1dp black border outlines the bounds the compass is given, and fillMaxWidth(1f)
            // lets it take the full available width.
            Compass(
                modifier = Modifier
                    .border(1.dp, Color.Black)
                    .fillMaxWidth(1f),
                angleInDegree = 13f,
                displayRule = CompassDisplayRule.Gap(8f),
            )

            // Only the height is fixed here, at 256dp, and no width modifier is applied.
            Compass(
                modifier = Modifier
                    .border(1.dp, Color.Black)
                    .height(256.dp),
                angleInDegree = 13f,
                displayRule = CompassDisplayRule.Gap(8f),
            )
        }

        Column(
            verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacing().small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("Rule: Angle 180")
            // Angle() is called with its default arguments, and every other parameter is left at
            // Compass's defaults.
            Compass(
                modifier = Modifier
                    .border(1.dp, Color.Black)
                    .fillMaxWidth(1f),
                angleInDegree = 13f,
                displayRule = CompassDisplayRule.Angle(),
            )

            // This is the only compass in the stack that overrides drawRules, angleRulerDrawRules
            // and northPosition. The DrawRule and DirectionDrawRule arguments after the first are
            // positional. Horizontal direction marks are set to 16dp, vertical ones to 8dp and
            // point marks to 4dp. All three use the same neutral secondary colour and a 2dp second
            // argument.
            Compass(
                modifier = Modifier
                    .border(1.dp, Color.Black)
                    .height(256.dp),
                angleInDegree = 13f,
                displayRule = CompassDisplayRule.Angle(),
                drawRules = DrawRules(
                    yAxisRule = DrawRule(24.dp, 2.dp, OsMaterialTheme.colors().accent.quaternary),
                    horizontalDirectionDrawRules = listOf(
                        DirectionDrawRule(
                            length = 16.dp,
                            2.dp,
                            OsMaterialTheme.colors().neutral.secondary,
                            textStyle = OsMaterialTheme.typography().materialTypographyScale.displayLarge.copy(
                                color = OsMaterialTheme.colors().accent.primary,
                                fontWeight = FontWeight.C
                            ),
                        )
                    ),
                    verticalDirectionDrawRules = listOf(
                        DirectionDrawRule(
                            length = 8.dp,
                            2.dp,
                            OsMaterialTheme.colors().neutral.secondary,
                            textStyle = OsMaterialTheme.typography().materialTypographyScale.displayMedium.copy(
                                color = OsMaterialTheme.colors().accent.tertiary,
                                fontWeight = FontWeight.C
                            ),
                        )
                    ),
                    pointDrawRules = listOf(
                        PointDrawRule(
                            length = 4.dp,
                            2.dp,
                            OsMaterialTheme.colors().neutral.secondary,
                            5,
                        )
                    )
                ),
                angleRulerDrawRules = OsMaterialTheme.typography().materialTypographyScale.displaySmall.copy(
                    color = OsMaterialTheme.colors().neutral.primary,
                    fontWeight = FontWeight.C
                ),
                northPosition = CompassGravity.Top,
            )
        }
    }
}

/**
 * The surface receives the whole rule stack as its content.
 */
private val surfaceLambda: @Composable () -> Unit = {
    OsSurface(
        content = compassRuleLambda
    )
}

/**
 * The button has a null content description and an empty click handler, so tapping it does
 * nothing.
 */
private val searchIconLambda: @Composable () -> Unit = {
    OsMaterialToolbarVectorIconButton(
        vectorResId = Icons.Rounded.Search,
        contentDescription = null,
        onClick = { },
    )
}

/**
 * Unlike the search lambda, this one has a RowScope receiver, which matches the type of the
 * toolbar's actionRowItems slot.
 */
private val thumbUpIconLambda: @Composable RowScope.() -> Unit = {
    OsMaterialToolbarVectorIconButton(
        vectorResId = Icons.Rounded.ThumbUp,
        contentDescription = null,
        onClick = { },
    )
}

/**
 * This compass uses angle 212 with the Angle rule and fills the width it is given.
 */
private val angleCompassLambda: @Composable () -> Unit = {
    Compass(
        modifier = Modifier.fillMaxWidth(1f),
        angleInDegree = 212f,
        displayRule = CompassDisplayRule.Angle(),
    )
}

/**
 * The three slot lambdas are handed over by reference and are invoked by the toolbar itself.
 */
private val toolbarActionsLambda: @Composable () -> Unit = {
    OsMaterialToolbar(
        angleCompass = angleCompassLambda,
        search = searchIconLambda,
        actionRowItems = thumbUpIconLambda
    )
}
