/*
 * Binds the onboarding screen layout, R.layout.onboarding_activity, to its background image, three
 * headers, a buttons header, a close image and two buttons, with the root itself exposed as
 * introductionRoot. inflate creates the view and delegates to bind. bind looks up eight children
 * by id in the order of the fields and casts the root partway through. It returns a binding with
 * all nine fields set, or throws for the first missing id.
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

import com.google.android.material.button.MaterialButton;

import uk.co.norralio.cyrilor.R;

public final class OnboardingActivityBinding implements ViewBinding {
    /**
     * Same instance as introductionRoot; getRoot returns it and bind requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final TextView buttonsHeader;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView header1;

    @NonNull
    public final TextView header2;

    @NonNull
    public final TextView header3;

    /**
     * Not found by id: bind casts the root view into this field, so it and getRoot() are the same
     * view.
     */
    @NonNull
    public final ConstraintLayout introductionRoot;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final MaterialButton registerButton;

    private OnboardingActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundImage, @NonNull TextView buttonsHeader,
            @NonNull ImageView close, @NonNull TextView header1, @NonNull TextView header2,
            @NonNull TextView header3, @NonNull ConstraintLayout introductionRoot,
            @NonNull MaterialButton loginButton, @NonNull MaterialButton registerButton) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.buttonsHeader = buttonsHeader;
        this.close = close;
        this.header1 = header1;
        this.header2 = header2;
        this.header3 = header3;
        this.introductionRoot = introductionRoot;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below so the returned binding wraps the onboarding root,
        // and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.onboarding_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnboardingActivityBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each of the eight lookups; any null result leaves the block with
        // id naming that lookup, which the code after the block reports.
        missingId: {
            id = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.buttonsHeader;
            TextView buttonsHeader = ViewBindings.findChildViewById(rootView, id);
            if (buttonsHeader == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.header1;
            TextView header1 = ViewBindings.findChildViewById(rootView, id);
            if (header1 == null) {
                break missingId;
            }

            id = R.id.header2;
            TextView header2 = ViewBindings.findChildViewById(rootView, id);
            if (header2 == null) {
                break missingId;
            }

            id = R.id.header3;
            TextView header3 = ViewBindings.findChildViewById(rootView, id);
            if (header3 == null) {
                break missingId;
            }

            // Placed between the header3 and loginButton lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException only after all the images and headers are
            // found, and before either button is checked.
            ConstraintLayout introductionRoot = (ConstraintLayout) rootView;

            id = R.id.loginButton;
            MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.registerButton;
            MaterialButton registerButton = ViewBindings.findChildViewById(rootView, id);
            if (registerButton == null) {
                break missingId;
            }

            return new OnboardingActivityBinding((ConstraintLayout) rootView, backgroundImage,
                    buttonsHeader, close, header1, header2, header3, introductionRoot, loginButton,
                    registerButton);
        }
        // Example: a layout with every view except registerButton gets through seven lookups and
        // the cast, then fails here with a message ending in a name of the form
        // package:id/registerButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
