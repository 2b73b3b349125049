package uk.co.norralio.material.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A consent choice's accepting button (its share of a row through [modifier]'s weight): the primary button. */
@Composable
fun WeightButtonAllow(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    OsPrimaryButton(onClick = onClick, modifier = modifier, text = text)

/** A consent choice's refusing button (its share of a row through [modifier]'s weight): the secondary button. */
@Composable
fun WeightButtonDeny(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) =
    OsSecondaryButton(onClick = onClick, modifier = modifier, text = text)
