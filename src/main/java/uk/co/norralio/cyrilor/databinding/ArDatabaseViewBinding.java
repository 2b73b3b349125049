/*
 * Gives typed access to the ar_database_view layout, whose root is a RelativeLayout. It holds the
 * download widget, the preview button, four text views and a progress widget. The inflate
 * overloads create the tree unattached, optionally add it to a parent, and pass the root to bind.
 * bind finds all seven children by id and builds the binding, or throws a NullPointerException
 * naming the first missing id. Every public field is final and non-null once construction
 * succeeds.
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

public final class ArDatabaseViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ArDownloadWidget arDownload;

  @NonNull
  public final OsButton arOpenPreview;

  @NonNull
  public final TextView databaseInfo;

  @NonNull
  public final TextView databaseMsg;

  @NonNull
  public final TextView databaseSize;

  @NonNull
  public final TextView databaseTitle;

  @NonNull
  public final OsProgressWidget loading;

  /**
   * The only constructor is private, so each instance comes from bind after all seven views were
   * found.
   */
  private ArDatabaseViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ArDownloadWidget arDownload, @NonNull OsButton arOpenPreview,
      @NonNull TextView databaseInfo, @NonNull TextView databaseMsg, @NonNull TextView databaseSize,
      @NonNull TextView databaseTitle, @NonNull OsProgressWidget loading) {
    this.rootView = rootView;
    this.arDownload = arDownload;
    this.arOpenPreview = arOpenPreview;
    this.databaseInfo = databaseInfo;
    this.databaseMsg = databaseMsg;
    this.databaseSize = databaseSize;
    this.databaseTitle = databaseTitle;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArDatabaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArDatabaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with attach false keeps the return value as the layout root, which bind
    // casts to RelativeLayout. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ar_database_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArDatabaseViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order of the lookups decides which id is reported: if both database_msg and loading are
    // absent, the message names database_msg because the block is left at the first failure.
    missingId: {
      id = R.id.ar_download;
      ArDownloadWidget arDownload = ViewBindings.findChildViewById(rootView, id);
      if (arDownload == null) {
        break missingId;
      }

      id = R.id.ar_open_preview;
      OsButton arOpenPreview = ViewBindings.findChildViewById(rootView, id);
      if (arOpenPreview == null) {
        break missingId;
      }

      id = R.id.database_info;
      TextView databaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (databaseInfo == null) {
        break missingId;
      }

      id = R.id.database_msg;
      TextView databaseMsg = ViewBindings.findChildViewById(rootView, id);
      if (databaseMsg == null) {
        break missingId;
      }

      id = R.id.database_size;
      TextView databaseSize = ViewBindings.findChildViewById(rootView, id);
      if (databaseSize == null) {
        break missingId;
      }

      id = R.id.database_title;
      TextView databaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (databaseTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      OsProgressWidget loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout raises ClassCastException here, after every child has
      // already been found.
      return new ArDatabaseViewBinding((RelativeLayout) rootView, arDownload, arOpenPreview,
          databaseInfo, databaseMsg, databaseSize, databaseTitle, loading);
    }
    // Converts the failing id to its resource name for the message; this line is reached only
    // through a break, so id is always one of the seven ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
