/*
 * Gives typed access to the ar_introduction_image_item layout: a RelativeLayout root holding an
 * image and a title. inflate creates and optionally attaches the view, then bind finds both
 * children by id. If either is missing, bind throws a NullPointerException naming it.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;

public final class ArIntroductionImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView inspirationImage;

  @NonNull
  public final TextView inspirationTitle;

  /**
   * Reached only from bind, after both child lookups have succeeded.
   */
  private ArIntroductionImageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView inspirationImage, @NonNull TextView inspirationTitle) {
    this.rootView = rootView;
    this.inspirationImage = inspirationImage;
    this.inspirationTitle = inspirationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArIntroductionImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArIntroductionImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RelativeLayout root that bind casts;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ar_introduction_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArIntroductionImageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The image is looked up before the title, so when both are missing the error names
    // inspiration_image.
    missingId: {
      id = R.id.inspiration_image;
      ImageView inspirationImage = ViewBindings.findChildViewById(rootView, id);
      if (inspirationImage == null) {
        break missingId;
      }

      id = R.id.inspiration_title;
      TextView inspirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (inspirationTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ArIntroductionImageItemBinding((RelativeLayout) rootView, inspirationImage,
          inspirationTitle);
    }
    // Only reached after a break, so id holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
