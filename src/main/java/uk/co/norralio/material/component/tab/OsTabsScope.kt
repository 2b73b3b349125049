package uk.co.norralio.material.component.tab

import androidx.compose.runtime.Composable

/**
 * Tabs are declared and edited through this scope by index. tabCount is the number that will be
 * drawn, so any addTab or removeTab made here should be reflected in it.
 */
interface OsTabsScope {

    /**
     * The number of tabs that will be drawn.
     */
    val tabCount: Int

    /** The index of the tab whose content is being composed. */
    var selectedIndex: Int

    /** The titles of the added tabs, by index. */
    fun getTitles(): Map<Int, String>

    /**
     * Adds a new tab.
     *
     * @param index The index to insert the tab at.
     * @param title The title of the tab.
     * @param composable The block defining what to show when the tab is selected.
     */
    @Composable
    fun addTab(index: Int, title: String, composable: @Composable () -> Unit)

    /**
     * Allows for setting a new [title] for an existing tab.
     */
    fun setTabTitle(index: Int, title: String)

    /**
     * Removes a tab at a given [index].
     */
    fun removeTab(index: Int)
}
