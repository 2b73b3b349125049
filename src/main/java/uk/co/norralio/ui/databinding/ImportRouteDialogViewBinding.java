/*
 * Binds the import-route dialog layout, which has a ConstraintLayout root with a nested base
 * dialog, a title TextView and a progress ConstraintLayout below it. Inflate creates the view and
 * passes it to bind. Bind looks up each required child in a fixed order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;

public final class ImportRouteDialogViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BaseDialogViewBinding baseDialog;

  public final TextView importRouteDialogTitle;

  public final ConstraintLayout importRouteProgressContainer;

  private ImportRouteDialogViewBinding(ConstraintLayout rootView, BaseDialogViewBinding baseDialog,
      TextView importRouteDialogTitle, ConstraintLayout importRouteProgressContainer) {
    this.rootView = rootView;
    this.baseDialog = baseDialog;
    this.importRouteDialogTitle = importRouteDialogTitle;
    this.importRouteProgressContainer = importRouteProgressContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ImportRouteDialogViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImportRouteDialogViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params come from parent. The view
    // is added afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.import_route_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImportRouteDialogViewBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it still holds the id that came back null.
    // For example, if the title is missing, id equals R.id.import_route_dialog_title when the
    // block exits.
    missingId: {
      id = R.id.base_dialog;
      View baseDialog = ViewBindings.findChildViewById(rootView, id);
      if (baseDialog == null) {
        break missingId;
      }
      // The base dialog subview gets its own binding here, before the title and progress container
      // are looked up, so any exception from it propagates first.
      BaseDialogViewBinding binding_baseDialog = BaseDialogViewBinding.bind(baseDialog);

      id = R.id.import_route_dialog_title;
      TextView importRouteDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (importRouteDialogTitle == null) {
        break missingId;
      }

      id = R.id.import_route_progress_container;
      ConstraintLayout importRouteProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (importRouteProgressContainer == null) {
        break missingId;
      }

      return new ImportRouteDialogViewBinding((ConstraintLayout) rootView, binding_baseDialog,
          importRouteDialogTitle, importRouteProgressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
