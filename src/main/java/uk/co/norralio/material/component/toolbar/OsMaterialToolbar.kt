package uk.co.norralio.material.component.toolbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.norralio.material.component.OsMaterialToolbarWithBackButton

/** The screens' toolbar: a back button and a title. */
@Composable
fun OsMaterialToolbar(
    title: String,
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
) {
    OsMaterialToolbarWithBackButton(modifier = modifier, title = title, onBackClicked = onBackPressed)
}

/** The screens' toolbar, its back button calling [navigationClick]. */
@Composable
fun OsMaterialToolbar(title: String, navigationClick: () -> Unit) {
    OsMaterialToolbar(title = title, onBackPressed = navigationClick)
}
