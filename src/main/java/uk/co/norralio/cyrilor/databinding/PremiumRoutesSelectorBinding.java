/*
 * Binds the TabLayout of the premium_routes_selector layout after inflating that layout into a
 * caller's parent. inflate adds the views to parent and binds parent itself, so getRoot returns
 * the caller's parent. bind looks up the one tab layout by id and throws NullPointerException
 * naming that id if it is absent.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import uk.co.norralio.cyrilor.R;

public final class PremiumRoutesSelectorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout tabLayout;

  private PremiumRoutesSelectorBinding(@NonNull View rootView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumRoutesSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory; null fails here with the message "parent" before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is then searched by
    // bind.
    inflater.inflate(R.layout.premium_routes_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static PremiumRoutesSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView is passed uncast, so the only requirement on it is that it contains a view with
      // the tabLayout id.
      return new PremiumRoutesSelectorBinding(rootView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
