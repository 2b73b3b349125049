package uk.co.norralio.cyrilor.app.feature.settings.model

import androidx.annotation.StringRes

/** A section of the settings list: its title and its rows. */
data class Category(@StringRes val titleResId: Int, val items: List<Item>)
