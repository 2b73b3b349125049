/*
 * Binds the subscription pager layout, exposing each of its fourteen required child views as a
 * public final field under a CoordinatorLayout root. The inflate overloads turn the layout
 * resource into a view and hand it to bind, and bind can also be called directly on a view
 * inflated elsewhere. bind checks the children one by one in declaration order. It creates the
 * binding only if every child is present; otherwise it throws with the resource name of the first
 * missing one.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.ui.R;
import uk.co.norralio.ui.widgets.OsProgressWidget;

public final class PagerSubscriptionViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final OsProgressWidget mainProgress;

  @NonNull
  public final Button openSignIn;

  /**
   * Typed as NestedScrollView, so the view carrying this id in the layout must be of that class or
   * the cast in bind fails.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button startTrial;

  @NonNull
  public final TextView subscriptionsError;

  /**
   * Group is a ConstraintLayout helper view. It is looked up by id like any child and must be
   * present for bind to succeed.
   */
  @NonNull
  public final Group subscriptionsErrorGroup;

  @NonNull
  public final TextView subscriptionsHeader;

  @NonNull
  public final RecyclerView subscriptionsList;

  @NonNull
  public final TextView subscriptionsNotice;

  @NonNull
  public final ProgressBar subscriptionsProgress;

  @NonNull
  public final Button subscriptionsTryAgain;

  private PagerSubscriptionViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView close, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull OsProgressWidget mainProgress, @NonNull Button openSignIn,
      @NonNull NestedScrollView scrollView, @NonNull Button startTrial,
      @NonNull TextView subscriptionsError, @NonNull Group subscriptionsErrorGroup,
      @NonNull TextView subscriptionsHeader, @NonNull RecyclerView subscriptionsList,
      @NonNull TextView subscriptionsNotice, @NonNull ProgressBar subscriptionsProgress,
      @NonNull Button subscriptionsTryAgain) {
    this.rootView = rootView;
    this.close = close;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.mainProgress = mainProgress;
    this.openSignIn = openSignIn;
    this.scrollView = scrollView;
    this.startTrial = startTrial;
    this.subscriptionsError = subscriptionsError;
    this.subscriptionsErrorGroup = subscriptionsErrorGroup;
    this.subscriptionsHeader = subscriptionsHeader;
    this.subscriptionsList = subscriptionsList;
    this.subscriptionsNotice = subscriptionsNotice;
    this.subscriptionsProgress = subscriptionsProgress;
    this.subscriptionsTryAgain = subscriptionsTryAgain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerSubscriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and has no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerSubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and that
    // root is what bind expects as its argument.
    View root = inflater.inflate(R.layout.pager_subscription_view, parent, false);
    if (attachToParent) {
      // Attachment happens here, separately from inflation, and only when the caller asks for it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerSubscriptionViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom; the first null exits this block with id still set to that view's
    // id, so construction is skipped.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.mainProgress;
      OsProgressWidget mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.openSignIn;
      Button openSignIn = ViewBindings.findChildViewById(rootView, id);
      if (openSignIn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.startTrial;
      Button startTrial = ViewBindings.findChildViewById(rootView, id);
      if (startTrial == null) {
        break missingId;
      }

      id = R.id.subscriptionsError;
      TextView subscriptionsError = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsError == null) {
        break missingId;
      }

      id = R.id.subscriptionsErrorGroup;
      Group subscriptionsErrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsErrorGroup == null) {
        break missingId;
      }

      id = R.id.subscriptionsHeader;
      TextView subscriptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsHeader == null) {
        break missingId;
      }

      id = R.id.subscriptionsList;
      RecyclerView subscriptionsList = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsList == null) {
        break missingId;
      }

      id = R.id.subscriptionsNotice;
      TextView subscriptionsNotice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsNotice == null) {
        break missingId;
      }

      id = R.id.subscriptionsProgress;
      ProgressBar subscriptionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsProgress == null) {
        break missingId;
      }

      id = R.id.subscriptionsTryAgain;
      Button subscriptionsTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsTryAgain == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast fails with
      // ClassCastException if the layout's top view is not a CoordinatorLayout.
      return new PagerSubscriptionViewBinding((CoordinatorLayout) rootView, close, guidelineEnd,
          guidelineStart, mainProgress, openSignIn, scrollView, startTrial, subscriptionsError,
          subscriptionsErrorGroup, subscriptionsHeader, subscriptionsList, subscriptionsNotice,
          subscriptionsProgress, subscriptionsTryAgain);
    }
    // Converts the failing numeric id to its resource name for the message; if subscriptionsList
    // was absent, for example, the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
