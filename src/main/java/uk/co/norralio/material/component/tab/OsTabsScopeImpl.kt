/*
 * Gathers tab titles as addTab calls run and composes only the tab whose index matches
 * selectedIndex; getTitles returns the live map itself.
 */
package uk.co.norralio.material.component.tab

import androidx.compose.runtime.Composable
import java.util.HashMap

internal class OsTabsScopeImpl(val totalTabs: Int, override var selectedIndex: Int) : OsTabsScope {
    /**
     * A repeated index overwrites its earlier title.
     */
    val titles = HashMap<Int, String>()

    override fun getTitles(): Map<Int, String> = titles

    /**
     * Fixed at construction, independent of how many titles were added.
     */
    override val tabCount: Int
        get() = totalTabs

    // Records the tab title; only the selected tab's content is composed.
    @Composable
    override fun addTab(
        index: Int,
        title: String,
        composable: @Composable () -> Unit
    ) {
        titles[index] = title
        if (this.selectedIndex == index) {
            composable.invoke()
        }
    }

    override fun setTabTitle(index: Int, title: String) {
        titles[index] = title
    }

    override fun removeTab(index: Int) {
        this.selectedIndex = index
    }
}
