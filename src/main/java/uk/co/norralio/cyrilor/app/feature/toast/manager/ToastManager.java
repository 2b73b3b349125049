package uk.co.norralio.cyrilor.app.feature.toast.manager;

/**
 * Declares no methods, so an implementation has nothing it must provide.
 */
public interface ToastManager {
}
