/*
 * Dagger module that supplies the minimum and maximum route filter distances as singleton floats,
 * each read from a dimension resource. The two values are told apart by the FILTER_MIN_DISTANCE
 * and FILTER_MAX_DISTANCE qualifier names.
 */
package uk.co.norralio.cyrilor.routes.discovery.di;

import android.content.Context;
import android.util.TypedValue;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import uk.co.norralio.cyrilor.R;

@Module
public class DiscoverModule {
  public static final String FILTER_MIN_DISTANCE = "filter_min_distance";
  public static final String FILTER_MAX_DISTANCE = "filter_max_distance";

  @Singleton
  @Provides
  @Named(value = FILTER_MIN_DISTANCE)
  float provideFilterMinDistance(Context context) {
    // With resolveRefs set to true, getValue follows resource references to the final value.
    // getFloat then reads the raw data as a float, so the resource must be stored as a plain float
    // rather than as a dimension with units.
    TypedValue result = new TypedValue();
    context.getResources().getValue(R.dimen.route_filtering_min_distance, result, true);
    return result.getFloat();
  }

  @Singleton
  @Provides
  @Named(value = FILTER_MAX_DISTANCE)
  float provideFilterMaxDistance(Context context) {
    TypedValue result = new TypedValue();
    context.getResources().getValue(R.dimen.route_filtering_max_distance, result, true);
    return result.getFloat();
  }

}
