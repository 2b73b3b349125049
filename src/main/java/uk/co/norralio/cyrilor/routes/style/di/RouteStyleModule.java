/*
 * Supplies one shared route-style preferences service, seeded with a default colour, thickness and
 * opacity read from the app's resources.
 */
package uk.co.norralio.cyrilor.routes.style.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.TypedValue;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesRepository;

@Module
public class RouteStyleModule {

    @Provides
    @Singleton
    RouteStylePreferencesService provideRouteStylePreferencesService(
            final Context context,
            final SharedPreferences sharedPreferences,
            final UserPreferencesRepository userPreferencesRepository) {

        final int thickness = context.getResources().getInteger(R.integer.route_style_default_thickness);
        final TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, resource references are followed to the final value.
        // getFloat then reads the raw data as a float, so the resource must be a plain float item
        // rather than a dimension with units.
        context.getResources().getValue(R.dimen.route_style_default_opacity, typedValue, true);
        final float opacity = typedValue.getFloat();

        return new RouteStylePreferencesService(
                sharedPreferences,
                userPreferencesRepository,
                context.getString(R.string.route_style_default_color),
                thickness,
                opacity);
    }
}
