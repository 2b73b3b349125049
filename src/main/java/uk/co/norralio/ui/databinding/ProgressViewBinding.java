/*
 * Binds a progress overlay made of a progress bar, a mask view and a message text. Unlike the
 * other bindings, its layout is always inflated straight into a caller-supplied parent, and that
 * parent itself becomes the binding's root.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import uk.co.norralio.ui.R;

public final class ProgressViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View progressMask;

  @NonNull
  public final TextView progressMessage;

  /**
   * The root is typed as plain View, matching the fact that it is whatever container the caller
   * supplied.
   */
  private ProgressViewBinding(@NonNull View rootView, @NonNull ProgressBar progress,
      @NonNull View progressMask, @NonNull TextView progressMessage) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressMask = progressMask;
    this.progressMessage = progressMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" when no container is given.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the children end up
    // inside the caller's container.
    inflater.inflate(R.layout.progress_view, parent);
    // bind receives parent rather than the inflated view, so getRoot later returns the caller's
    // container and the lookups search its descendants.
    return bind(parent);
  }

  @NonNull
  public static ProgressViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressMask;
      View progressMask = ViewBindings.findChildViewById(rootView, id);
      if (progressMask == null) {
        break missingId;
      }

      id = R.id.progressMessage;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View that contains the three children is accepted.
      return new ProgressViewBinding(rootView, progress, progressMask, progressMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
