/*
 * Binds the handle_view layout by inflating it straight into a caller-supplied parent, so the
 * binding's root is that parent, not a new view. inflate adds the views and passes the parent to
 * bind, which requires one view with id handle and throws otherwise.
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

/**
 * A view binding class for the {@link R.layout#handle_view} layout file.
 */
public final class HandleViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    public final View handle;

    private HandleViewBinding(@NonNull View rootView, View handle) {
        this.rootView = rootView;
        this.handle = handle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static HandleViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent stops here with the message parent, since the layout has nowhere else to
        // go and the parent becomes the root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.handle_view, parent);
        return bind(parent);
    }

    @NonNull
    public static HandleViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            View handle = ViewBindings.findChildViewById(rootView, R.id.handle);
            if (handle == null) {
                id = R.id.handle;
                break missingId;
            }

            return new HandleViewBinding(rootView, handle);
        }
        // Reached only through break missingId, with id holding the lookup that failed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
