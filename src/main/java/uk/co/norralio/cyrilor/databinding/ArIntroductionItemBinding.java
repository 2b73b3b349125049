/*
 * Gives typed access to the ar_introduction_item layout: a RelativeLayout root with a message text
 * view and a title text view. inflate builds the view and passes its root to bind, which finds
 * both children by id. If either is missing, bind throws a NullPointerException naming the missing
 * one.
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

public final class ArIntroductionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inspirationMessage;

  @NonNull
  public final TextView inspirationTitle;

  /**
   * Only bind constructs instances, so both text fields are always real children of rootView.
   */
  private ArIntroductionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inspirationMessage, @NonNull TextView inspirationTitle) {
    this.rootView = rootView;
    this.inspirationMessage = inspirationMessage;
    this.inspirationTitle = inspirationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArIntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArIntroductionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the result the layout root; adding it to parent afterwards
    // keeps that root for bind.
    View root = inflater.inflate(R.layout.ar_introduction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArIntroductionItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The message is searched before the title, so if both are missing the reported id is
    // inspiration_message.
    missingId: {
      id = R.id.inspiration_message;
      TextView inspirationMessage = ViewBindings.findChildViewById(rootView, id);
      if (inspirationMessage == null) {
        break missingId;
      }

      id = R.id.inspiration_title;
      TextView inspirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspirationTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; otherwise ClassCastException is thrown.
      return new ArIntroductionItemBinding((RelativeLayout) rootView, inspirationMessage,
          inspirationTitle);
    }
    // Turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
