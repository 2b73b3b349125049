/*
 * Binds the routes difficulty widget layout: three difficulty rows (challenging, leisurely,
 * moderate), each a RelativeLayout with a label and a value TextView, plus a left and a right
 * gradient view. Unlike the other bindings, inflate requires a parent, inflates the layout
 * straight into it, and then binds that parent, so the parent itself becomes the view returned by
 * getRoot. bind looks up the eleven child ids in a fixed order and either returns a binding
 * holding all of them or throws naming the first id it could not find.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

/**
 * Holds direct references to the widget's child views so callers can update them without repeated
 * lookups; every field is set once in the constructor and never changes.
 */
public final class RoutesDifficultyWidgetBinding implements ViewBinding {
  /**
   * The view passed to bind; when created through inflate this is the caller's parent ViewGroup
   * rather than a view inflated from the layout.
   */
  private final View rootView;

  public final RelativeLayout routesDifficultyChallenging;

  public final TextView routesDifficultyChallengingLabel;

  public final TextView routesDifficultyChallengingValue;

  public final RelativeLayout routesDifficultyLeisurely;

  public final TextView routesDifficultyLeisurelyLabel;

  public final TextView routesDifficultyLeisurelyValue;

  public final RelativeLayout routesDifficultyModerate;

  public final TextView routesDifficultyModerateLabel;

  public final TextView routesDifficultyModerateValue;

  public final View routesGradientLeft;

  public final View routesGradientRight;

  /**
   * Private so that instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private RoutesDifficultyWidgetBinding(@NonNull View rootView,
      @NonNull RelativeLayout routesDifficultyChallenging,
      @NonNull TextView routesDifficultyChallengingLabel,
      @NonNull TextView routesDifficultyChallengingValue,
      @NonNull RelativeLayout routesDifficultyLeisurely,
      @NonNull TextView routesDifficultyLeisurelyLabel,
      @NonNull TextView routesDifficultyLeisurelyValue,
      @NonNull RelativeLayout routesDifficultyModerate,
      @NonNull TextView routesDifficultyModerateLabel,
      @NonNull TextView routesDifficultyModerateValue, @NonNull View routesGradientLeft,
      @NonNull View routesGradientRight) {
    this.rootView = rootView;
    this.routesDifficultyChallenging = routesDifficultyChallenging;
    this.routesDifficultyChallengingLabel = routesDifficultyChallengingLabel;
    this.routesDifficultyChallengingValue = routesDifficultyChallengingValue;
    this.routesDifficultyLeisurely = routesDifficultyLeisurely;
    this.routesDifficultyLeisurelyLabel = routesDifficultyLeisurelyLabel;
    this.routesDifficultyLeisurelyValue = routesDifficultyLeisurelyValue;
    this.routesDifficultyModerate = routesDifficultyModerate;
    this.routesDifficultyModerateLabel = routesDifficultyModerateLabel;
    this.routesDifficultyModerateValue = routesDifficultyModerateValue;
    this.routesGradientLeft = routesGradientLeft;
    this.routesGradientRight = routesGradientRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutesDifficultyWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it then serves as the
    // binding root, so a null parent fails here with the message "parent" rather than later inside
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the inflated views to it; the
    // returned view is ignored because the lookups run from parent.
    inflater.inflate(R.layout.routes_difficulty_widget, parent);
    return bind(parent);
  }

  @NonNull
  public static RoutesDifficultyWidgetBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path below; only eleven successful lookups in a row reach the return.
    missingId: {
      id = R.id.routes_difficulty_challenging;
      RelativeLayout routesDifficultyChallenging = ViewBindings.findChildViewById(rootView, R.id.routes_difficulty_challenging);
      if (routesDifficultyChallenging == null) {
        break missingId;
      }

      id = R.id.routes_difficulty_challenging_label;
      TextView routesDifficultyChallengingLabel = ViewBindings.findChildViewById(rootView, R.id.routes_difficulty_challenging_label);
      if (routesDifficultyChallengingLabel == null) {
        break missingId;
      }

      id = R.id.routes_difficulty_challenging_value;
      TextView routesDifficultyChallengingValue = ViewBindings.findChildViewById(rootView, R.id.routes_difficulty_challenging_value);
      if (routesDifficultyChallengingValue == null) {
        break missingId;
      }

      id = R.id.routes_difficulty_leisurely;
      RelativeLayout routesDifficultyLeisurely = ViewBindings.findChildViewById(rootView, R.id.routes_difficulty_leisurely);
      if (routesDifficultyLeisurely == null) {
        break missingId;
      }

      id = R.id.routes_difficulty_leisurely_label;
      TextView routesDifficultyLeisurelyLabel = ViewBindings.findChildViewById(rootView, R.id.routes_difficulty_leisurely_label);
      if (routesDifficultyLeisurelyLabel == null) {
        break missingId;
      }

      id = R.id.routes_difficulty_leisurely_value;
      TextView routesDifficultyLeisurelyValue = ViewBindings.findChildViewById(rootView, R.id.routes_difficulty_leisurely_value);
      if (routesDifficultyLeisurelyValue == null) {
        break missingId;
      }

      id = R.id.routes_difficulty_moderate;
      RelativeLayout routesDifficultyModerate = ViewBindings.findChildViewById(rootView, R.id.routes_difficulty_moderate);
      if (routesDifficultyModerate == null) {
        break missingId;
      }

      id = R.id.routes_difficulty_moderate_label;
      TextView routesDifficultyModerateLabel = ViewBindings.findChildViewById(rootView, R.id.routes_difficulty_moderate_label);
      if (routesDifficultyModerateLabel == null) {
        break missingId;
      }

      id = R.id.routes_difficulty_moderate_value;
      TextView routesDifficultyModerateValue = ViewBindings.findChildViewById(rootView, R.id.routes_difficulty_moderate_value);
      if (routesDifficultyModerateValue == null) {
        break missingId;
      }

      id = R.id.routes_gradient_left;
      View routesGradientLeft = ViewBindings.findChildViewById(rootView, R.id.routes_gradient_left);
      if (routesGradientLeft == null) {
        break missingId;
      }

      id = R.id.routes_gradient_right;
      View routesGradientRight = ViewBindings.findChildViewById(rootView, R.id.routes_gradient_right);
      if (routesGradientRight == null) {
        break missingId;
      }

      return new RoutesDifficultyWidgetBinding(rootView, routesDifficultyChallenging,
          routesDifficultyChallengingLabel, routesDifficultyChallengingValue,
          routesDifficultyLeisurely, routesDifficultyLeisurelyLabel, routesDifficultyLeisurelyValue,
          routesDifficultyModerate, routesDifficultyModerateLabel, routesDifficultyModerateValue,
          routesGradientLeft, routesGradientRight);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message; for
    // example a missing moderate label reports a name ending in routes_difficulty_moderate_label,
    // and views found before the miss are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
