/*
 * Holds prebuilt composable lambdas for route cards, each written as a plain lambda and then
 * wrapped in a ComposableLambdaImpl that is exposed as a static field. Two large fallbacks with no
 * map URL and one small error fallback cover the image slots, while a preview lambda lays out two
 * sample cards in a column. The object's fields are initialised in declaration order on first
 * access, so each wrapper is built after the lambda it wraps.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.review.ContentAuthor
import uk.co.norralio.model.route.Difficulty
import uk.co.norralio.model.route.Rating
import uk.co.norralio.model.route.Visibility
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.mapper.toRouteCardHeader
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails

// Shared composable lambda instances used by the route card components.
object ComposableSingletonsRouteCardComponents {
    /**
     * Calling RouteCardFallback with a null map URL means the fallback has no map image to try and
     * shows only the large fallback form.
     */
    private val largeFallbackLambda = @Composable {
        RouteCardFallback(
            routeMapImageUrl = null,
            fallbackSize = FallbackSize.LARGE,
        )
    }

    @JvmField
    val largeFallbackComposable: ComposableLambdaImpl = ComposableLambdaImpl(
        690213390,
        false,
        largeFallbackLambda,
    )

    /**
     * Renders the same as largeFallbackLambda, with a null URL and LARGE size, but it is kept as a
     * separate instance behind its own key.
     */
    private val largePlaceholderLambda = @Composable {
        RouteCardFallback(
            routeMapImageUrl = null,
            fallbackSize = FallbackSize.LARGE,
        )
    }

    /**
     * Wraps largePlaceholderLambda under its own fixed key, so it is a distinct instance from
     * largeFallbackComposable even though the two draw the same content.
     */
    @JvmField
    val largePlaceholderComposable: ComposableLambdaImpl = ComposableLambdaImpl(
        -643913448,
        false,
        largePlaceholderLambda,
    )

    /**
     * Its receiver and parameter types match an error slot on SubcomposeAsyncImage; the error
     * state is ignored, so every failure draws the same SMALL fallback.
     */
    private val errorFallbackLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = { _ ->
        RouteCardFallback(
            routeMapImageUrl = null,
            fallbackSize = FallbackSize.SMALL,
        )
    }

    /**
     * Wraps the error lambda, whose receiver and parameter are part of the block passed in, under
     * its own fixed key.
     */
    @JvmField
    val errorFallbackComposable: ComposableLambdaImpl = ComposableLambdaImpl(
        1424382078,
        false,
        errorFallbackLambda,
    )

    /**
     * Applies the theme's content padding and item spacing and aligns the sample cards to the
     * start of the column.
     */
    private val previewContentLambda = @Composable {
        Column(
            modifier = Modifier.padding(OsMaterialTheme.spacings.contentPadding),
            verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacings.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // Passes RouteListItemDetails straight to RouteCard; the no-op callbacks sit inside
            // remember, so the same lambda instances are kept across recompositions.
            RouteCard(
                routeListItemDetails = RouteListItemDetails(
                    id = 123L,
                    title = "Morning hike",
                    description = "Description of the route",
                    distance = "2.3mi",
                    time = "1h 10m",
                    unit = uk.co.norralio.model.unit.Unit.METRIC,
                    gain = 2.0,
                    isOfflined = true,
                    isSaved = true,
                    isDownloading = false,
                    activity = ActivityType.OnFootWalking,
                    difficulty = Difficulty.Easy,
                    visibility = Visibility.Private,
                    author = ContentAuthor(
                        displayName = "John D",
                        timeSincePosted = "1 week ago",
                    ),
                    rating = Rating(
                        count = 21,
                        value = 4.1,
                    ),
                ),
                onNavigateToRoute = remember { { _, _ -> } },
                onRequestDialog = remember { { _, _ -> } },
                modifier = Modifier.fillMaxWidth(),
            )
            // Maps the sample details through toRouteCardHeader before RouteCardItem receives
            // them, and uses a very long title, an active download and a zero rating.
            RouteCardItem(
                data = RouteListItemDetails(
                    id = 223L,
                    title = "The looooooong name of the route The looooooong name of the route The looooooong name of the route",
                    description = "Description of the route",
                    distance = "2.3mi",
                    time = "2h 11m",
                    unit = uk.co.norralio.model.unit.Unit.IMPERIAL,
                    gain = 2.0,
                    isOfflined = true,
                    isSaved = true,
                    isDownloading = true,
                    activity = ActivityType.OnFootRunning,
                    difficulty = Difficulty.Moderate,
                    visibility = Visibility.Public,
                    author = ContentAuthor(
                        displayName = "John D",
                        timeSincePosted = "1 week ago",
                    ),
                    rating = Rating(
                        count = 0,
                        value = 0.0,
                    ),
                ).toRouteCardHeader(),
                onClick = remember { { _ -> } },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }

    /**
     * Runs once on first access, after every field above has been assigned, so
     * previewContentLambda is already set when it is wrapped here.
     */
    init {
        // The preview content instance is created but not kept.
        ComposableLambdaImpl(1897504503, false, previewContentLambda)
    }
}
