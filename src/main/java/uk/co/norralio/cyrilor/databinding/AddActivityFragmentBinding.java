/*
 * Gives typed access to the views of the add_activity_fragment layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up seven child views by id in a fixed order and constructs the binding only when every one
 * is found. Otherwise it throws a NullPointerException naming the first id that was missing.
 * Callers then use getRoot for the top-level view and the public final fields for the children;
 * the fields are set once and never change.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class AddActivityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addActivityInfo;

  @NonNull
  public final OsToolbar addActivityToolbar;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final View buttonsBackground;

  @NonNull
  public final MaterialButton createRouteButton;

  @NonNull
  public final MaterialButton recordActivityButton;

  @NonNull
  public final OsRecyclerView routes;

  /**
   * Only bind calls this constructor, and bind passes views it has already checked for null, so
   * each field of a built binding refers to a real child of rootView.
   */
  private AddActivityFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addActivityInfo, @NonNull OsToolbar addActivityToolbar,
      @NonNull Barrier buttonBarrier, @NonNull View buttonsBackground,
      @NonNull MaterialButton createRouteButton, @NonNull MaterialButton recordActivityButton,
      @NonNull OsRecyclerView routes) {
    this.rootView = rootView;
    this.addActivityInfo = addActivityInfo;
    this.addActivityToolbar = addActivityToolbar;
    this.buttonBarrier = buttonBarrier;
    this.buttonsBackground = buttonsBackground;
    this.createRouteButton = createRouteButton;
    this.recordActivityButton = recordActivityButton;
    this.routes = routes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddActivityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddActivityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand makes inflate return the layout's
    // own root rather than the parent, which is what bind and the ConstraintLayout cast need. With
    // attachToParent true and a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.add_activity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddActivityFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // view that failed. For example, if addActivityInfo is found but the toolbar is not, the error
    // names addActivityToolbar and the later ids are never searched.
    missingId: {
      id = R.id.addActivityInfo;
      TextView addActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (addActivityInfo == null) {
        break missingId;
      }

      id = R.id.addActivityToolbar;
      OsToolbar addActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addActivityToolbar == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.buttonsBackground;
      View buttonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBackground == null) {
        break missingId;
      }

      id = R.id.createRouteButton;
      MaterialButton createRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (createRouteButton == null) {
        break missingId;
      }

      id = R.id.recordActivityButton;
      MaterialButton recordActivityButton = ViewBindings.findChildViewById(rootView, id);
      if (recordActivityButton == null) {
        break missingId;
      }

      id = R.id.routes;
      OsRecyclerView routes = ViewBindings.findChildViewById(rootView, id);
      if (routes == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // bind throw ClassCastException even when all children are found.
      return new AddActivityFragmentBinding((ConstraintLayout) rootView, addActivityInfo,
          addActivityToolbar, buttonBarrier, buttonsBackground, createRouteButton,
          recordActivityButton, routes);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
