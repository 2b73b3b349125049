/*
 * Binds the info_screen_title_item layout, whose root is itself a TextView with no child views to
 * look up. Both inflate overloads create that view, optionally add it to a parent, and wrap it
 * through bind.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import uk.co.norralio.cyrilor.R;

/**
 * A view binding class for the {@link R.layout#info_screen_title_item} layout file.
 */
public final class InfoScreenTitleItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private InfoScreenTitleItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        // The root is the only view this binding exposes.
        return rootView;
    }

    @NonNull
    public static InfoScreenTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoScreenTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.info_screen_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoScreenTitleItemBinding bind(@NonNull View rootView) {
        // Only a null check is made, because the root is the bound view itself. A view that is not
        // a TextView fails at the cast with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new InfoScreenTitleItemBinding((TextView) rootView);
    }
}
