/*
 * Gives typed access to the ar_download_view layout, whose root is a RelativeLayout. It holds
 * three buttons, a progress bar and a progress text view. inflate builds the tree, optionally adds
 * it to a parent, and delegates to bind. bind requires all five children and throws a
 * NullPointerException with the resource name of the first one that is missing. The binding only
 * holds references and adds no behaviour of its own, so any progress or button handling is done by
 * callers through these fields.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsButton;

public final class ArDownloadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OsButton arDatabaseSetupLater;

  @NonNull
  public final OsButton arDownloadCancel;

  @NonNull
  public final OsButton arDownloadDownload;

  @NonNull
  public final ProgressBar arDownloadProgress;

  @NonNull
  public final TextView arDownloadTextProgress;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private ArDownloadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull OsButton arDatabaseSetupLater, @NonNull OsButton arDownloadCancel,
      @NonNull OsButton arDownloadDownload, @NonNull ProgressBar arDownloadProgress,
      @NonNull TextView arDownloadTextProgress) {
    this.rootView = rootView;
    this.arDatabaseSetupLater = arDatabaseSetupLater;
    this.arDownloadCancel = arDownloadCancel;
    this.arDownloadDownload = arDownloadDownload;
    this.arDownloadProgress = arDownloadProgress;
    this.arDownloadTextProgress = arDownloadTextProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so the returned view is its own root.
    // Attaching afterwards with addView keeps the cast in bind valid; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.ar_download_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArDownloadViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is updated before each search so the error after the block names the view that failed.
    // For example, if only ar_download_progress is absent, the first three lookups succeed and the
    // message names ar_download_progress.
    missingId: {
      id = R.id.ar_database_setup_later;
      OsButton arDatabaseSetupLater = ViewBindings.findChildViewById(rootView, id);
      if (arDatabaseSetupLater == null) {
        break missingId;
      }

      id = R.id.ar_download_cancel;
      OsButton arDownloadCancel = ViewBindings.findChildViewById(rootView, id);
      if (arDownloadCancel == null) {
        break missingId;
      }

      id = R.id.ar_download_download;
      OsButton arDownloadDownload = ViewBindings.findChildViewById(rootView, id);
      if (arDownloadDownload == null) {
        break missingId;
      }

      id = R.id.ar_download_progress;
      ProgressBar arDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (arDownloadProgress == null) {
        break missingId;
      }

      id = R.id.ar_download_text_progress;
      TextView arDownloadTextProgress = ViewBindings.findChildViewById(rootView, id);
      if (arDownloadTextProgress == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ArDownloadViewBinding((RelativeLayout) rootView, arDatabaseSetupLater,
          arDownloadCancel, arDownloadDownload, arDownloadProgress, arDownloadTextProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
