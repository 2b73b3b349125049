/*
 * Bottom-sheet actions for a location, each pairing a string resource for its title with a
 * drawable resource for its icon. The base class only stores the pair; each of the three
 * subclasses exposes one static instance with its own resources.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.location;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import uk.co.norralio.cyrilor.R;

public abstract class LocationAction {
  @StringRes
  public final int titleRes;
  @DrawableRes
  public final int iconRes;

  public LocationAction(@StringRes int titleRes, @DrawableRes int iconRes) {
    this.titleRes = titleRes;
    this.iconRes = iconRes;
  }

  public static final class GetDirections extends LocationAction {
    /**
     * Shared instance; the public constructor still allows others with different resources, as the
     * subclass adds no state of its own.
     */
    public static final GetDirections action = new GetDirections(
        R.string.location_bottom_sheet_get_directions,
        R.drawable.ic_nav_routes);

    public GetDirections(@StringRes int titleRes, @DrawableRes int iconRes) {
      super(titleRes, iconRes);
    }
  }

  public static final class Share extends LocationAction {
    public static final Share action = new Share(
        R.string.location_bottom_sheet_share,
        R.drawable.ic_share);

    public Share(@StringRes int titleRes, @DrawableRes int iconRes) {
      super(titleRes, iconRes);
    }
  }

  public static final class CreateRoute extends LocationAction {
    public static final CreateRoute action = new CreateRoute(
        R.string.location_bottom_sheet_create_route,
        R.drawable.ic_edit);

    public CreateRoute(@StringRes int titleRes, @DrawableRes int iconRes) {
      super(titleRes, iconRes);
    }
  }
}
