/*
 * Binds the view_route_rating views, a RatingBar and a count label, into a parent the caller
 * supplies. inflate attaches the layout's content to parent and then binds against parent, so
 * getRoot returns that parent.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;

public final class ViewRouteRatingBinding implements ViewBinding {

  @NonNull

  private final View rootView;

  @NonNull

  public final RatingBar rating;

  @NonNull

  public final TextView ratingCount;

  private ViewRouteRatingBinding(@NonNull View rootView, @NonNull RatingBar rating,
      @NonNull TextView ratingCount) {
    this.rootView = rootView;
    this.rating = rating;
    this.ratingCount = ratingCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteRatingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null check before inflation, because the content is attached directly into parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes the returned view unnecessary; bind then searches parent's
    // children for rating and ratingCount.
    inflater.inflate(R.layout.view_route_rating, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRouteRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rating is checked before ratingCount, so if both are absent the message names rating.
    missingId: {
      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingCount;
      TextView ratingCount = ViewBindings.findChildViewById(rootView, id);
      if (ratingCount == null) {
        break missingId;
      }

      // No cast of rootView, so any containing view works.
      return new ViewRouteRatingBinding(rootView, rating, ratingCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
