/*
 * Binds one search result row, whose LinearLayout root holds two text lines and an image, and
 * exposes them as final fields. inflate builds the row from the search_item layout. bind resolves
 * the three children by id and throws a NullPointerException naming the first one that is missing.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstLine;

  /**
   * The same object as rootView, because bind casts the root into this field instead of searching
   * for a child.
   */
  @NonNull
  public final LinearLayout searchItem;

  @NonNull
  public final ImageView searchItemRecent;

  @NonNull
  public final TextView secondLine;

  private SearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView firstLine,
      @NonNull LinearLayout searchItem, @NonNull ImageView searchItemRecent,
      @NonNull TextView secondLine) {
    this.rootView = rootView;
    this.firstLine = firstLine;
    this.searchItem = searchItem;
    this.searchItemRecent = searchItemRecent;
    this.secondLine = secondLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the row's parent with attachToParent false gives the root layout parameters for that
   * parent, and leaves adding the row to the code that owns the parent.
   */
  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.firstLine;
      TextView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root that is not a LinearLayout fails with
      // ClassCastException even when firstLine was found. The constructor call below casts the
      // same view again.
      LinearLayout searchItem = (LinearLayout) rootView;

      id = R.id.search_item_recent;
      ImageView searchItemRecent = ViewBindings.findChildViewById(rootView, id);
      if (searchItemRecent == null) {
        break missingId;
      }

      id = R.id.secondLine;
      TextView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      return new SearchItemBinding((LinearLayout) rootView, firstLine, searchItem, searchItemRecent,
          secondLine);
    }
    // id holds the last id assigned before the failure. For example, it is search_item_recent when
    // firstLine exists but the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
