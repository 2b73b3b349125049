package uk.co.norralio.cyrilor.base;

import android.os.Parcelable;

/**
 * A view that saves and restores its own state: it wraps its superclass's state in a Bundle under
 * {@link #SUPER_SAVE_INSTANCE_STATE} beside its own values.
 */
public interface SaveStateViewInterface {

    String SUPER_SAVE_INSTANCE_STATE = "SUPER_SAVE_INSTANCE_STATE";

    Parcelable onSaveInstanceState();

    void onRestoreInstanceState(Parcelable state);
}
