/*
 * WelcomeScreen fills the shared OnboardingStep layout with the welcome strings and hands its
 * finish callback to the primary button. OnboardingStep stacks a cropped full-screen background
 * image under a column of white text and buttons pinned to the bottom of the screen.
 */
package uk.co.norralio.cyrilor.app.feature.onboarding.screen.welcome

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.norralio.cyrilor.R
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.theme.OsMaterialTheme

/** The welcome step after sign-in: its background, a greeting and a button that goes on. */
@Composable
fun WelcomeScreen(@DrawableRes backgroundRes: Int, onWelcomeFinished: () -> Unit) {
    // The strings are read from resources during composition. No secondary content is passed, so
    // only the primary button is shown.
    OnboardingStep(
        backgroundRes = backgroundRes,
        title = stringResource(R.string.welcome_title),
        message = stringResource(R.string.welcome_message),
        primaryText = stringResource(R.string.welcome_continue),
        onPrimary = onWelcomeFinished,
    )
}

/** One step of onboarding over its background image: a title, a message and its buttons. */
@Composable
internal fun OnboardingStep(
    @DrawableRes backgroundRes: Int,
    title: String,
    message: String,
    primaryText: String,
    onPrimary: () -> Unit,
    modifier: Modifier = Modifier,
    secondary: @Composable () -> Unit = {},
) {
    OsMaterialTheme {
        // The caller's modifier applies only to this Box. The image and the column fill it and
        // overlap, and the column draws over the image because it comes later.
        Box(modifier = modifier.fillMaxSize()) {
            // A null contentDescription marks the background as decorative. Crop fills the whole
            // screen by cutting off edges rather than leaving bars.
            Image(
                painter = painterResource(backgroundRes),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            // spacedBy with Alignment.Bottom keeps 12dp between the children and pushes the whole
            // group down to the bottom padding.
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Bottom),
            ) {
                // The text is always white, whatever the theme, because it sits on the image.
                Text(title, style = MaterialTheme.typography.headlineMedium, color = Color.White)
                Text(message, style = MaterialTheme.typography.bodyLarge, color = Color.White)
                OsButton(text = primaryText, modifier = Modifier.fillMaxWidth(), onClick = onPrimary)
                // The secondary slot goes last, under the primary button, and is empty by default.
                secondary()
            }
        }
    }
}
