/*
 * Wraps one inflated row layout and exposes its child views as final fields, so callers fill the
 * row without repeated lookups. Both inflate overloads create the view from
 * R.layout.mymaps_smartmaps_item and pass it to bind. bind resolves each required child by id in a
 * fixed order. It either returns an instance with every field set or throws, naming the first id
 * it could not find. The constructor is private, so bind is the only way an instance is built.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.offline.screen.summary.view.HighlightWidget;
import uk.co.norralio.cyrilor.widgets.OsDownloadWidget;

public final class MymapsSmartmapsItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as myMapsSmartMapsContainer, because bind takes
     * both from the one root view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView myMapsSmartMapsCode;

    @NonNull
    public final View myMapsSmartMapsColor;

    /**
     * Not looked up by id: bind casts the root view itself into this field, so changes made
     * through it apply to the whole row.
     */
    @NonNull
    public final LinearLayout myMapsSmartMapsContainer;

    @NonNull
    public final OsDownloadWidget myMapsSmartMapsDownloadInfo;

    @NonNull
    public final HighlightWidget myMapsSmartMapsHighlight;

    @NonNull
    public final TextView myMapsSmartMapsName;

    @NonNull
    public final TextView myMapsSmartMapsScale;

    @NonNull
    public final TextView myMapsSmartMapsSize;

    private MymapsSmartmapsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView myMapsSmartMapsCode,
            @NonNull View myMapsSmartMapsColor, @NonNull LinearLayout myMapsSmartMapsContainer,
            @NonNull OsDownloadWidget myMapsSmartMapsDownloadInfo,
            @NonNull HighlightWidget myMapsSmartMapsHighlight, @NonNull TextView myMapsSmartMapsName,
            @NonNull TextView myMapsSmartMapsScale, @NonNull TextView myMapsSmartMapsSize) {
        this.rootView = rootView;
        this.myMapsSmartMapsCode = myMapsSmartMapsCode;
        this.myMapsSmartMapsColor = myMapsSmartMapsColor;
        this.myMapsSmartMapsContainer = myMapsSmartMapsContainer;
        this.myMapsSmartMapsDownloadInfo = myMapsSmartMapsDownloadInfo;
        this.myMapsSmartMapsHighlight = myMapsSmartMapsHighlight;
        this.myMapsSmartMapsName = myMapsSmartMapsName;
        this.myMapsSmartMapsScale = myMapsSmartMapsScale;
        this.myMapsSmartMapsSize = myMapsSmartMapsSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MymapsSmartmapsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MymapsSmartmapsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters for that parent
        // while leaving attachment to the addView below, so bind always receives the row root
        // rather than the parent.
        View root = inflater.inflate(R.layout.mymaps_smartmaps_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MymapsSmartmapsItemBinding bind(@NonNull View rootView) {
        // Set before each lookup; a failed lookup leaves the labelled block with id still naming
        // that step, which the code after the block turns into the message.
        int id;
        missingId: {
            View view;
            id = R.id.myMapsSmartMapsCode;
            TextView myMapsSmartMapsCode = ViewBindings.findChildViewById(rootView, id);
            if (myMapsSmartMapsCode == null) {
                break missingId;
            }

            id = R.id.myMapsSmartMapsColor;
            view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            View myMapsSmartMapsColor = view;

            // This cast, and the one in the constructor call, throw ClassCastException if the
            // layout's root is not a LinearLayout.
            LinearLayout myMapsSmartMapsContainer = (LinearLayout) rootView;

            id = R.id.myMapsSmartMapsDownloadInfo;
            OsDownloadWidget myMapsSmartMapsDownloadInfo = ViewBindings.findChildViewById(rootView, id);
            if (myMapsSmartMapsDownloadInfo == null) {
                break missingId;
            }

            id = R.id.myMapsSmartMapsHighlight;
            HighlightWidget myMapsSmartMapsHighlight = ViewBindings.findChildViewById(rootView, id);
            if (myMapsSmartMapsHighlight == null) {
                break missingId;
            }

            id = R.id.myMapsSmartMapsName;
            TextView myMapsSmartMapsName = ViewBindings.findChildViewById(rootView, id);
            if (myMapsSmartMapsName == null) {
                break missingId;
            }

            id = R.id.myMapsSmartMapsScale;
            TextView myMapsSmartMapsScale = ViewBindings.findChildViewById(rootView, id);
            if (myMapsSmartMapsScale == null) {
                break missingId;
            }

            id = R.id.myMapsSmartMapsSize;
            TextView myMapsSmartMapsSize = ViewBindings.findChildViewById(rootView, id);
            if (myMapsSmartMapsSize == null) {
                break missingId;
            }

            return new MymapsSmartmapsItemBinding((LinearLayout) rootView, myMapsSmartMapsCode,
                    myMapsSmartMapsColor, myMapsSmartMapsContainer, myMapsSmartMapsDownloadInfo,
                    myMapsSmartMapsHighlight, myMapsSmartMapsName, myMapsSmartMapsScale,
                    myMapsSmartMapsSize);
        }
        // Example: if the code and color views are found but myMapsSmartMapsDownloadInfo is not,
        // id is that id here and the message ends with a name of the form
        // package:id/myMapsSmartMapsDownloadInfo. Later lookups never run, so only the first
        // missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
