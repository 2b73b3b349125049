/*
 * Binds the mymaps_offline_item layout, a LinearLayout root holding a plain View, an
 * OsDownloadWidget and three TextViews, into one object with final fields. inflate creates the
 * view and calls bind; bind finds the children by id and builds the instance only when all are
 * present. The root is also exposed as myMapsOfflineContainer, so that field and getRoot return
 * the same object.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsDownloadWidget;

public final class MymapsOfflineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View myMapsOfflineColor;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout myMapsOfflineContainer;

  @NonNull
  public final OsDownloadWidget myMapsOfflineDownload;

  @NonNull
  public final TextView myMapsOfflineName;

  @NonNull
  public final TextView myMapsOfflineSize;

  @NonNull
  public final TextView myMapsOfflineType;

  private MymapsOfflineItemBinding(@NonNull LinearLayout rootView,
      @NonNull View myMapsOfflineColor, @NonNull LinearLayout myMapsOfflineContainer,
      @NonNull OsDownloadWidget myMapsOfflineDownload, @NonNull TextView myMapsOfflineName,
      @NonNull TextView myMapsOfflineSize, @NonNull TextView myMapsOfflineType) {
    this.rootView = rootView;
    this.myMapsOfflineColor = myMapsOfflineColor;
    this.myMapsOfflineContainer = myMapsOfflineContainer;
    this.myMapsOfflineDownload = myMapsOfflineDownload;
    this.myMapsOfflineName = myMapsOfflineName;
    this.myMapsOfflineSize = myMapsOfflineSize;
    this.myMapsOfflineType = myMapsOfflineType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MymapsOfflineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MymapsOfflineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true addView attaches the root and parent
    // must not be null.
    View root = inflater.inflate(R.layout.mymaps_offline_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MymapsOfflineItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups run myMapsOfflineColor, myMapsOfflineDownload, myMapsOfflineName, myMapsOfflineSize,
    // myMapsOfflineType; the first absent id ends the block.
    missingId: {
      id = R.id.myMapsOfflineColor;
      // Typed as View, so any view class with this id passes.
      View myMapsOfflineColor = ViewBindings.findChildViewById(rootView, id);
      if (myMapsOfflineColor == null) {
        break missingId;
      }

      // The container is the root itself, and findChildViewById skips the view it is given, so its
      // id is not looked up. A non-LinearLayout root throws ClassCastException here before the
      // remaining lookups, and since id is not set for the container it is never the one reported.
      LinearLayout myMapsOfflineContainer = (LinearLayout) rootView;

      id = R.id.myMapsOfflineDownload;
      OsDownloadWidget myMapsOfflineDownload = ViewBindings.findChildViewById(rootView, id);
      if (myMapsOfflineDownload == null) {
        break missingId;
      }

      id = R.id.myMapsOfflineName;
      TextView myMapsOfflineName = ViewBindings.findChildViewById(rootView, id);
      if (myMapsOfflineName == null) {
        break missingId;
      }

      id = R.id.myMapsOfflineSize;
      TextView myMapsOfflineSize = ViewBindings.findChildViewById(rootView, id);
      if (myMapsOfflineSize == null) {
        break missingId;
      }

      id = R.id.myMapsOfflineType;
      TextView myMapsOfflineType = ViewBindings.findChildViewById(rootView, id);
      if (myMapsOfflineType == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as myMapsOfflineContainer.
      return new MymapsOfflineItemBinding((LinearLayout) rootView, myMapsOfflineColor,
          myMapsOfflineContainer, myMapsOfflineDownload, myMapsOfflineName, myMapsOfflineSize,
          myMapsOfflineType);
    }
    // With myMapsOfflineColor found but myMapsOfflineDownload absent, id is
    // R.id.myMapsOfflineDownload and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
