/*
 * Same Icon and drawable as testVectorIcon, with a null content description; fabRow passes it as
 * the ExtendedFloatingActionButton icon.
 */
package uk.co.norralio.material.theme

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import uk.co.norralio.cyrilor.R

val secondTestVectorIcon: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.abc_vector_test), null)
}
