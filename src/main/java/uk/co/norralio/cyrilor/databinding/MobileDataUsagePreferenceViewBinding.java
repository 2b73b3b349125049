/*
 * Binds the mobile data usage preference layout, a ConstraintLayout root with a Material switch
 * and an OsToolbar. Callers inflate through an overload or pass an existing root to bind; either
 * way bind finds the switch, then the toolbar, and only then builds the binding. A missing view
 * stops binding with a NullPointerException naming its id, so a returned binding always has both
 * views.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class MobileDataUsagePreferenceViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial settingsMobileDataUsageSwitch;

  @NonNull
  public final OsToolbar settingsMobileDataUsageToolbar;

  private MobileDataUsagePreferenceViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial settingsMobileDataUsageSwitch,
      @NonNull OsToolbar settingsMobileDataUsageToolbar) {
    this.rootView = rootView;
    this.settingsMobileDataUsageSwitch = settingsMobileDataUsageSwitch;
    this.settingsMobileDataUsageToolbar = settingsMobileDataUsageToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileDataUsagePreferenceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileDataUsagePreferenceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the preference root; adding it
    // to parent afterwards gives the same placement as attaching, but lets bind cast the right
    // view.
    View root = inflater.inflate(R.layout.mobile_data_usage_preference_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileDataUsagePreferenceViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The switch is checked first: when both views are absent the exception names
      // settings_mobile_data_usage_switch and the toolbar is never looked up.
      id = R.id.settings_mobile_data_usage_switch;
      SwitchMaterial settingsMobileDataUsageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsMobileDataUsageSwitch == null) {
        break missingId;
      }

      id = R.id.settings_mobile_data_usage_toolbar;
      OsToolbar settingsMobileDataUsageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsMobileDataUsageToolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type makes this cast throw
      // ClassCastException even though both children were found.
      return new MobileDataUsagePreferenceViewBinding((ConstraintLayout) rootView,
          settingsMobileDataUsageSwitch, settingsMobileDataUsageToolbar);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
