package uk.co.norralio.cyrilor.launch.splash;

import android.content.SharedPreferences;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Func0;
import rx.functions.Func1;

import uk.co.norralio.domain.interactor.UseCase;
import uk.co.norralio.cyrilor.app.feature.account.service.MetadataRemovalService;
import uk.co.norralio.cyrilor.app.feature.account.model.role.RoleStore;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

/**
 * Keeps a "session storage" version in shared preferences. If the stored version is older than
 * {@link #SESSION_STORAGE_VERSION}, the session is reset: the role is cleared and the user is
 * logged out through the {@link MetadataRemovalService}. Once done, the current version is stored.
 *
 * To reset the session again in a later release, increment the session storage version.
 */
@Singleton
public class SessionResolverUsecase extends UseCase<Void, Void> {

    /**
     * Stored versions below this value trigger a reset, so raising it resets every install whose
     * stored value is lower. For example, stored 1 with this at 2 resets once, then stores 2.
     */
    private static final int SESSION_STORAGE_VERSION = 1;

    private static final String SESSION_STORAGE_VERSION_KEY = "SESSION_STORAGE_VERSION_KEY";

    private final SharedPreferences mSharedPreferences;
    private final MetadataRemovalService mMetadataRemovalService;

    /**
     * Constructor
     *
     * @param subscribeOn             - the scheduler to be executed on
     * @param sharedPreferences       - shared preferences
     * @param roleStore               - role store, cleared when the session is reset
     * @param metadataRemovalService  - used for removal of metadata
     */
    @Inject
    public SessionResolverUsecase(ComposedScheduler subscribeOn,
                                  SharedPreferences sharedPreferences,
                                  RoleStore roleStore,
                                  MetadataRemovalService metadataRemovalService) {
        super(subscribeOn);
        mSharedPreferences = Preconditions.checkNotNull(sharedPreferences);
        mMetadataRemovalService = Preconditions.checkNotNull(metadataRemovalService);
        // Runs at construction, before the new version is stored, so the role is cleared while the
        // stored version is still old. The logout happens later, only when the observable is
        // subscribed.
        if (clearSession()) {
            // clear the role when clearing the session
            roleStore.clearRole();
        }
    }

    @Override
    protected Observable<Void> createUseCaseObservable(Void ignored) {
        // Deferred so the preference is read at subscription time, not when the observable is
        // built.
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                return Observable.just(clearSession());
            }
        }).flatMap(new Func1<Boolean, Observable<Void>>() {
            @Override
            public Observable<Void> call(Boolean shouldClear) {
                if (shouldClear) {
                    // The service removes the user's data in a suspend call; it runs on the use
                    // case's scheduler.
                    return Observable.fromCallable(() -> {
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                                (scope, continuation) -> mMetadataRemovalService.clearServices(continuation));
                        return null;
                    });
                }
                // Emits a single null so both branches complete the same way and reach
                // doOnCompleted.
                return Observable.just(null);
            }
        }).doOnCompleted(new Action0() {
            @Override
            public void call() {
                mSharedPreferences
                        .edit()
                        .putInt(SESSION_STORAGE_VERSION_KEY, SESSION_STORAGE_VERSION)
                        .apply();
            }
        });
    }

    /**
     * A missing key reads as 0, so an install that never stored a version counts as older than 1
     * and is reset.
     */
    private boolean clearSession() {
        return mSharedPreferences.getInt(SESSION_STORAGE_VERSION_KEY, 0) < SESSION_STORAGE_VERSION;
    }
}
