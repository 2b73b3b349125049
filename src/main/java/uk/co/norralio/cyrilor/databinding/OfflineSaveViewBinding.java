/*
 * Binds the save-map form layout, R.layout.offline_save_view, to its content area, name field,
 * toolbar, save button and dialog container. The inflate overloads create the view and pass it to
 * bind. bind resolves all five children by id in a fixed order and casts the root only when
 * building the instance. The result is a binding with every field set, or an exception naming the
 * first id that could not be found.
 */
package uk.co.norralio.cyrilor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.CountableFormEditText;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public final class OfflineSaveViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout offlineSaveMapContent;

    @NonNull
    public final CountableFormEditText offlineSaveMapName;

    @NonNull
    public final OsToolbar offlineSaveToolbar;

    @NonNull
    public final Button offlineToolbarSaveButton;

    @NonNull
    public final FrameLayout rateAppDialog;

    private OfflineSaveViewBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout offlineSaveMapContent,
            @NonNull CountableFormEditText offlineSaveMapName,
            @NonNull OsToolbar offlineSaveToolbar, @NonNull Button offlineToolbarSaveButton,
            @NonNull FrameLayout rateAppDialog) {
        this.rootView = rootView;
        this.offlineSaveMapContent = offlineSaveMapContent;
        this.offlineSaveMapName = offlineSaveMapName;
        this.offlineSaveToolbar = offlineSaveToolbar;
        this.offlineToolbarSaveButton = offlineToolbarSaveButton;
        this.rateAppDialog = rateAppDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OfflineSaveViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OfflineSaveViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attachment is done by the addView below, so
        // a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.offline_save_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OfflineSaveViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run content, name, toolbar, save button, then rateAppDialog. For example, if the
        // toolbar is absent, id stays R.id.offlineSaveToolbar, the block is left, and the button
        // and dialog lookups never run.
        missingId: {
            id = R.id.offlineSaveMapContent;
            LinearLayout offlineSaveMapContent = ViewBindings.findChildViewById(rootView, id);
            if (offlineSaveMapContent == null) {
                break missingId;
            }

            id = R.id.offlineSaveMapName;
            CountableFormEditText offlineSaveMapName = ViewBindings.findChildViewById(rootView, id);
            if (offlineSaveMapName == null) {
                break missingId;
            }

            id = R.id.offlineSaveToolbar;
            OsToolbar offlineSaveToolbar = ViewBindings.findChildViewById(rootView, id);
            if (offlineSaveToolbar == null) {
                break missingId;
            }

            id = R.id.offlineToolbarSaveButton;
            Button offlineToolbarSaveButton = ViewBindings.findChildViewById(rootView, id);
            if (offlineToolbarSaveButton == null) {
                break missingId;
            }

            id = R.id.rateAppDialog;
            FrameLayout rateAppDialog = ViewBindings.findChildViewById(rootView, id);
            if (rateAppDialog == null) {
                break missingId;
            }

            // Unlike the child lookups, the root is cast only here, after all five ids are found,
            // so a root that is not a LinearLayout throws ClassCastException rather than the
            // missing-id exception.
            return new OfflineSaveViewBinding((LinearLayout) rootView, offlineSaveMapContent,
                    offlineSaveMapName, offlineSaveToolbar, offlineToolbarSaveButton,
                    rateAppDialog);
        }
        // getResourceName turns the failing id into a name of the form package:id/entry, so the
        // message names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
