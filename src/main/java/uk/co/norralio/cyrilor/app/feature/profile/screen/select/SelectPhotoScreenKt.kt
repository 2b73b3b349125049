/*
 * Provides the parts of the photo-selection screen: a full-screen centred container, a toolbar
 * whose Cancel and Done labels pass taps to the caller's callbacks, and a helper that decodes a
 * content URI into a Compose image. The helper reports failure in two ways, through the onFailure
 * callback and a null result, so callers can react either way.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.select

import android.content.Context
import android.graphics.ImageDecoder
import android.net.Uri

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import timber.log.Timber

import uk.co.norralio.material.component.OsMaterialToolbarDefaults
import uk.co.norralio.material.component.OsMaterialToolbarSurface
import uk.co.norralio.material.theme.Screen
import uk.co.norralio.cyrilor.R

@Composable
internal fun SelectPhotoScreen() =
    Screen {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
        }
    }

@Composable
internal fun SelectPhotoToolbar(
    modifier: Modifier = Modifier,
    onDoneClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // A flat toolbar with zero elevation. The default colour set is copied, and its first four
    // colour slots are replaced by the positional arguments.
    OsMaterialToolbarSurface(
        modifier = modifier,
        elevation = 0.dp,
        colors =
            OsMaterialToolbarDefaults.Colors.defaultColors().copy(
                Color.Unspecified,
                Color.LightGray,
                Color.LightGray,
                Color.LightGray,
            ),
        navigationIcon = {
            Text(
                text = stringResource(R.string.cancel),
                modifier =
                    Modifier
                        .clickable(
                            onClick = onCancelClicked,
                        ),
            )
        },
        actions = {
            Text(
                text = stringResource(R.string.done),
                modifier =
                    Modifier
                        .clickable(
                            onClick = onDoneClicked,
                        ),
                fontWeight = FontWeight.Bold,
            )
        },
        content = { Text(text = "Select photo") },
    )
}

/**
 * Decodes on the calling thread, because ImageDecoder.decodeBitmap blocks. It reads through the
 * context's content resolver, so the URI must be readable by this app.
 */
internal fun uriToBitmap(
    context: Context,
    uri: Uri,
    onFailure: () -> Unit,
): ImageBitmap? =
    try {
        // The header listener configures the decoder before the pixels are decoded. The info and
        // source parameters are not used.
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri)) { decoder, info, source ->
            decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
            // A mutable bitmap cannot live in hardware memory, so this request works only with the
            // software allocator set just above. The result can then be drawn on or have its
            // pixels read.
            decoder.isMutableRequired = true
        }.asImageBitmap()
    } catch (e: Throwable) {
        // Any resolver or decode failure ends up here. It is logged, onFailure runs, and null is
        // returned instead of an image.
        Timber.e("Cannot convert uri to bitmap, reason = $e")
        onFailure()
        null
    }
