/*
 * Supplies background and text colours as longs, plain and selected Painter icons, and a display
 * name.
 */
package uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet;

import androidx.compose.ui.graphics.painter.Painter;

public interface RadioItem {
    long getBackgroundColor();

    Painter getIcon();

    long getTextColor();

    Painter getSelectedIcon();

    String getName();
}
