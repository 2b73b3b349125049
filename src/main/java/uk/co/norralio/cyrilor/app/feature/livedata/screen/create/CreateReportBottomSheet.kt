package uk.co.norralio.cyrilor.app.feature.livedata.screen.create

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator

/** The sheet of a report under way on the screen's CreateReportViewModel; closing it ends the report. */
@Composable
fun CreateReportBottomSheet(@Suppress("UNUSED_PARAMETER") navigator: Navigator) {
    val viewModel: CreateReportViewModel = hiltViewModel()
    val isCreatingReport by viewModel.isCreatingReport.collectAsStateWithLifecycle()
    if (isCreatingReport) {
        OsMaterialModalBottomSheet(onDismissRequest = viewModel::onReportClosed) {
            Text(stringResource(R.string.create_report_title), Modifier.padding(16.dp))
        }
    }
}
