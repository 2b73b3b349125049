/*
 * Binds views that are inflated directly into a caller-supplied parent: a ViewPager2 and a
 * LottieAnimationView. No separate root is created; the parent itself becomes the root, so getRoot
 * returns the container passed in.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import uk.co.norralio.ui.R;

public final class LottieViewpagerBinding implements ViewBinding {
  private final View rootView;

  public final ViewPager2 lottiePager;

  public final LottieAnimationView lottieView;

  private LottieViewpagerBinding(View rootView, ViewPager2 lottiePager,
      LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottiePager = lottiePager;
    this.lottieView = lottieView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LottieViewpagerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the layout's views to a non-null parent.
    // That is why parent is required above and why bind then searches parent rather than a newly
    // created view.
    inflater.inflate(R.layout.lottie_viewpager, parent);
    return bind(parent);
  }

  public static LottieViewpagerBinding bind(View rootView) {
    int id;
    // The pager is looked up before the animation view. Whichever is found missing first leaves
    // its id in id, and the exception below names it.
    missingId: {
      id = R.id.lottie_pager;
      ViewPager2 lottiePager = ViewBindings.findChildViewById(rootView, id);
      if (lottiePager == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new LottieViewpagerBinding(rootView, lottiePager, lottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
