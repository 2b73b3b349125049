/*
 * Binds the browser_view layout, which holds a progress bar, an OsToolbar and a WebView, into
 * typed fields that are resolved once. inflate creates the hierarchy and passes it to bind. bind
 * checks the three IDs in order and throws a NullPointerException naming the first one that is
 * absent, so a returned binding always holds all three views.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class BrowserViewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar browserProgress;

  @NonNull
  public final OsToolbar browserToolbar;

  @NonNull
  public final WebView browserWebview;

  private BrowserViewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar browserProgress,
      @NonNull OsToolbar browserToolbar, @NonNull WebView browserWebview) {
    this.rootView = rootView;
    this.browserProgress = browserProgress;
    this.browserToolbar = browserToolbar;
    this.browserWebview = browserWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only supplies layout parameters. The addView
    // below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.browser_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The lookup order decides which ID is reported when several views are missing: progress bar
    // first, then toolbar, then web view.
    missingId: {
      id = R.id.browser_progress;
      ProgressBar browserProgress = ViewBindings.findChildViewById(rootView, id);
      if (browserProgress == null) {
        break missingId;
      }

      id = R.id.browser_toolbar;
      OsToolbar browserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (browserToolbar == null) {
        break missingId;
      }

      id = R.id.browser_webview;
      WebView browserWebview = ViewBindings.findChildViewById(rootView, id);
      if (browserWebview == null) {
        break missingId;
      }

      // Only reached with all three views non-null; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new BrowserViewBinding((LinearLayout) rootView, browserProgress, browserToolbar,
          browserWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
