package uk.co.norralio.cyrilor.flow;

/**
 * A screen or view that handles the back press itself; returns true when it consumed it.
 */
public interface BackHandler {
    boolean onBackPressed();
}
