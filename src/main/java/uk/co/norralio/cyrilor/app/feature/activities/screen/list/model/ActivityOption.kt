package uk.co.norralio.cyrilor.app.feature.activities.screen.list.model

import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Colors
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.model.Option

/** An activity's options (the Options sheet of My activities): edit it (the EditActivity sheet) or delete it. */
enum class ActivityOption(override val iconRes: Int?, override val nameRes: Int, override val colors: Colors) : Option {
    Edit(R.drawable.ic_edit, R.string.activities_option_edit, Colors.PRIMARY),
    Delete(R.drawable.ic_route_delete, R.string.activities_option_delete, Colors.DESTRUCTIVE),
}
