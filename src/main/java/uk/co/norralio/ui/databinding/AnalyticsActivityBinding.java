/*
 * Holds typed references to the analytics screen: a scroll view root containing a radio group of
 * buttons, a header, a description, an image and privacy text. Either inflate overload ends in
 * bind, which looks up each child by id in a fixed order and fails on the first absent one. It
 * then casts the root itself to supply scrollView, so getRoot and scrollView return the same
 * object.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;

public final class AnalyticsActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioGroup analyticsButtons;

  @NonNull
  public final TextView analyticsDescription;

  @NonNull
  public final TextView analyticsHeader;

  @NonNull
  public final ImageView analyticsImage;

  @NonNull
  public final TextView analyticsPrivacy;

  @NonNull
  public final ScrollView scrollView;

  private AnalyticsActivityBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup analyticsButtons, @NonNull TextView analyticsDescription,
      @NonNull TextView analyticsHeader, @NonNull ImageView analyticsImage,
      @NonNull TextView analyticsPrivacy, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.analyticsButtons = analyticsButtons;
    this.analyticsDescription = analyticsDescription;
    this.analyticsHeader = analyticsHeader;
    this.analyticsImage = analyticsImage;
    this.analyticsPrivacy = analyticsPrivacy;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyticsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analytics_activity, parent, false);
    // Attaching is a separate step after inflation; a true flag with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyticsActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: a break skips the constructor
    // and falls through to the error below with id still holding the failed id. For example, it
    // holds analytics_header if the first two views were found.
    missingId: {
      id = R.id.analytics_buttons;
      RadioGroup analyticsButtons = ViewBindings.findChildViewById(rootView, id);
      if (analyticsButtons == null) {
        break missingId;
      }

      id = R.id.analytics_description;
      TextView analyticsDescription = ViewBindings.findChildViewById(rootView, id);
      if (analyticsDescription == null) {
        break missingId;
      }

      id = R.id.analytics_header;
      TextView analyticsHeader = ViewBindings.findChildViewById(rootView, id);
      if (analyticsHeader == null) {
        break missingId;
      }

      id = R.id.analytics_image;
      ImageView analyticsImage = ViewBindings.findChildViewById(rootView, id);
      if (analyticsImage == null) {
        break missingId;
      }

      id = R.id.analytics_privacy;
      TextView analyticsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (analyticsPrivacy == null) {
        break missingId;
      }

      // Not looked up: the root is cast directly, so a non-ScrollView root throws
      // ClassCastException rather than the missing-view error.
      ScrollView scrollView = (ScrollView) rootView;

      return new AnalyticsActivityBinding((ScrollView) rootView, analyticsButtons,
          analyticsDescription, analyticsHeader, analyticsImage, analyticsPrivacy, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
