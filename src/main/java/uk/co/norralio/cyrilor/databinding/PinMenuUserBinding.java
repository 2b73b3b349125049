/*
 * Binds the three PinButton views of the pin_menu_user layout (plot, record and share), which are
 * inflated straight into a caller's parent. inflate adds the layout's views to parent and binds
 * parent itself, so getRoot returns that parent and not a view from the layout. bind looks the
 * buttons up by id in the order plot, record, share. It builds the holder only when all three
 * exist and otherwise throws NullPointerException naming the first id it could not find.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.home.pin.PinButton;

public final class PinMenuUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PinButton pinMenuUserPlot;

  @NonNull
  public final PinButton pinMenuUserRecord;

  @NonNull
  public final PinButton pinMenuUserShare;

  private PinMenuUserBinding(@NonNull View rootView, @NonNull PinButton pinMenuUserPlot,
      @NonNull PinButton pinMenuUserRecord, @NonNull PinButton pinMenuUserShare) {
    this.rootView = rootView;
    this.pinMenuUserPlot = pinMenuUserPlot;
    this.pinMenuUserRecord = pinMenuUserRecord;
    this.pinMenuUserShare = pinMenuUserShare;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PinMenuUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the buttons to parent, so parent is the view that bind
    // searches next.
    inflater.inflate(R.layout.pin_menu_user, parent);
    return bind(parent);
  }

  @NonNull
  public static PinMenuUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pin_menu_user_plot;
      PinButton pinMenuUserPlot = ViewBindings.findChildViewById(rootView, id);
      if (pinMenuUserPlot == null) {
        break missingId;
      }

      id = R.id.pin_menu_user_record;
      PinButton pinMenuUserRecord = ViewBindings.findChildViewById(rootView, id);
      if (pinMenuUserRecord == null) {
        break missingId;
      }

      id = R.id.pin_menu_user_share;
      PinButton pinMenuUserShare = ViewBindings.findChildViewById(rootView, id);
      if (pinMenuUserShare == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View works as the root as long as all three buttons
      // are found under it.
      return new PinMenuUserBinding(rootView, pinMenuUserPlot, pinMenuUserRecord, pinMenuUserShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
