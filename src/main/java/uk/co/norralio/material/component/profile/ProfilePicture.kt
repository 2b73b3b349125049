/*
 * Draws a round avatar whose content depends on an ImageState. On Success it hands the image
 * source to ImageComponent, whose load callbacks flip two saved flags that drive its placeholder.
 * Any other state shows UserProfileAvatar instead, with a placeholder while Loading and a
 * camera-off icon on Error. When editable, a dimmed circle with a spinner is stacked above either
 * branch.
 */
package uk.co.norralio.material.component.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import uk.co.norralio.material.component.image.ImageComponent
import uk.co.norralio.material.component.placeholder.placeholder
import uk.co.norralio.material.compose.withDefaultOverlay
import uk.co.norralio.material.compose.loading.LoadingSpinner
import uk.co.norralio.material.compose.profile.UserProfileAvatar
import uk.co.norralio.cyrilor.R

/**
 * The size parameter only reaches the fallback avatar as its placeholder size, and so does
 * isEnabled; onClick fires for a click anywhere inside the circle.
 */
@Composable
@JvmName("ProfilePicture")
fun ProfilePicture(
    modifier: Modifier,
    contentDescription: String? = null,
    state: ImageState,
    isEnabled: Boolean,
    isEditable: Boolean = false,
    size: Dp = dimensionResource(R.dimen.avatar_small_size),
    onClick: () -> Unit = {},
) {
    val shape = CircleShape
    // The 1:1 aspect ratio makes the box square, so the circle clip comes out round rather than
    // elliptical.
    val profilePictureModifier = modifier
        .clip(shape)
        .aspectRatio(1.0f)
    // This chain still carries the caller's modifier, and it is applied both to the outer Box and
    // to the child drawn inside it.
    val editableProfilePictureModifier = profilePictureModifier
        .clickable(onClick = { onClick() })

    // Both flags live outside the when, so they are saved across recreation and survive a change
    // of state. They are cleared whenever the state is not Success, so a load still running when
    // Success is left does not keep the avatar disabled.
    val isPlaceHolderVisible = rememberSaveable { mutableStateOf(false) }
    val isLoading = rememberSaveable { mutableStateOf(false) }
    // Keyed on state, so it reruns on every state change; entering Success resets nothing, because
    // ImageComponent's callbacks then set both flags.
    LaunchedEffect(state) {
        if (state !is ImageState.Success) {
            isPlaceHolderVisible.value = false
            isLoading.value = false
        }
    }

    Box(
        modifier = editableProfilePictureModifier,
        contentAlignment = Alignment.Center
    ) {
        when (state) {
            is ImageState.Success -> {


                    // The remember keys are the two MutableState holders, which stay the same
                    // object across recompositions, so each callback lambda is built only once.
                    ImageComponent(
                        modifier = editableProfilePictureModifier
                            .placeholder(isPlaceHolderVisible.value)
                            .withDefaultOverlay(null),
                        source = state.image.source,
                        onLoading = remember(isPlaceHolderVisible, isLoading) {
                            {
                                // Setting both flags turns the placeholder on for the duration of
                                // the load.
                                isPlaceHolderVisible.value = true
                                isLoading.value = true
                            }
                        },
                        onSuccess = remember(isPlaceHolderVisible, isLoading) {
                            {
                                // Success and error both end the load the same way, clearing both
                                // flags so the placeholder is hidden.
                                isPlaceHolderVisible.value = false
                                isLoading.value = false
                            }
                        },
                        onError = remember(isPlaceHolderVisible, isLoading) {
                            {
                                isPlaceHolderVisible.value = false
                                isLoading.value = false
                            }
                        }
                    )

            }

            else -> {
                // This covers every state other than Success, including Loading and Error.
                UserProfileAvatar(
                    modifier = editableProfilePictureModifier
                        .placeholder(isVisible = state is ImageState.Loading),
                    contentDescription = contentDescription,
                    isEnabled = isEnabled && !isLoading.value,
                    placeholderSize = size,
                    painter = painterResource(
                        if (state is ImageState.Error || isLoading.value) {
                            // For example, an Error state, or a leftover isLoading of true, shows
                            // the camera-off icon; a Loading state with isLoading false shows the
                            // user icon.
                            R.drawable.ic_camera_off
                        } else {
                            R.drawable.ic_user
                        }
                    )
                )
            }
        }

        // Dim the picture and show a loading spinner over it
        if (isEditable) {
            // The overlay is drawn after the picture, so it sits on top, and it uses the same
            // circle shape so the dimming matches the clip.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = colorResource(R.color.black_alpha_30_percent),
                        shape = shape
                    ),
                contentAlignment = Alignment.Center
            ) {
                LoadingSpinner()
            }
        }
    }
}
