/*
 * Binds the legend_nz_view layout: a ConstraintLayout root with a LinearLayout container, two text
 * views and an OsToolbar. bind looks them up in the order legendContainer, legend_nz_250K,
 * legend_nz_50K, legendToolbar and throws naming the first one not found, so no field of a built
 * binding is null. The inflate overloads create the tree, optionally add it to a parent, and pass
 * it to bind.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

/**
 * A view binding class for the {@link R.layout#legend_nz_view} layout file.
 */
public final class LegendNzViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout legendContainer;

    public final TextView legendNz250K;

    public final TextView legendNz50K;

    public final OsToolbar legendToolbar;

    private LegendNzViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout legendContainer, TextView legendNz250K, TextView legendNz50K,
            OsToolbar legendToolbar) {
        this.rootView = rootView;
        this.legendContainer = legendContainer;
        this.legendNz250K = legendNz250K;
        this.legendNz50K = legendNz50K;
        this.legendToolbar = legendToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LegendNzViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a binding whose root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LegendNzViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below rather than the inflater, so with attachToParent
        // true the parent must not be null.
        View root = inflater.inflate(R.layout.legend_nz_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LegendNzViewBinding bind(@NonNull View rootView) {
        // Each failed check sets this and breaks out of missingId, so the return is skipped and
        // the throw reports this id.
        int id;
        missingId:
        {
            LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, R.id.legendContainer);
            if (legendContainer == null) {
                id = R.id.legendContainer;
                break missingId;
            }

            TextView legendNz250K = ViewBindings.findChildViewById(rootView, R.id.legend_nz_250K);
            if (legendNz250K == null) {
                id = R.id.legend_nz_250K;
                break missingId;
            }

            TextView legendNz50K = ViewBindings.findChildViewById(rootView, R.id.legend_nz_50K);
            if (legendNz50K == null) {
                id = R.id.legend_nz_50K;
                break missingId;
            }

            OsToolbar legendToolbar = ViewBindings.findChildViewById(rootView, R.id.legendToolbar);
            if (legendToolbar == null) {
                id = R.id.legendToolbar;
                break missingId;
            }

            // Reached once all four views are found; the cast needs a ConstraintLayout root,
            // otherwise it throws ClassCastException.
            return new LegendNzViewBinding((ConstraintLayout) rootView, legendContainer,
                    legendNz250K, legendNz50K, legendToolbar);
        }
        // For example, a layout without legend_nz_50K yields a message with that view's full
        // resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
