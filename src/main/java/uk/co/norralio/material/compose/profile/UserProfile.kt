package uk.co.norralio.material.compose.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import uk.co.norralio.cyrilor.R

/** The avatar of a user with no picture: the person icon on the page background. */
@Composable
fun UserProfile(modifier: Modifier, contentDescription: String?) {
    UserProfileAvatar(
        modifier = modifier,
        contentDescription = contentDescription,
        isEnabled = true,
        placeholderSize = dimensionResource(R.dimen.avatar_small_size),
        painter = painterResource(R.drawable.ic_user),
    )
}
