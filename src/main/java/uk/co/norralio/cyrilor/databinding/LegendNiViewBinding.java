/*
 * Binds the legend_ni_view layout: a ConstraintLayout root with an OsToolbar, a LinearLayout
 * container and three text views. bind checks legend_250K, legend_25K, legend_50K, legendContainer
 * and legendToolbar in that order and throws naming the first one not found; otherwise every field
 * of the binding is non-null. The inflate overloads create the tree, optionally add it to a
 * parent, and delegate to bind.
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
 * A view binding class for the {@link R.layout#legend_ni_view} layout file.
 */
public final class LegendNiViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    public final TextView legend250K;

    public final TextView legend25K;

    public final TextView legend50K;

    public final LinearLayout legendContainer;

    public final OsToolbar legendToolbar;

    /**
     * Only bind calls this, after all five lookups have succeeded.
     */
    private LegendNiViewBinding(@NonNull ConstraintLayout rootView, TextView legend250K,
            TextView legend25K, TextView legend50K, LinearLayout legendContainer,
            OsToolbar legendToolbar) {
        this.rootView = rootView;
        this.legend250K = legend250K;
        this.legend25K = legend25K;
        this.legend50K = legend50K;
        this.legendContainer = legendContainer;
        this.legendToolbar = legendToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LegendNiViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root; attach getRoot to a container separately.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LegendNiViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. The addView below does the attaching, so
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.legend_ni_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LegendNiViewBinding bind(@NonNull View rootView) {
        // Records the failing id before each break out of missingId, so the throw after the block
        // can name it.
        int id;
        missingId:
        {
            TextView legend250K = ViewBindings.findChildViewById(rootView, R.id.legend_250K);
            if (legend250K == null) {
                id = R.id.legend_250K;
                break missingId;
            }

            TextView legend25K = ViewBindings.findChildViewById(rootView, R.id.legend_25K);
            if (legend25K == null) {
                id = R.id.legend_25K;
                break missingId;
            }

            // Checked after legend_25K, so if both are absent the error names legend_25K.
            TextView legend50K = ViewBindings.findChildViewById(rootView, R.id.legend_50K);
            if (legend50K == null) {
                id = R.id.legend_50K;
                break missingId;
            }

            LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, R.id.legendContainer);
            if (legendContainer == null) {
                id = R.id.legendContainer;
                break missingId;
            }

            OsToolbar legendToolbar = ViewBindings.findChildViewById(rootView, R.id.legendToolbar);
            if (legendToolbar == null) {
                id = R.id.legendToolbar;
                break missingId;
            }

            // The root is cast to ConstraintLayout; a different root type throws
            // ClassCastException.
            return new LegendNiViewBinding((ConstraintLayout) rootView, legend250K, legend25K,
                    legend50K, legendContainer, legendToolbar);
        }
        // Reachable only through a break, with id set to the first absent view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
