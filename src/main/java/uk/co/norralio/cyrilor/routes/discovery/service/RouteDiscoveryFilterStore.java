/*
 * Persists a single RouteDiscoveryFilter as a JSON string under one SharedPreferences key and
 * reads it back, creating and saving a default filter when nothing usable is stored. Callers read
 * with getFilter, change the returned object and write it back with setFilter; clearFilter follows
 * the same pattern to reset the criteria.
 */
package uk.co.norralio.cyrilor.routes.discovery.service;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;
import com.google.gson.JsonSyntaxException;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

import uk.co.norralio.cyrilor.util.GsonUtil;
import uk.co.norralio.routesync.model.routediscovery.RouteDiscoveryFilter;

/**
 * Holds the {@link RouteDiscoveryFilter} settings in {@link SharedPreferences} and provides methods
 * to update the settings.
 */
@Singleton
public class RouteDiscoveryFilterStore {

    /**
     * Package-visible key under which setFilter writes the JSON.
     */
    static final String FILTER_DESCRIPTION = "filter_description";

    private final SharedPreferences mPreferences;

    @Inject
    public RouteDiscoveryFilterStore(SharedPreferences preferences) {
        mPreferences = Preconditions.checkNotNull(preferences);
    }

    /**
     * @return the route discovery filter settings or a default filter if none are set
     */
    public RouteDiscoveryFilter getFilter() {
        // When restoring yields null, a default filter is saved at once so later reads find it.
        RouteDiscoveryFilter routeDiscoveryFilter = restoreFilterOrNull();
        if (routeDiscoveryFilter == null) {
            routeDiscoveryFilter = new RouteDiscoveryFilter();
            setFilter(routeDiscoveryFilter);
        }
        return routeDiscoveryFilter;
    }

    @Nullable
    private RouteDiscoveryFilter restoreFilterOrNull() {
        String filterDescription = mPreferences.getString(FILTER_DESCRIPTION, null);
        RouteDiscoveryFilter filter = null;
        try {
            filter =  GsonUtil.fromJson(filterDescription, RouteDiscoveryFilter.class);
        } catch(JsonSyntaxException jse) {
            Timber.e(jse, "error when parsing RouteDiscoveryFilter");
        }

        return filter;
    }

    public void clearFilter() {
        // Resets each criterion to -1, the value the filtering code treats as unset; the bounding
        // box is not touched and keeps its stored value.
        RouteDiscoveryFilter filter = getFilter();
        filter.setVisibilityId(-1);
        filter.setDifficultyRatingId(-1);
        filter.setActivityTypeId(-1);
        filter.setMinTime(-1);
        filter.setMaxTime(-1);
        filter.setMinDistance(-1);
        filter.setMaxDistance(-1);
        filter.setMinAverageRating(-1);
        setFilter(filter);
    }

    public boolean setFilter(RouteDiscoveryFilter routeDiscoveryFilter) {
        Preconditions.checkNotNull(routeDiscoveryFilter);
        String filterDescription = GsonUtil.toJson(routeDiscoveryFilter, RouteDiscoveryFilter.class);
        // commit writes synchronously and returns whether the write succeeded.
        return mPreferences.edit().putString(FILTER_DESCRIPTION, filterDescription).commit();
    }
}
