/*
 * Binds the my_activities_history_info_fragment layout, giving typed final access to its
 * ConstraintLayout root and five children. inflate creates the view tree and delegates to bind;
 * bind resolves each child by id and only then builds the instance through the private
 * constructor, so every field is set once and holds a found view.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;

public final class MyActivitiesHistoryInfoFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as plain View, so any view class carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton faqButton;

  @NonNull
  public final OsRecyclerView info;

  @NonNull
  public final TextView title;

  private MyActivitiesHistoryInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull View divider, @NonNull MaterialButton faqButton,
      @NonNull OsRecyclerView info, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.divider = divider;
    this.faqButton = faqButton;
    this.info = info;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivitiesHistoryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivitiesHistoryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; passing parent still lets the root receive layout
    // params suited to it. A true flag with a null parent throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.my_activities_history_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivitiesHistoryInfoFragmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Order of checks is closeButton, divider, faqButton, info, title, which decides which id is
    // reported when several are missing.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.faqButton;
      MaterialButton faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.info;
      OsRecyclerView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MyActivitiesHistoryInfoFragmentBinding((ConstraintLayout) rootView, closeButton,
          divider, faqButton, info, title);
    }
    // For a missing faqButton, id equals R.id.faqButton here and the exception text ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
