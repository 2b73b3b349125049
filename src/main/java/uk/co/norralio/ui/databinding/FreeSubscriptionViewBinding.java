/*
 * Binds the free subscription screen: a coordinator layout root holding a close image, header,
 * description and legal notice texts, login and subscribe buttons, a logo image, a scroll view and
 * two guidelines. bind resolves ten children in a fixed order and builds the binding only when
 * every one is present; otherwise it throws, naming the first id not found. Both inflate overloads
 * detach the layout during inflation and funnel into bind, so the checks are the same whether or
 * not a parent is supplied.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;

public final class FreeSubscriptionViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView freeSubsDescription;

  @NonNull
  public final TextView freeSubsHeader;

  @NonNull
  public final TextView freeSubsLegalNotice;

  @NonNull
  public final Button freeSubsLogin;

  @NonNull
  public final Button freeSubsSubscribe;

  /**
   * The guidelines are required children like the rest; bind fails if either guideline id is
   * absent.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView osLogo;

  @NonNull
  public final ScrollView scrollView;

  private FreeSubscriptionViewBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView close,
      @NonNull TextView freeSubsDescription, @NonNull TextView freeSubsHeader,
      @NonNull TextView freeSubsLegalNotice, @NonNull Button freeSubsLogin,
      @NonNull Button freeSubsSubscribe, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView osLogo,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.close = close;
    this.freeSubsDescription = freeSubsDescription;
    this.freeSubsHeader = freeSubsHeader;
    this.freeSubsLegalNotice = freeSubsLegalNotice;
    this.freeSubsLogin = freeSubsLogin;
    this.freeSubsSubscribe = freeSubsSubscribe;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.osLogo = osLogo;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeSubscriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeSubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even with a parent; a true attachToParent then needs that parent
    // to be non-null for addView.
    View root = inflater.inflate(R.layout.free_subscription_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeSubscriptionViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so after a break id names the missing view. For example, a
    // missing logo leaves id as R.id.osLogo after the eight earlier checks passed.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.free_subs_description;
      TextView freeSubsDescription = ViewBindings.findChildViewById(rootView, id);
      if (freeSubsDescription == null) {
        break missingId;
      }

      id = R.id.free_subs_header;
      TextView freeSubsHeader = ViewBindings.findChildViewById(rootView, id);
      if (freeSubsHeader == null) {
        break missingId;
      }

      id = R.id.free_subs_legal_notice;
      TextView freeSubsLegalNotice = ViewBindings.findChildViewById(rootView, id);
      if (freeSubsLegalNotice == null) {
        break missingId;
      }

      id = R.id.free_subs_login;
      Button freeSubsLogin = ViewBindings.findChildViewById(rootView, id);
      if (freeSubsLogin == null) {
        break missingId;
      }

      id = R.id.free_subs_subscribe;
      Button freeSubsSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (freeSubsSubscribe == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.osLogo;
      ImageView osLogo = ViewBindings.findChildViewById(rootView, id);
      if (osLogo == null) {
        break missingId;
      }

      // Unlike the root, the scroll view is a child found by id, so it must exist beneath the
      // coordinator layout.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than a missing-view error.
      return new FreeSubscriptionViewBinding((CoordinatorLayout) rootView, close,
          freeSubsDescription, freeSubsHeader, freeSubsLegalNotice, freeSubsLogin,
          freeSubsSubscribe, guidelineEnd, guidelineStart, osLogo, scrollView);
    }
    // Converts the failing numeric id to its resource name for a readable NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
