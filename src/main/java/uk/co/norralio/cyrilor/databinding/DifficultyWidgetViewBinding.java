/*
 * Binds three radio buttons for leisurely, moderate and challenging route difficulty inside a
 * LinearLayout root. Both inflate overloads inflate the layout, optionally add it to a parent, and
 * hand the root to bind. bind finds each button by ID and fails with a NullPointerException naming
 * the first one missing, so a returned binding always has all three buttons set.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class DifficultyWidgetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton routeDifficultyChallenging;

  @NonNull
  public final RadioButton routeDifficultyLeisurely;

  @NonNull
  public final RadioButton routeDifficultyModerate;

  private DifficultyWidgetViewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton routeDifficultyChallenging,
      @NonNull RadioButton routeDifficultyLeisurely,
      @NonNull RadioButton routeDifficultyModerate) {
    this.rootView = rootView;
    this.routeDifficultyChallenging = routeDifficultyChallenging;
    this.routeDifficultyLeisurely = routeDifficultyLeisurely;
    this.routeDifficultyModerate = routeDifficultyModerate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DifficultyWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to resolve against
    // and the view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DifficultyWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; attaching is done separately by addView, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.difficulty_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DifficultyWidgetViewBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are looked up in the order challenging, leisurely, moderate, and id tracks the
    // current one, so with both leisurely and moderate missing the error names leisurely.
    missingId: {
      id = R.id.route_difficulty_challenging;
      RadioButton routeDifficultyChallenging = ViewBindings.findChildViewById(rootView, id);
      if (routeDifficultyChallenging == null) {
        break missingId;
      }

      id = R.id.route_difficulty_leisurely;
      RadioButton routeDifficultyLeisurely = ViewBindings.findChildViewById(rootView, id);
      if (routeDifficultyLeisurely == null) {
        break missingId;
      }

      id = R.id.route_difficulty_moderate;
      RadioButton routeDifficultyModerate = ViewBindings.findChildViewById(rootView, id);
      if (routeDifficultyModerate == null) {
        break missingId;
      }

      // The cast runs only after all three buttons are found, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new DifficultyWidgetViewBinding((LinearLayout) rootView, routeDifficultyChallenging,
          routeDifficultyLeisurely, routeDifficultyModerate);
    }
    // The numeric ID is turned into its resource name, such as
    // "<package>:id/route_difficulty_moderate", so the message says which button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
