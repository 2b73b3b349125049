/*
 * Binds a tooltip made of an arrow view and a text view. inflate adds the layout's contents
 * directly into a required parent and binds that parent, so the parent becomes the binding's root.
 * Both views are looked up beneath it, and bind throws naming the first one it cannot find.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.tooltip.ArrowView;

public final class TooltipArrowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ArrowView tooltipArrow;

  @NonNull
  public final TextView tooltipText;

  private TooltipArrowViewBinding(@NonNull View rootView, @NonNull ArrowView tooltipArrow,
      @NonNull TextView tooltipText) {
    this.rootView = rootView;
    this.tooltipArrow = tooltipArrow;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipArrowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent by name, since @NonNull is not enforced at run time and the inflater
    // needs a parent to attach into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches into parent, so the views created here become descendants of parent and bind can
    // find them from it.
    inflater.inflate(R.layout.tooltip_arrow_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TooltipArrowViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource ids use underscore names, so a failure reports tooltip_arrow or tooltip_text
      // rather than the camel-case field names.
      id = R.id.tooltip_arrow;
      ArrowView tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view that holds both ids can serve as the root.
      return new TooltipArrowViewBinding(rootView, tooltipArrow, tooltipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
