/*
 * Binds a filter screen whose root is a FrameLayout to fifteen named child views, among them
 * activity, difficulty, length and premium selectors, a rating bar and a find-routes button.
 * Callers go through either inflate overload, which passes the root to bind. bind looks up every
 * child by ID in a fixed alphabetical order and throws a NullPointerException naming the first one
 * missing, so a returned binding always has every field set. The binding only holds the views and
 * attaches no listeners.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.routes.filter.widget.RouteLengthSelectorWidget;
import uk.co.norralio.cyrilor.routes.filter.widget.activities.ActivitySelectorFilterWidget;
import uk.co.norralio.cyrilor.routes.filter.widget.activities.PremiumRoutesSelector;
import uk.co.norralio.cyrilor.widgets.filter.DifficultySelectorWidget;

public final class DiscoverFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, this is set only by bind after a successful lookup, so it is
   * never null on a binding that exists.
   */
  @NonNull
  public final ActivitySelectorFilterWidget activitySelector;

  @NonNull
  public final View buttonBackground;

  @NonNull
  public final TextView clearRating;

  @NonNull
  public final ImageView close;

  /**
   * Same widget type as the range field of DifficultySelectorWidgetViewBinding, found here under
   * the ID difficulty.
   */
  @NonNull
  public final DifficultySelectorWidget difficulty;

  @NonNull
  public final TextView difficultyLabel;

  @NonNull
  public final Button findRoutes;

  @NonNull
  public final View handle;

  @NonNull
  public final RouteLengthSelectorWidget lengthSelector;

  @NonNull
  public final PremiumRoutesSelector premiumSelector;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final TextView reset;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  private DiscoverFilterFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ActivitySelectorFilterWidget activitySelector, @NonNull View buttonBackground,
      @NonNull TextView clearRating, @NonNull ImageView close,
      @NonNull DifficultySelectorWidget difficulty, @NonNull TextView difficultyLabel,
      @NonNull Button findRoutes, @NonNull View handle,
      @NonNull RouteLengthSelectorWidget lengthSelector,
      @NonNull PremiumRoutesSelector premiumSelector, @NonNull RatingBar rating,
      @NonNull TextView ratingLabel, @NonNull TextView reset, @NonNull NestedScrollView scrollView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.activitySelector = activitySelector;
    this.buttonBackground = buttonBackground;
    this.clearRating = clearRating;
    this.close = close;
    this.difficulty = difficulty;
    this.difficultyLabel = difficultyLabel;
    this.findRoutes = findRoutes;
    this.handle = handle;
    this.lengthSelector = lengthSelector;
    this.premiumSelector = premiumSelector;
    this.rating = rating;
    this.ratingLabel = ratingLabel;
    this.reset = reset;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a container for its layout attributes; a caller that
    // adds it to a view group later must supply suitable layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attachment is
    // left to the step below.
    View root = inflater.inflate(R.layout.discover_filter_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because the root is then added to it with
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFilterFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the fifteen lookups, so leaving this block at any break
    // reports exactly the view that was not found, for example handle when activitySelector
    // through findRoutes were all present.
    missingId: {
      id = R.id.activitySelector;
      ActivitySelectorFilterWidget activitySelector = ViewBindings.findChildViewById(rootView, id);
      if (activitySelector == null) {
        break missingId;
      }

      id = R.id.buttonBackground;
      View buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.clearRating;
      TextView clearRating = ViewBindings.findChildViewById(rootView, id);
      if (clearRating == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.difficulty;
      DifficultySelectorWidget difficulty = ViewBindings.findChildViewById(rootView, id);
      if (difficulty == null) {
        break missingId;
      }

      id = R.id.difficultyLabel;
      TextView difficultyLabel = ViewBindings.findChildViewById(rootView, id);
      if (difficultyLabel == null) {
        break missingId;
      }

      id = R.id.findRoutes;
      Button findRoutes = ViewBindings.findChildViewById(rootView, id);
      if (findRoutes == null) {
        break missingId;
      }

      id = R.id.handle;
      View handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.lengthSelector;
      RouteLengthSelectorWidget lengthSelector = ViewBindings.findChildViewById(rootView, id);
      if (lengthSelector == null) {
        break missingId;
      }

      id = R.id.premiumSelector;
      PremiumRoutesSelector premiumSelector = ViewBindings.findChildViewById(rootView, id);
      if (premiumSelector == null) {
        break missingId;
      }

      // The rating bar and its two texts, ratingLabel and clearRating, are separate lookups, so
      // each must exist in the layout on its own or bind fails.
      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingLabel;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all fifteen lookups succeed, and it throws
      // ClassCastException if the root is a different view type.
      return new DiscoverFilterFragmentBinding((FrameLayout) rootView, activitySelector,
          buttonBackground, clearRating, close, difficulty, difficultyLabel, findRoutes, handle,
          lengthSelector, premiumSelector, rating, ratingLabel, reset, scrollView, title);
    }
    // getResourceName gives the "<package>:id/<name>" form, so a missing title view yields
    // "Missing required view with ID: <package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
