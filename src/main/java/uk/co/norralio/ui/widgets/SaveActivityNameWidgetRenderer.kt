package uk.co.norralio.ui.widgets

import android.text.Editable

/**
 * What a screen drives on the activity-name widget: the state it shows and the listener for the
 * typed title.
 */
interface SaveActivityNameWidgetRenderer {

    fun renderState(state: SaveActivityNameWidget.State)

    fun setInputNameTextChangedListener(listener: ((Editable) -> Unit))
}
