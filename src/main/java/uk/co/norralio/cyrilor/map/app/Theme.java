/*
 * Two display modes: the regular look and a high-contrast look.
 */
package uk.co.norralio.cyrilor.map.app;

public enum Theme {
    NORMAL,

    HIGH_CONTRAST
}
