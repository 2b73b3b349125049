/*
 * Shows a full-screen, swipeable photo gallery for a profile, with a toolbar over the top edge and
 * an option bottom sheet for the profile picture. Gallery owns the only local state, whether the
 * toolbar is shown, and flips it whenever the pager reports a tap it did not handle itself. The
 * pager is placed first and the toolbar last, so the toolbar draws over the photos.
 * SinglePhotoToolbar holds back and options buttons around an auto-sized title, and the options
 * tap is passed up to the caller. BottomSheet composes only when a sheet model is present.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import uk.co.norralio.material.component.image.OsMaterialImageHorizontalPager
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.component.toolbar.OsMaterialToolbarButton
import uk.co.norralio.material.component.toolbar.OsMaterialToolbarDefaults
import uk.co.norralio.material.compose.AutoSizeText
import uk.co.norralio.material.compose.gradientBackground
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.material.theme.Screen
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.OsMaterialOptionBottomSheet
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component.UserProfileBottomSheet

/**
 * Composes the option sheet only when sheet is non-null; the Unit? result is null when nothing was
 * composed. Its options come from the sheet model, and both callbacks are passed on unchanged.
 */
@Composable
private fun BottomSheet(
    sheet: UserProfileBottomSheet.EditProfilePictureBottomSheet?,
    state: SheetState,
    onDismiss: () -> Unit,
    onOptionSelected: (Option) -> Unit
): Unit? = sheet?.let {
    OsMaterialOptionBottomSheet(
        options = sheet.options,
        state = state,
        onOptionSelected = onOptionSelected,
        onDismiss = onDismiss
    )
}

@Composable
fun Gallery(
    title: String,
    photos: List<Image>?,
    pagerState: PagerState,
    onBackClicked: () -> Unit,
    onImageOptionClicked: () -> Unit
) {
    // The flag survives recomposition through remember but resets to true when Gallery leaves and
    // re-enters composition, so the toolbar is visible on first show.
    var isToolbarVisible by remember {
        mutableStateOf<Boolean>(true)
    }

    ConstraintLayout(modifier = Modifier.fillMaxSize().background(Color.b_2, RectangleShape)) {
        // Children of ConstraintLayout draw in declaration order, so declaring the pager before
        // the toolbar keeps the toolbar above the photos.
        val (toolbar, pager) = createRefs()

        val modifier = Modifier.fillMaxSize().constrainAs(pager) {
            // Pager covers the whole screen
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)

            c(Dimension.a())
            b(Dimension.b())
        }

        // Toggles the toolbar on taps the pager did not handle itself
        val onTapGesture: (Boolean) -> Unit = { handled ->
            if (!handled) {
                // Worked case: the flag starts true, an unhandled tap sets it false and removes
                // the toolbar, and a second unhandled tap sets it true again. Taps the pager
                // handles change nothing.
                isToolbarVisible = !isToolbarVisible
            }
        }

        // With null photos no pager is composed, leaving only the background and, when visible,
        // the toolbar. An empty list is still passed through to the pager.
        photos?.let {
            OsMaterialImageHorizontalPager(
                modifier = modifier,
                items = photos,
                pagerState = pagerState,
                shape = CircleShape,
                onTap = onTapGesture
            )
        }

        if (isToolbarVisible) {
            SinglePhotoToolbar(
                modifier = gradientBackground(
                    Modifier.fillMaxSize(),
                    startColor = OsMaterialToolbarDefaults.Colors.containerColor(),
                    withGradientEffect = false
                ).constrainAs(toolbar) {
                    // Only start, end and top are linked, so the toolbar is pinned to the top edge
                    // and its bottom is left free.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                },
                title = title,
                onOptionsClicked = { onImageOptionClicked() },
                onBackClicked = onBackClicked
            )
        }
    }
}

/**
 * Every parameter has a default, so it can be called with no arguments. Elevation is zero so it
 * adds no shadow over the photo.
 */
@Composable
private fun SinglePhotoToolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    onOptionsClicked: () -> Unit = {},
    onBackClicked: () -> Unit = {}
) {
    // Copies the default toolbar colours and replaces only the first two constructor values,
    // passed positionally; the others keep their defaults.
    val colors = OsMaterialToolbarDefaults.Colors.toolbarColors().copy(Color.j, Color.d)

    // The back action goes in the start slot, the options action in the end slot, and the title is
    // centred between them.
    OsMaterialToolbar(
        modifier = modifier,
        elevation = 0.dp,
        colors = colors,
        startActions = {
            OsMaterialToolbarButton(
                    painter = painterResource(R.drawable.ic_chevron_left),
                    size = OsMaterialTheme.dimensions.toolbarButtonSize,
                    contentDescription = stringResource(R.string.toolbar_back_arrow_description),
                onClick = onBackClicked
            )
        },
        endActions = {
            OsMaterialToolbarButton(
                    painter = painterResource(R.drawable.ic_options),
                    size = OsMaterialTheme.dimensions.toolbarButtonSize,
                    contentDescription = stringResource(R.string.options_description),
                onClick = onOptionsClicked
            )
        },
        content = {
            AutoSizeText(
                text = title,
                color = OsMaterialTheme.colors.toolbar.content.title.color,
                textAlign = TextAlign.Center
            )
        }
    )
}

// region Preview

@Composable
fun ProfilePreviewScreen() {
    Screen {}
}

/**
 * Wraps the screen in OsMaterialTheme so that it composes under the app theme.
 */
@Composable
private fun ProfilePreviewScreenPreview() {
    OsMaterialTheme {
        ProfilePreviewScreen()
    }
}

// endregion
