/*
 * Holds typed references to the views of the ar_update_view layout: a download widget, an info
 * label, a preview button, a size label and a progress widget, under a RelativeLayout root.
 * inflate creates the layout and hands it to bind. bind finds each of the five children by ID in a
 * fixed order and throws, naming the first one missing. The private constructor runs only once all
 * five are present.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.ui.widgets.OsProgressWidget;
import uk.co.norralio.cyrilor.widgets.ArDownloadWidget;
import uk.co.norralio.cyrilor.widgets.OsButton;

public final class ArUpdateViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArDownloadWidget arDownload;

  @NonNull
  public final TextView arInfo;

  @NonNull
  public final OsButton arOpenPreview;

  @NonNull
  public final TextView databaseSize;

  @NonNull
  public final OsProgressWidget loading;

  private ArUpdateViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ArDownloadWidget arDownload, @NonNull TextView arInfo,
      @NonNull OsButton arOpenPreview, @NonNull TextView databaseSize,
      @NonNull OsProgressWidget loading) {
    this.rootView = rootView;
    this.arDownload = arDownload;
    this.arInfo = arInfo;
    this.arOpenPreview = arOpenPreview;
    this.databaseSize = databaseSize;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens afterwards through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ar_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArUpdateViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that could not be found.
    int id;
    // id tracks the lookup in progress; e.g. if ar_open_preview is missing, the download widget
    // and info label were found and the break leaves the preview ID.
    missingId: {
      id = R.id.ar_download;
      // The result is cast to the declared type, so a view with this ID but another class throws
      // ClassCastException instead of the missing-view error.
      ArDownloadWidget arDownload = ViewBindings.findChildViewById(rootView, id);
      if (arDownload == null) {
        break missingId;
      }

      id = R.id.ar_info;
      TextView arInfo = ViewBindings.findChildViewById(rootView, id);
      if (arInfo == null) {
        break missingId;
      }

      id = R.id.ar_open_preview;
      OsButton arOpenPreview = ViewBindings.findChildViewById(rootView, id);
      if (arOpenPreview == null) {
        break missingId;
      }

      id = R.id.database_size;
      TextView databaseSize = ViewBindings.findChildViewById(rootView, id);
      if (databaseSize == null) {
        break missingId;
      }

      id = R.id.loading;
      OsProgressWidget loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new ArUpdateViewBinding((RelativeLayout) rootView, arDownload, arInfo, arOpenPreview,
          databaseSize, loading);
    }
    // Resolves the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
