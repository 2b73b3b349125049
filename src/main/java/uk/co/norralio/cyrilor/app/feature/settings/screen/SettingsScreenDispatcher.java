/*
 * Forwards each invoke to one of five settings handlers picked by the index fixed at construction,
 * casting the argument to that handler's parameter type and returning its result.
 */
package uk.co.norralio.cyrilor.app.feature.settings.screen;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.cyrilor.app.feature.settings.model.Category;
import uk.co.norralio.cyrilor.app.feature.settings.model.Item;

public final class SettingsScreenDispatcher implements Function1 {
    public final int index;

    public SettingsScreenDispatcher(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Indexes 0 to 2 expect a Boolean and 3 expects an Item. Any other value, negatives
        // included, reaches the default and expects a Category, so index 7 given a Boolean throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return ComposableSingletons$SettingsScreensKt$1.onToggleChanged((Boolean) obj);
            case 1:
                return ComposableSingletons$SettingsScreensKt$1.onSwitchChanged((Boolean) obj);
            case 2:
                return ComposableSingletons$SettingsScreensKt$1.onCheckedChange((Boolean) obj);
            case 3:
                return ComposableSingletons$SettingsScreensKt$1.onItemClick((Item) obj);
            default:
                return SettingsScreensKt.onCategoryClick((Category) obj);
        }
    }
}
