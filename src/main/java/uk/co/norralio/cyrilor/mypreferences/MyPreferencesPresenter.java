/*
 * Starts a user-preferences sync when the screen starts and cancels it when the screen stops. The
 * SerialDisposable holds at most one running sync, because setting a new subscription disposes the
 * old one. Sync errors are only logged, and success does nothing.
 */
package uk.co.norralio.cyrilor.mypreferences;

import io.reactivex.disposables.Disposables;
import io.reactivex.disposables.SerialDisposable;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.user.preferences.SyncUserPreferencesUseCase;

public class MyPreferencesPresenter extends Presenter<MyPreferencesView> {
    private final SyncUserPreferencesUseCase mSyncUserPreferencesUseCase;
    SerialDisposable mDisposable = new SerialDisposable();

    @Inject
    public MyPreferencesPresenter(SyncUserPreferencesUseCase syncUserPreferencesUseCase) {
        mSyncUserPreferencesUseCase = syncUserPreferencesUseCase;
    }

    @Override
    public void init() {
        requestUserPreferencesSync();
    }

    private void requestUserPreferencesSync() {
        mDisposable.set(mSyncUserPreferencesUseCase.execute()
                .subscribe(() -> { }, this::handleRequestUserPreferencesSyncError));
    }

    private void handleRequestUserPreferencesSyncError(Throwable throwable) {
        Timber.e(throwable, "handleRequestUserPreferencesSyncError");
    }

    @Override
    public void shutdown() {
        // Disposing through set keeps the SerialDisposable usable, so a later init can start a new
        // sync; calling dispose() on it instead would make every later set dispose its
        // subscription at once.
        mDisposable.set(Disposables.disposed());
        super.shutdown();
    }
}
