package uk.co.norralio.cyrilor.app.feature.toast.manager;

import uk.co.norralio.material.component.toast.Toast;

/**
 * Queues the app's toasts; {@link #addToast} returns false when it only refreshed a toast already
 * queued with the same type and id.
 */
public interface ToastManager {
    boolean addToast(Toast toast);
}
