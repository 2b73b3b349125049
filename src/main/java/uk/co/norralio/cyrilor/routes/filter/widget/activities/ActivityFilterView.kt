package uk.co.norralio.cyrilor.routes.filter.widget.activities

import android.widget.CheckBox

/**
 * An activity in the filter's grid: the check box that selects it, with its ActivityType as tag.
 */
interface ActivityFilterView {
    val checkBox: CheckBox
}
