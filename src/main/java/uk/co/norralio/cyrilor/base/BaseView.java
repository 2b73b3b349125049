package uk.co.norralio.cyrilor.base;

/**
 * The view side of an older screen's presenter; each screen's view interface extends it.
 */
public interface BaseView {
}
