/*
 * Binds the info_screen_entry_item layout, a ConstraintLayout holding an image and two text views.
 * Both inflate overloads end in bind. bind looks the three views up in the order image,
 * text_caption, text_description, and either builds the binding or throws for the first view it
 * cannot find. Callers then reach the views through the public fields.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import uk.co.norralio.cyrilor.R;

/**
 * A view binding class for the {@link R.layout#info_screen_entry_item} layout file.
 */
public final class InfoScreenEntryItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ShapeableImageView image;

    public final TextView textCaption;

    public final TextView textDescription;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private InfoScreenEntryItemBinding(@NonNull ConstraintLayout rootView,
            ShapeableImageView image, TextView textCaption, TextView textDescription) {
        this.rootView = rootView;
        this.image = image;
        this.textCaption = textCaption;
        this.textDescription = textDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoScreenEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoScreenEntryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater: the parent only supplies layout
        // parameters, and the adding is done below. Passing true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.info_screen_entry_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoScreenEntryItemBinding bind(@NonNull View rootView) {
        // id records which lookup failed; the labeled block lets each check jump past the return
        // to the single throw. If both text views are absent, only text_caption is reported,
        // because it is checked first.
        int id;
        missingId:
        {
            ShapeableImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                id = R.id.image;
                break missingId;
            }

            TextView textCaption = ViewBindings.findChildViewById(rootView, R.id.text_caption);
            if (textCaption == null) {
                id = R.id.text_caption;
                break missingId;
            }

            TextView textDescription = ViewBindings.findChildViewById(rootView, R.id.text_description);
            if (textDescription == null) {
                id = R.id.text_description;
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root view throws
            // ClassCastException.
            return new InfoScreenEntryItemBinding((ConstraintLayout) rootView, image, textCaption,
                    textDescription);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
