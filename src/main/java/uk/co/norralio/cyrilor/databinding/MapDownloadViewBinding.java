/*
 * Binds the map_download_view layout, exposing eight OsButtons and a ProgressBar under a
 * RelativeLayout root. The single-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates the layout, optionally adds it to the parent, and hands the root to
 * bind. bind resolves all nine children in a fixed order and returns a binding only when each is
 * present. Otherwise it throws a NullPointerException naming the first absent resource. Any tree
 * carrying these IDs under a RelativeLayout can be bound directly, without going through inflate.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsButton;

public final class MapDownloadViewBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, stored as the concrete RelativeLayout so that getRoot
   * can return that type without callers casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OsButton mapDownloadCancel;

  @NonNull
  public final OsButton mapDownloadDownload;

  @NonNull
  public final OsButton mapDownloadDownloadFailed;

  @NonNull
  public final OsButton mapDownloadPause;

  /**
   * This is the only child that is not an OsButton. It is typed as ProgressBar, so callers can
   * update progress on it directly.
   */
  @NonNull
  public final ProgressBar mapDownloadProgress;

  @NonNull
  public final OsButton mapDownloadRefresh;

  @NonNull
  public final OsButton mapDownloadRemove;

  @NonNull
  public final OsButton mapDownloadResume;

  @NonNull
  public final OsButton mapDownloadTryAgain;

  private MapDownloadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull OsButton mapDownloadCancel, @NonNull OsButton mapDownloadDownload,
      @NonNull OsButton mapDownloadDownloadFailed, @NonNull OsButton mapDownloadPause,
      @NonNull ProgressBar mapDownloadProgress, @NonNull OsButton mapDownloadRefresh,
      @NonNull OsButton mapDownloadRemove, @NonNull OsButton mapDownloadResume,
      @NonNull OsButton mapDownloadTryAgain) {
    this.rootView = rootView;
    this.mapDownloadCancel = mapDownloadCancel;
    this.mapDownloadDownload = mapDownloadDownload;
    this.mapDownloadDownloadFailed = mapDownloadDownloadFailed;
    this.mapDownloadPause = mapDownloadPause;
    this.mapDownloadProgress = mapDownloadProgress;
    this.mapDownloadRefresh = mapDownloadRefresh;
    this.mapDownloadRemove = mapDownloadRemove;
    this.mapDownloadResume = mapDownloadResume;
    this.mapDownloadTryAgain = mapDownloadTryAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapDownloadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDownloadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets it shape the layout parameters without
    // adopting the view. The separate addView step then needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_download_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDownloadViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order and stop at the first null. For example, if
      // map_download_pause and map_download_try_again were both absent, the break would fire at
      // map_download_pause, and try_again would never be searched for or reported.
      id = R.id.map_download_cancel;
      OsButton mapDownloadCancel = ViewBindings.findChildViewById(rootView, id);
      if (mapDownloadCancel == null) {
        break missingId;
      }

      id = R.id.map_download_download;
      OsButton mapDownloadDownload = ViewBindings.findChildViewById(rootView, id);
      if (mapDownloadDownload == null) {
        break missingId;
      }

      id = R.id.map_download_download_failed;
      OsButton mapDownloadDownloadFailed = ViewBindings.findChildViewById(rootView, id);
      if (mapDownloadDownloadFailed == null) {
        break missingId;
      }

      id = R.id.map_download_pause;
      OsButton mapDownloadPause = ViewBindings.findChildViewById(rootView, id);
      if (mapDownloadPause == null) {
        break missingId;
      }

      id = R.id.map_download_progress;
      ProgressBar mapDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (mapDownloadProgress == null) {
        break missingId;
      }

      id = R.id.map_download_refresh;
      OsButton mapDownloadRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mapDownloadRefresh == null) {
        break missingId;
      }

      id = R.id.map_download_remove;
      OsButton mapDownloadRemove = ViewBindings.findChildViewById(rootView, id);
      if (mapDownloadRemove == null) {
        break missingId;
      }

      id = R.id.map_download_resume;
      OsButton mapDownloadResume = ViewBindings.findChildViewById(rootView, id);
      if (mapDownloadResume == null) {
        break missingId;
      }

      id = R.id.map_download_try_again;
      OsButton mapDownloadTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (mapDownloadTryAgain == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Another root type throws
      // ClassCastException here even though all nine children were found.
      return new MapDownloadViewBinding((RelativeLayout) rootView, mapDownloadCancel,
          mapDownloadDownload, mapDownloadDownloadFailed, mapDownloadPause, mapDownloadProgress,
          mapDownloadRefresh, mapDownloadRemove, mapDownloadResume, mapDownloadTryAgain);
    }
    // This line is reached only through a break, so id names the failed lookup. getResourceName
    // turns it into package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
