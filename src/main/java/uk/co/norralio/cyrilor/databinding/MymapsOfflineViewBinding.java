/*
 * Binds the mymaps_offline_view layout, rooted in a RelativeLayout, to typed final references for
 * an OsButton, an OsAlertOverlayWidget, an OsRecyclerView and an OsToolbar. inflate builds the
 * view and calls bind, which finds each child by id in that order and constructs the binding only
 * if none is missing. getRoot gives the whole tree and the public fields give its parts.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;
import uk.co.norralio.cyrilor.widgets.OsButton;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class MymapsOfflineViewBinding implements ViewBinding {
  /**
   * Held as RelativeLayout so getRoot can return the concrete type; bind's cast enforces it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OsButton addNewOfflineMapButton;

  @NonNull
  public final OsAlertOverlayWidget deletePopup;

  @NonNull
  public final OsRecyclerView offlineRecycler;

  @NonNull
  public final OsToolbar offlineToolbar;

  private MymapsOfflineViewBinding(@NonNull RelativeLayout rootView,
      @NonNull OsButton addNewOfflineMapButton, @NonNull OsAlertOverlayWidget deletePopup,
      @NonNull OsRecyclerView offlineRecycler, @NonNull OsToolbar offlineToolbar) {
    this.rootView = rootView;
    this.addNewOfflineMapButton = addNewOfflineMapButton;
    this.deletePopup = deletePopup;
    this.offlineRecycler = offlineRecycler;
    this.offlineToolbar = offlineToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymapsOfflineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymapsOfflineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView, never by the inflater, and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mymaps_offline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymapsOfflineViewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Order is addNewOfflineMapButton, deletePopup, offlineRecycler, offlineToolbar; later ids are
    // skipped once one is missing.
    missingId: {
      id = R.id.addNewOfflineMapButton;
      OsButton addNewOfflineMapButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewOfflineMapButton == null) {
        break missingId;
      }

      id = R.id.deletePopup;
      OsAlertOverlayWidget deletePopup = ViewBindings.findChildViewById(rootView, id);
      if (deletePopup == null) {
        break missingId;
      }

      id = R.id.offlineRecycler;
      OsRecyclerView offlineRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offlineRecycler == null) {
        break missingId;
      }

      id = R.id.offlineToolbar;
      OsToolbar offlineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (offlineToolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even with all four children
      // found.
      return new MymapsOfflineViewBinding((RelativeLayout) rootView, addNewOfflineMapButton,
          deletePopup, offlineRecycler, offlineToolbar);
    }
    // For example, if only offlineToolbar is absent, id is R.id.offlineToolbar and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
