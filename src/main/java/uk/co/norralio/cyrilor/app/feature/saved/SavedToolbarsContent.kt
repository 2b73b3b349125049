/*
 * Stacks the saved toolbar above the search toolbar in a Column. Both share one pinned scroll
 * behavior and are given handlers that do nothing and a fixed query string; toolbarsSurface
 * renders the same stack inside OsSurface.
 */
package uk.co.norralio.cyrilor.app.feature.saved

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import uk.co.norralio.material.compose.OsSurface

@OptIn(ExperimentalMaterial3Api::class)
object SavedToolbarsContent {
    val toolbars: @Composable () -> Unit = {
        Column {
            // The bar state is remembered across recompositions, and passing this single behavior
            // to both toolbars ties them to the same scroll state.
            val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState())

            val onPlusClicked = remember { { } }
            val onSearchClicked = remember { { } }
            SavedToolbar(scrollBehavior, onPlusClicked, onSearchClicked) {}
            val query = "input"
            // The explicit type argument is needed because an empty lambda alone gives no String
            // parameter type to infer.
            val onSearchQueryChanged = remember<(String) -> Unit> { { } }
            val onClearTextSearch = remember { { } }
            val onApplySearch = remember { { } }
            SearchToolbar(
                query,
                scrollBehavior,
                onSearchQueryChanged,
                onClearTextSearch,
                onApplySearch
            ) {}
        }
    }

    val toolbarsSurface: @Composable () -> Unit = {
        OsSurface(content = toolbars)
    }
}
