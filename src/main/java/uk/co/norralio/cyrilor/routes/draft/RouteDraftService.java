package uk.co.norralio.cyrilor.routes.draft;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

import uk.co.norralio.cyrilor.util.GsonUtil;
import uk.co.norralio.routesync.model.GPXModel;
import uk.co.norralio.routesync.transformation.OsRouteTransformer;

import static com.google.common.base.Preconditions.checkNotNull;
import static rx.Observable.fromCallable;

/**
 * A convenience service wrapping SharedPreferences to help
 * maintain a single instance of a GPXModel state
 */
@Singleton
public class RouteDraftService {

    private final OsRouteTransformer mOsRouteTransformer;
    private final SharedPreferences mPrefs;

    /**
     * Both dependencies are checked at construction, so a null transformer or preferences fails
     * here with a NullPointerException rather than on first use.
     */
    @Inject
    public RouteDraftService(OsRouteTransformer osRouteTransformer, SharedPreferences prefs) {
        mOsRouteTransformer = checkNotNull(osRouteTransformer);
        mPrefs = checkNotNull(prefs);
    }

    /**
     * @return false if there is no tracking model draft to restore from.
     */
    public boolean hasDraft(String key) {
        // Only checks that the key exists. A stored value that no longer parses still counts as a
        // draft here.
        return mPrefs.contains(key);
    }

    /**
     * A null model deletes the key instead of storing it, so persist(null, key) behaves like
     * remove(key). The model is returned unchanged so calls can be chained.
     */
    public GPXModel persist(GPXModel model, String key) {
        if (model == null) {
            mPrefs.edit().remove(key).apply();
        } else {
            // store the model in preferences
            String json = GsonUtil.toJson(model, GPXModel.class);
            // apply() updates the in-memory preferences at once and writes to disk later, so
            // hasDraft and restore see the new value straight away.
            mPrefs.edit().putString(key, json).apply();
        }
        return model;
    }

    public void remove(String key) {
        mPrefs.edit().remove(key).apply();
    }

    @Nullable
    public GPXModel restore(String key) {
        return GsonUtil.fromJson(mPrefs.getString(key, null), GPXModel.class);
    }

    @SuppressWarnings("unused")
    public Observable<GPXModel> requestGpxDraft(String key) {
        // fromCallable runs the restore only on subscription. A missing draft surfaces as onError
        // with IllegalArgumentException, never as an empty or null emission.
        return fromCallable(() -> {
            GPXModel routeDraftModel = restore(key);
            if (routeDraftModel == null) {
                throw new IllegalArgumentException("nullable GPXModel draft " + key);
            }
            // run the restored draft through the route transformer before emitting it
            mOsRouteTransformer.transform(routeDraftModel);
            return routeDraftModel;
        });
    }

}
