package uk.co.norralio.cyrilor.app.feature.toast.manager;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import uk.co.norralio.material.component.toast.Toast;

/**
 * Queues the app's toasts; {@link #addToast} returns false when it only refreshed a toast already
 * queued with the same type and id; {@link #toastsFlow} gives the toasts to show.
 */
public interface ToastManager {
    boolean addToast(Toast toast);

    Flow<List<Toast>> toastsFlow();

    /** Takes the toast off the queue at once (a dismissed toast); false when it was not queued. */
    boolean removeToast(Toast toast);
}
