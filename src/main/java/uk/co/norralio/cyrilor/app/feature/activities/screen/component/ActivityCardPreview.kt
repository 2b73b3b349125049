/*
 * Shows one ActivityCardComponent, filled with fixed sample data, in the Compose design-time
 * preview so the card can be checked without running the app. Every field of
 * ActivityHistoryItemDetails is set, including ready-made display strings, a recorded history type
 * and an imperial distance unit. The tap callback does nothing.
 */
package uk.co.norralio.cyrilor.app.feature.activities.screen.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.review.ContentAuthor
import uk.co.norralio.model.unit.Unit as MeasurementUnit
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.ActivityHistoryItemDetails
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.ActivityHistoryType

/**
 * The preview tooling renders only composables that can be called without arguments, so this
 * function takes no parameters and builds all of its data inline.
 */
@Preview
@Composable
fun ActivityCardPreview() {
    // The Column adds the theme padding around the card so it is not drawn flush against the
    // preview edge.
    Column(
        modifier = Modifier.padding(OsMaterialTheme.spacings.padding),
        verticalArrangement = Arrangement.spacedBy(OsMaterialTheme.spacings.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // fillMaxWidth lets the card use the full width left inside the Column padding. onTapped
        // is an empty lambda because nothing in a preview reacts to a tap.
        ActivityCardComponent(
            modifier = Modifier.fillMaxWidth(),
            data = ActivityHistoryItemDetails(
                id = 123L,
                obfuscation = "123",
                isPublishedToWebsite = true,
                startTimeMillis = 1447757980000L,
                name = "Name of activity",
                displayStartDate = "2 August 2023",
                displayDuration = "1:23h",
                historyType = ActivityHistoryType.Recorded,
                distance = 120.0,
                distanceUnit = MeasurementUnit.IMPERIAL,
                activityType = ActivityType.OnFootWalking,
                thumbnailDirectory = "231321-321231",
                numberOfWaypoints = 321L,
                author = ContentAuthor("Sam Example"),
            ),
            onTapped = {},
        )
    }
}
