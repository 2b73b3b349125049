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
