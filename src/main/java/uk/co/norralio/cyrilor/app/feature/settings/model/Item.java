/*
 * Base model for settings rows, each exposing a title string resource and an enabled flag.
 * ArrowItem derives both its enabled state and its arrow from one flag bit, while SwitchItem is
 * always constructed disabled.
 */
package uk.co.norralio.cyrilor.app.feature.settings.model;

public abstract class Item {
    public final boolean enabled;

    public Item(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract int getTitleResId();

    public boolean isEnabled() {
        return enabled;
    }

    public abstract static class ArrowItem extends Item {
        public final int titleResId;
        public final boolean showArrow;

        // Bit 4 of flags turns the arrow (and the enabled state) off.
        public ArrowItem(int titleResId, int flags) {
            // Example: flags 6 gives 6 & 4 = 4, so enabled and showArrow are both false; flags 3
            // gives 3 & 4 = 0, so both are true.
            super((flags & 4) == 0);
            this.titleResId = titleResId;
            showArrow = (flags & 4) == 0;
        }

        @Override
        public final int getTitleResId() {
            return titleResId;
        }

        @Override
        public final boolean isEnabled() {
            // Always equals enabled, since both come from the same flag test in the constructor.
            return showArrow;
        }
    }

    public abstract static class SwitchItem extends Item {
        public final int titleResId;

        public SwitchItem(int titleResId, int flags) {
            super(false);
            this.titleResId = titleResId;
        }

        @Override
        public int getTitleResId() {
            return titleResId;
        }
    }
}
