/*
 * Binds the legend_gb_view layout: a ConstraintLayout root holding an OsToolbar, a LinearLayout
 * container and five text views. An inflate overload creates the tree, may add it to a parent, and
 * passes the root to bind. bind looks up the seven views in the order legend_250k,
 * legendContainer, legend_explorer, legend_greenspace, legend_landranger, legend_ncn,
 * legendToolbar. It throws a NullPointerException naming the first one it cannot find.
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
 * A view binding class for the {@link R.layout#legend_gb_view} layout file.
 */
public final class LegendGbViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bind guarantees that this and every other public field is non-null, despite the missing
     * annotation.
     */
    public final TextView legend250k;

    public final LinearLayout legendContainer;

    public final TextView legendExplorer;

    public final TextView legendGreenspace;

    public final TextView legendLandranger;

    public final TextView legendNcn;

    public final OsToolbar legendToolbar;

    /**
     * Argument order matches the lookup order in bind.
     */
    private LegendGbViewBinding(@NonNull ConstraintLayout rootView, TextView legend250k,
            LinearLayout legendContainer, TextView legendExplorer, TextView legendGreenspace,
            TextView legendLandranger, TextView legendNcn, OsToolbar legendToolbar) {
        this.rootView = rootView;
        this.legend250k = legend250k;
        this.legendContainer = legendContainer;
        this.legendExplorer = legendExplorer;
        this.legendGreenspace = legendGreenspace;
        this.legendLandranger = legendLandranger;
        this.legendNcn = legendNcn;
        this.legendToolbar = legendToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LegendGbViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LegendGbViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches through the inflater. When attachToParent is true the root is added
        // below, which requires a non-null parent.
        View root = inflater.inflate(R.layout.legend_gb_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LegendGbViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup that failed; each check assigns it and breaks out of
        // missingId, skipping the return.
        int id;
        missingId:
        {
            // Lookups stop at the first failure. With legend_explorer absent, legend_greenspace
            // and the later views are never searched for.
            TextView legend250k = ViewBindings.findChildViewById(rootView, R.id.legend_250k);
            if (legend250k == null) {
                id = R.id.legend_250k;
                break missingId;
            }

            LinearLayout legendContainer = ViewBindings.findChildViewById(rootView, R.id.legendContainer);
            if (legendContainer == null) {
                id = R.id.legendContainer;
                break missingId;
            }

            TextView legendExplorer = ViewBindings.findChildViewById(rootView, R.id.legend_explorer);
            if (legendExplorer == null) {
                id = R.id.legend_explorer;
                break missingId;
            }

            TextView legendGreenspace = ViewBindings.findChildViewById(rootView, R.id.legend_greenspace);
            if (legendGreenspace == null) {
                id = R.id.legend_greenspace;
                break missingId;
            }

            TextView legendLandranger = ViewBindings.findChildViewById(rootView, R.id.legend_landranger);
            if (legendLandranger == null) {
                id = R.id.legend_landranger;
                break missingId;
            }

            TextView legendNcn = ViewBindings.findChildViewById(rootView, R.id.legend_ncn);
            if (legendNcn == null) {
                id = R.id.legend_ncn;
                break missingId;
            }

            OsToolbar legendToolbar = ViewBindings.findChildViewById(rootView, R.id.legendToolbar);
            if (legendToolbar == null) {
                id = R.id.legendToolbar;
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast requires the layout's root to
            // be a ConstraintLayout.
            return new LegendGbViewBinding((ConstraintLayout) rootView, legend250k,
                    legendContainer, legendExplorer, legendGreenspace, legendLandranger, legendNcn,
                    legendToolbar);
        }
        // Turns the stored id into its full resource name for the message, for example the entry
        // legend_ncn when that view is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
