/*
 * Gives typed access to the ar_introduction_view layout, whose root is a RelativeLayout. It holds
 * a ViewPager, a RadioGroup with four page RadioButtons, and a container with two buttons. inflate
 * builds the tree, optionally attaches it, and calls bind. bind looks up all nine children by id
 * in a fixed order and builds the binding only if each is found. Otherwise it throws a
 * NullPointerException naming the first missing id. The binding only exposes the views, so any
 * link between the pager and the radio buttons is made by callers through these fields.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import uk.co.norralio.cyrilor.R;

public final class ArIntroductionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout arButtonsContainer;

  @NonNull
  public final Button arIntroductionLater;

  @NonNull
  public final Button arIntroductionSetup;

  /**
   * The four page buttons are bound as separate fields and separately from inspirationRadioGroup,
   * so callers can address each one directly whether or not it sits inside the group.
   */
  @NonNull
  public final RadioButton inspirationPage1;

  @NonNull
  public final RadioButton inspirationPage2;

  @NonNull
  public final RadioButton inspirationPage3;

  @NonNull
  public final RadioButton inspirationPage4;

  @NonNull
  public final ViewPager inspirationPager;

  @NonNull
  public final RadioGroup inspirationRadioGroup;

  /**
   * Private, and reached only from bind once all nine lookups have returned non-null views.
   */
  private ArIntroductionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout arButtonsContainer, @NonNull Button arIntroductionLater,
      @NonNull Button arIntroductionSetup, @NonNull RadioButton inspirationPage1,
      @NonNull RadioButton inspirationPage2, @NonNull RadioButton inspirationPage3,
      @NonNull RadioButton inspirationPage4, @NonNull ViewPager inspirationPager,
      @NonNull RadioGroup inspirationRadioGroup) {
    this.rootView = rootView;
    this.arButtonsContainer = arButtonsContainer;
    this.arIntroductionLater = arIntroductionLater;
    this.arIntroductionSetup = arIntroductionSetup;
    this.inspirationPage1 = inspirationPage1;
    this.inspirationPage2 = inspirationPage2;
    this.inspirationPage3 = inspirationPage3;
    this.inspirationPage4 = inspirationPage4;
    this.inspirationPager = inspirationPager;
    this.inspirationRadioGroup = inspirationRadioGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArIntroductionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArIntroductionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is its RelativeLayout root, then
    // optionally added to parent; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ar_introduction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArIntroductionViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is assigned before each search and the block is left at the first failure. For example,
    // if only inspiration_page_3 is missing, page 1 and page 2 are found, the error names
    // inspiration_page_3, and the pager and radio group are never searched.
    missingId: {
      id = R.id.ar_buttons_container;
      LinearLayout arButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (arButtonsContainer == null) {
        break missingId;
      }

      id = R.id.ar_introduction_later;
      Button arIntroductionLater = ViewBindings.findChildViewById(rootView, id);
      if (arIntroductionLater == null) {
        break missingId;
      }

      id = R.id.ar_introduction_setup;
      Button arIntroductionSetup = ViewBindings.findChildViewById(rootView, id);
      if (arIntroductionSetup == null) {
        break missingId;
      }

      // The page buttons are searched from the root like every other view, not inside
      // inspirationRadioGroup, and the group is searched last.
      id = R.id.inspiration_page_1;
      RadioButton inspirationPage1 = ViewBindings.findChildViewById(rootView, id);
      if (inspirationPage1 == null) {
        break missingId;
      }

      id = R.id.inspiration_page_2;
      RadioButton inspirationPage2 = ViewBindings.findChildViewById(rootView, id);
      if (inspirationPage2 == null) {
        break missingId;
      }

      id = R.id.inspiration_page_3;
      RadioButton inspirationPage3 = ViewBindings.findChildViewById(rootView, id);
      if (inspirationPage3 == null) {
        break missingId;
      }

      id = R.id.inspiration_page_4;
      RadioButton inspirationPage4 = ViewBindings.findChildViewById(rootView, id);
      if (inspirationPage4 == null) {
        break missingId;
      }

      id = R.id.inspiration_pager;
      ViewPager inspirationPager = ViewBindings.findChildViewById(rootView, id);
      if (inspirationPager == null) {
        break missingId;
      }

      id = R.id.inspiration_radio_group;
      RadioGroup inspirationRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (inspirationRadioGroup == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root raises
      // ClassCastException after all nine children were found.
      return new ArIntroductionViewBinding((RelativeLayout) rootView, arButtonsContainer,
          arIntroductionLater, arIntroductionSetup, inspirationPage1, inspirationPage2,
          inspirationPage3, inspirationPage4, inspirationPager, inspirationRadioGroup);
    }
    // Reached only through a break, so id is the one view that could not be found, reported by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
