/*
 * Fixed snackbar samples that fill the SnackbarItem getters from constructor arguments and a bit
 * mask. Each nested subclass passes its arguments straight to the base constructor and keeps one
 * static sample. The base constructor keeps or clears description, icon and action by the mask,
 * sets swipeable from it, and stores the result in final fields that the getters return unchanged.
 * Every sample gets the same title resource and a null icon tint, whatever is passed.
 */
package uk.co.norralio.cyrilor.app.feature.main.component;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import uk.co.norralio.cyrilor.R;

// Example snackbars showing possible usages
abstract class ExampleSnackbar implements SnackbarItem {
  /**
   * Always the same string resource, set in the constructor; no argument can change it.
   */
  public final int title;
  public final Integer description;
  public final Integer icon;
  public final Integer iconTint;
  public final Integer action;
  public final boolean swipeable;

  /**
   * Bits of {@code defaults}: 0x2 clears the description, 0x4 the icon, 0x10 the action;
   * 0x20 makes the snackbar swipeable.
   */
  public ExampleSnackbar(
      @StringRes Integer description,
      @DrawableRes Integer icon,
      @StringRes Integer action,
      int defaults
  ) {
    // Each optional value is kept unless its bit is set in defaults, so a non-null argument is
    // dropped when its bit is on, and a null argument stays null either way.
    Integer descriptionValue = (defaults & 2) != 0 ? null : description;
    Integer iconValue = (defaults & 4) != 0 ? null : icon;
    Integer actionValue = (defaults & 0x10) != 0 ? null : action;
    // Swipeable comes only from the 0x20 bit; there is no argument for it.
    boolean swipeableValue = (defaults & 0x20) != 0;
    this.title = R.string.snackbar_no_routes_title;
    this.description = descriptionValue;
    this.icon = iconValue;
    // No argument feeds the tint, so every instance reports null.
    this.iconTint = null;
    this.action = actionValue;
    this.swipeable = swipeableValue;
  }

  /**
   * Example full snackbar
   */
  public static final class Full extends ExampleSnackbar {
    /**
     * 40 is 0x28: of the bits tested here only 0x20 is set, so description, icon and action are
     * all kept and the sample is swipeable.
     */
    public static final Full sample = new Full(
        R.string.snackbar_no_routes_message,
        R.drawable.ic_like,
        R.string.submit,
        40
    );

    public Full(
        @StringRes Integer description,
        @DrawableRes Integer icon,
        @StringRes Integer action,
        int defaults
    ) {
      super(description, icon, action, defaults);
    }
  }

  /**
   * Example snackbar with all optional items set to null
   */
  public static final class Title extends ExampleSnackbar {
    /**
     * 62 is 0x3E, which sets 0x2, 0x4, 0x10 and 0x20, so every optional field is cleared (already
     * null here) and the sample is swipeable.
     */
    public static final Title sample = new Title(null, null, null, 62);

    public Title(
        @StringRes Integer description,
        @DrawableRes Integer icon,
        @StringRes Integer action,
        int defaults
    ) {
      super(description, icon, action, defaults);
    }
  }

  /**
   * Example snackbar with a description only
   */
  public static final class Description extends ExampleSnackbar {
    /**
     * 60 is 0x3C: 0x4 and 0x10 clear icon and action, 0x2 is off so the description stays, and
     * 0x20 makes it swipeable.
     */
    public static final Description sample = new Description(
        R.string.snackbar_no_routes_message,
        null,
        null,
        60
    );

    public Description(
        @StringRes Integer description,
        @DrawableRes Integer icon,
        @StringRes Integer action,
        int defaults
    ) {
      super(description, icon, action, defaults);
    }
  }

  /**
   * Example snackbar with a description and an icon
   */
  public static final class Icon extends ExampleSnackbar {
    /**
     * 56 is 0x38: 0x10 is the only clearing bit set, so the action is cleared while description
     * and icon stay, and 0x20 makes it swipeable.
     */
    public static final Icon sample = new Icon(
        R.string.snackbar_no_routes_message,
        R.drawable.ic_like,
        null,
        56
    );

    public Icon(
        @StringRes Integer description,
        @DrawableRes Integer icon,
        @StringRes Integer action,
        int defaults
    ) {
      super(description, icon, action, defaults);
    }
  }

  /**
   * Example snackbar with a description and an action
   */
  public static final class Action extends ExampleSnackbar {
    /**
     * 44 is 0x2C: 0x4 clears the icon, description and action stay, and 0x20 makes it swipeable.
     */
    public static final Action sample = new Action(
        R.string.snackbar_no_routes_message,
        null,
        R.string.submit,
        44
    );

    public Action(
        @StringRes Integer description,
        @DrawableRes Integer icon,
        @StringRes Integer action,
        int defaults
    ) {
      super(description, icon, action, defaults);
    }
  }

  /**
   * These getters are final and return the fields fixed in the constructor, so subclasses cannot
   * alter what a sample reports.
   */
  @Override
  public final int getTitle() {
    return title;
  }

  @Override
  public final Integer getDescription() {
    return description;
  }

  @Override
  public final Integer getIcon() {
    return icon;
  }

  @Override
  public final Integer getIconTint() {
    return iconTint;
  }

  @Override
  public final Integer getAction() {
    return action;
  }

  @Override
  public final boolean getSwipeable() {
    return swipeable;
  }
}
