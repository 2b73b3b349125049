/*
 * Gives typed access to the route metadata form: name and description inputs, difficulty and
 * visibility selectors, a close button, a save button with its progress widget, an import warning
 * overlay, a card and two LinearLayout containers under a ConstraintLayout root. Both inflate
 * overloads create the layout and hand its root to bind. bind looks up all twelve children by ID
 * in a fixed order and builds the binding only when every one exists. A single missing view makes
 * it throw a NullPointerException naming that ID, so a layout change that drops or renames any of
 * these IDs breaks binding for the whole form.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.ui.widgets.OsProgressWidget;
import uk.co.norralio.cyrilor.routes.metadata.screen.widget.difficulty.DifficultyRangeWidget;
import uk.co.norralio.cyrilor.routes.metadata.screen.widget.visibility.VisibilitySelectorWidget;

/**
 * A {@link ViewBinding} for {@link R.layout#route_metadata_view}.
 */
public final class RouteMetadataViewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout, matching the cast done in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView difficultyLabel;

  @NonNull
  public final DifficultyRangeWidget difficultySelector;

  @NonNull
  public final TextInputEditText inputDescription;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final LinearLayout routesMetadataContent;

  @NonNull
  public final LinearLayout routesMetadataToolbar;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final OsAlertOverlayWidget saveImportWarning;

  @NonNull
  public final OsProgressWidget saveProgress;

  @NonNull
  public final CardView saveRouteView;

  @NonNull
  public final VisibilitySelectorWidget visibilitySelector;

  /**
   * Parameter order must match the argument order at the call in bind. Several parameters share a
   * type (two TextInputEditText and two LinearLayout), so swapping them would compile but bind the
   * wrong view.
   */
  private RouteMetadataViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView difficultyLabel,
      @NonNull DifficultyRangeWidget difficultySelector,
      @NonNull TextInputEditText inputDescription, @NonNull TextInputEditText inputName,
      @NonNull LinearLayout routesMetadataContent,
      @NonNull LinearLayout routesMetadataToolbar, @NonNull AppCompatButton saveButton,
      @NonNull OsAlertOverlayWidget saveImportWarning,
      @NonNull OsProgressWidget saveProgress, @NonNull CardView saveRouteView,
      @NonNull VisibilitySelectorWidget visibilitySelector) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.difficultyLabel = difficultyLabel;
    this.difficultySelector = difficultySelector;
    this.inputDescription = inputDescription;
    this.inputName = inputName;
    this.routesMetadataContent = routesMetadataContent;
    this.routesMetadataToolbar = routesMetadataToolbar;
    this.saveButton = saveButton;
    this.saveImportWarning = saveImportWarning;
    this.saveProgress = saveProgress;
    this.saveRouteView = saveRouteView;
    this.visibilitySelector = visibilitySelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteMetadataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteMetadataViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and addView attaches only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.route_metadata_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteMetadataViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id on the failing view. With
    // several views missing, only the first in this order is reported; for example, if inputName
    // and saveButton are both absent, the message names inputName.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.difficultyLabel;
      TextView difficultyLabel = ViewBindings.findChildViewById(rootView, id);
      if (difficultyLabel == null) {
        break missingId;
      }

      id = R.id.difficultySelector;
      DifficultyRangeWidget difficultySelector = ViewBindings.findChildViewById(rootView, id);
      if (difficultySelector == null) {
        break missingId;
      }

      id = R.id.inputDescription;
      TextInputEditText inputDescription = ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      // These two lookups use snake_case resource IDs as written in the layout, while their fields
      // have camelCase names; the lookups go by the resource IDs.
      id = R.id.routes_metadata_content;
      LinearLayout routesMetadataContent = ViewBindings.findChildViewById(rootView, id);
      if (routesMetadataContent == null) {
        break missingId;
      }

      id = R.id.routes_metadata_toolbar;
      LinearLayout routesMetadataToolbar = ViewBindings.findChildViewById(rootView, id);
      if (routesMetadataToolbar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveImportWarning;
      OsAlertOverlayWidget saveImportWarning = ViewBindings.findChildViewById(rootView, id);
      if (saveImportWarning == null) {
        break missingId;
      }

      id = R.id.saveProgress;
      OsProgressWidget saveProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveProgress == null) {
        break missingId;
      }

      id = R.id.saveRouteView;
      CardView saveRouteView = ViewBindings.findChildViewById(rootView, id);
      if (saveRouteView == null) {
        break missingId;
      }

      id = R.id.visibilitySelector;
      VisibilitySelectorWidget visibilitySelector = ViewBindings.findChildViewById(rootView, id);
      if (visibilitySelector == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout. The twelve
      // children follow the constructor's parameter order.
      return new RouteMetadataViewBinding((ConstraintLayout) rootView, closeButton,
          difficultyLabel, difficultySelector, inputDescription, inputName, routesMetadataContent,
          routesMetadataToolbar, saveButton, saveImportWarning, saveProgress, saveRouteView,
          visibilitySelector);
    }
    // getResourceName converts the numeric ID back into its resource name, so the exception
    // message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
