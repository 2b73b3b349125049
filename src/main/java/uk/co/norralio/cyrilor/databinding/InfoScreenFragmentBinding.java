/*
 * Binds the info_screen_fragment layout: a ConstraintLayout root with a close image, a handle
 * view, an OsRecyclerView of items and a title. inflate creates the view tree, optionally adds it
 * to a parent, and passes it to bind. bind checks the four views in the order close, handle,
 * recycler_items, title and throws for the first one not found.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsRecyclerView;

/**
 * A view binding class for the {@link R.layout#info_screen_fragment} layout file.
 */
public final class InfoScreenFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final ImageView close;

    /**
     * Typed as plain View, so any view carrying the handle id satisfies the lookup.
     */
    public final View handle;

    public final OsRecyclerView recyclerItems;

    public final TextView title;

    private InfoScreenFragmentBinding(@NonNull ConstraintLayout rootView, ImageView close,
            View handle, OsRecyclerView recyclerItems, TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.handle = handle;
        this.recyclerItems = recyclerItems;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and attachToParent false; the caller attaches the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.info_screen_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoScreenFragmentBinding bind(@NonNull View rootView) {
        // Each failing check stores its id and breaks out of missingId to the throw. For example,
        // a layout lacking both close and title reports close only.
        int id;
        missingId:
        {
            ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
            if (close == null) {
                id = R.id.close;
                break missingId;
            }

            View handle = ViewBindings.findChildViewById(rootView, R.id.handle);
            if (handle == null) {
                id = R.id.handle;
                break missingId;
            }

            OsRecyclerView recyclerItems = ViewBindings.findChildViewById(rootView, R.id.recycler_items);
            if (recyclerItems == null) {
                id = R.id.recycler_items;
                break missingId;
            }

            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }

            return new InfoScreenFragmentBinding((ConstraintLayout) rootView, close, handle,
                    recyclerItems, title);
        }
        // getResourceName gives the full package:type/entry form, so the message names the id as
        // it is declared in resources.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
