/*
 * Holds what one button needs: its label text, optional start and end drawable icons, its enabled
 * state and its click callback.
 */
package uk.co.norralio.ui.model

import androidx.annotation.DrawableRes

data class ButtonContent(
    val text: String,
    @DrawableRes
    val startIcon: Int? = null,
    @DrawableRes
    val endIcon: Int? = null,
    val isEnabled: Boolean = true,
    val onButtonClicked: () -> Unit
)
