package uk.co.norralio.material.component.tab;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Tabs are declared and edited through this scope by index. getTabCount is the number that will be
 * drawn, so any addTab or removeTab made here should be reflected in it.
 */
public interface OsTabsScope {

    /**
     * The number of tabs that will be drawn.
     */
    int getTabCount();

    /**
     * Adds a new tab.
     *
     * @param index The index to insert the tab at.
     * @param title The title of the tab.
     * @param content The block defining what to show when the tab is selected.
     */
    void addTab(int index, String title, ComposableLambdaImpl content, Composer composer, int changed);

    /**
     * Allows for setting a new [title] for an existing tab.
     */
    void setTabTitle(int index, String title);

    /**
     * Removes a tab at a given [index].
     */
    void removeTab(int index);
}
