/*
 * Binds the views of the os_zoom_in_view layout, a TextView message and a ProgressBar, that are
 * inflated directly into a caller's parent. inflate adds the layout's views to parent and then
 * binds parent itself, so getRoot returns the caller's parent rather than a view the layout
 * created. bind finds the message and then the progress bar by id, and throws NullPointerException
 * naming the first one missing.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import uk.co.norralio.cyrilor.R;

public final class OsZoomInViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView zoomInMessage;

  @NonNull
  public final ProgressBar zoomInProgress;

  private OsZoomInViewBinding(@NonNull View rootView, @NonNull TextView zoomInMessage,
      @NonNull ProgressBar zoomInProgress) {
    this.rootView = rootView;
    this.zoomInMessage = zoomInMessage;
    this.zoomInProgress = zoomInProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OsZoomInViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: a null parent fails here with a NullPointerException whose message is
    // "parent", before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // given parent to search.
    inflater.inflate(R.layout.os_zoom_in_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OsZoomInViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.zoom_in_message;
      TextView zoomInMessage = ViewBindings.findChildViewById(rootView, id);
      if (zoomInMessage == null) {
        break missingId;
      }

      id = R.id.zoom_in_progress;
      ProgressBar zoomInProgress = ViewBindings.findChildViewById(rootView, id);
      if (zoomInProgress == null) {
        break missingId;
      }

      return new OsZoomInViewBinding(rootView, zoomInMessage, zoomInProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
