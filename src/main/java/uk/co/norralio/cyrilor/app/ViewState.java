package uk.co.norralio.cyrilor.app;

/**
 * What a list screen shows: nothing of its own yet, its content, its empty message, its progress
 * while the content updates, or the failure to load it.
 */
public enum ViewState {
    UNDEFINED,
    DISPLAY,
    EMPTY,
    UPDATING,
    ERROR
}
