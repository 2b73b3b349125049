/*
 * Binds the radio button of a layout that is inflated straight into a given parent. Binding is
 * then done against that parent, so the parent itself is the binding's root.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

/**
 * Binds the activity button of activity_widget_view, which sits directly inside the widget that
 * inflates it.
 */
public final class ActivityWidgetViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RadioButton activity;

  private ActivityWidgetViewBinding(@NonNull View rootView, @NonNull RadioButton activity) {
    this.rootView = rootView;
    this.activity = activity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is attached to it. A null parent fails here with
    // the name "parent" rather than somewhere inside inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the parent. That is why bind searches the
    // parent's children, and why getRoot later returns the parent.
    inflater.inflate(R.layout.activity_widget_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityWidgetViewBinding bind(@NonNull View rootView) {
    int id = R.id.activity;
    RadioButton activity = ViewBindings.findChildViewById(rootView, id);
    if (activity == null) {
      // The exception names the missing id's resource, which helps trace a layout that lacks the
      // button.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityWidgetViewBinding(rootView, activity);
  }
}
