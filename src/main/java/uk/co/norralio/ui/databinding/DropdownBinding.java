/*
 * Binds a dropdown made of a card, an arrow image and a text label whose views are added straight
 * into a caller's container. inflate attaches the layout to that parent and passes the parent to
 * bind. bind looks up arrow, card and text in that order and throws on the first missing one.
 */
package uk.co.norralio.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.Objects;

import uk.co.norralio.ui.R;

public final class DropdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView dropdownArrow;

  @NonNull
  public final MaterialCardView dropdownCard;

  @NonNull
  public final MaterialTextView dropdownText;

  private DropdownBinding(@NonNull View rootView, @NonNull ImageView dropdownArrow,
      @NonNull MaterialCardView dropdownCard, @NonNull MaterialTextView dropdownText) {
    this.rootView = rootView;
    this.dropdownArrow = dropdownArrow;
    this.dropdownCard = dropdownCard;
    this.dropdownText = dropdownText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why its result is
    // ignored and the parent is bound instead.
    inflater.inflate(R.layout.dropdown, parent);
    return bind(parent);
  }

  @NonNull
  public static DropdownBinding bind(@NonNull View rootView) {
    int id;
    // If the arrow is found but the card is not, id holds R.id.dropdownCard when the break lands
    // below, and the message names that view.
    missingId: {
      id = R.id.dropdownArrow;
      ImageView dropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (dropdownArrow == null) {
        break missingId;
      }

      id = R.id.dropdownCard;
      MaterialCardView dropdownCard = ViewBindings.findChildViewById(rootView, id);
      if (dropdownCard == null) {
        break missingId;
      }

      id = R.id.dropdownText;
      MaterialTextView dropdownText = ViewBindings.findChildViewById(rootView, id);
      if (dropdownText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every public field is non-null.
      return new DropdownBinding(rootView, dropdownArrow, dropdownCard, dropdownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
