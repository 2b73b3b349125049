/*
 * Binds the route summary screen, whose MotionLayout root holds a collapsed-card guideline, a
 * nested scroll view, a frame that hosts the summary card, route options and start buttons, a
 * background view and a spacer. inflate builds it from R.layout.summary_layout and passes the root
 * to bind. bind looks up seven children by id and takes mainMotionLayout from the root itself. As
 * a result, mainMotionLayout and getRoot() are the same object. A missing child makes bind throw
 * with the name of the first missing id.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.co.norralio.cyrilor.R;

public final class SummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final View buttonsBackground;

  @NonNull
  public final Space buttonsTopSpace;

  @NonNull
  public final Guideline cardGuidelineCollapsed;

  /**
   * Same object as rootView; bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final MotionLayout mainMotionLayout;

  @NonNull
  public final MaterialButton routeOptions;

  @NonNull
  public final MaterialButton routeStart;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout summaryCardContainer;

  private SummaryLayoutBinding(@NonNull MotionLayout rootView, @NonNull View buttonsBackground,
      @NonNull Space buttonsTopSpace, @NonNull Guideline cardGuidelineCollapsed,
      @NonNull MotionLayout mainMotionLayout, @NonNull MaterialButton routeOptions,
      @NonNull MaterialButton routeStart, @NonNull NestedScrollView scrollView,
      @NonNull FrameLayout summaryCardContainer) {
    this.rootView = rootView;
    this.buttonsBackground = buttonsBackground;
    this.buttonsTopSpace = buttonsTopSpace;
    this.cardGuidelineCollapsed = cardGuidelineCollapsed;
    this.mainMotionLayout = mainMotionLayout;
    this.routeOptions = routeOptions;
    this.routeStart = routeStart;
    this.scrollView = scrollView;
    this.summaryCardContainer = summaryCardContainer;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so root stays the MotionLayout; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null breaks out with id set to it; for example, a
    // missing routeStart is reported even if scrollView is also absent.
    missingId: {
      id = R.id.buttonsBackground;
      View buttonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBackground == null) {
        break missingId;
      }

      id = R.id.buttonsTopSpace;
      Space buttonsTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonsTopSpace == null) {
        break missingId;
      }

      id = R.id.cardGuidelineCollapsed;
      Guideline cardGuidelineCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (cardGuidelineCollapsed == null) {
        break missingId;
      }

      // No lookup, because the root itself is this field. A root that is not a MotionLayout throws
      // ClassCastException here, after the first three children were found, and that error does
      // not become the missing-id message.
      MotionLayout mainMotionLayout = (MotionLayout) rootView;

      id = R.id.routeOptions;
      MaterialButton routeOptions = ViewBindings.findChildViewById(rootView, id);
      if (routeOptions == null) {
        break missingId;
      }

      id = R.id.routeStart;
      MaterialButton routeStart = ViewBindings.findChildViewById(rootView, id);
      if (routeStart == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The result is cast to NestedScrollView; a plain ScrollView under this id is not a
      // NestedScrollView and would throw ClassCastException.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.summaryCardContainer;
      FrameLayout summaryCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryCardContainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mainMotionLayout.
      return new SummaryLayoutBinding((MotionLayout) rootView, buttonsBackground, buttonsTopSpace,
          cardGuidelineCollapsed, mainMotionLayout, routeOptions, routeStart, scrollView,
          summaryCardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
