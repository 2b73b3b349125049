package location.listeners

import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import uk.co.norralio.location.exception.GeneralLocationException
import uk.co.norralio.location.model.LocationListener

/**
 * Covers both failure and cancellation of one task. Failures forward their exception unchanged,
 * while cancellations have none to forward.
 */
class LocationFailureListener(
    val listener: LocationListener.NewLocationListener
) : OnFailureListener, OnCanceledListener {
    override fun onFailure(error: Exception) {
        listener.onError(error)
    }

    override fun onCanceled() {
        // A cancelled task is reported as a general location error without a cause.
        listener.onError(GeneralLocationException(null))
    }
}
