package uk.co.norralio.material.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Sample content: the logo at its default size and at a fixed size
internal val osLogoSampleContent: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Default-sized logo first, then one fixed at 148 by 48 dp, stacked 8 dp apart.
        OsLogo()
        OsLogo(Modifier.size(148.dp, 48.dp))
    }
}
