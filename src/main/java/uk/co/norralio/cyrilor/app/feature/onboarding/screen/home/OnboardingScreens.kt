package uk.co.norralio.cyrilor.app.feature.onboarding.screen.home

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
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
import uk.co.norralio.cyrilor.app.feature.onboarding.screen.onboarding.model.OnboardingNavigation
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.theme.OsMaterialTheme

/**
 * The onboarding landing screen: the home background with the app's welcome text over it, and
 * the ways in: log in with email, or create an account ([onNavigate] follows them).
 */
@Composable
fun OnboardingScreen(
    @DrawableRes backgroundRes: Int,
    modifier: Modifier = Modifier,
    onNavigate: (OnboardingNavigation) -> Unit = {},
) {
    OsMaterialTheme {
        Box(modifier = modifier.fillMaxSize()) {
            Image(
                painter = painterResource(backgroundRes),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.Bottom),
            ) {
                Text(
                    text = stringResource(R.string.onboarding_title),
                    style = MaterialTheme.typography.headlineMedium,
                    color = Color.White,
                )
                Text(
                    text = stringResource(R.string.onboarding_subtitle),
                    style = MaterialTheme.typography.bodyLarge,
                    color = Color.White,
                )
                OsButton(
                    text = stringResource(R.string.onboarding_login_button),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onNavigate(OnboardingNavigation.Login(null)) },
                )
                OsTextButton(
                    text = stringResource(R.string.onboarding_register_button),
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.textButtonColors(contentColor = Color.White),
                    onClick = { onNavigate(OnboardingNavigation.Register) },
                )
            }
        }
    }
}
