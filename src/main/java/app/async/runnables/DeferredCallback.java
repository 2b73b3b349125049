/*
 * Runs one deferred call against a stored target and int, chosen by classId. Id 0 calls b on a
 * font callback, and id 1 hands the value and adapter to ContentCardAdapter.e. Any other id works
 * on a side sheet. All fields are final, so running the same instance again repeats the same call.
 */
package app.async.runnables;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredCallback implements Runnable {
    public final int classId;
    public final Object target;
    public final int value;

    public DeferredCallback(Object target, int value, int classId) {
        this.classId = classId;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // The target must match the type each id expects, or the cast throws ClassCastException
        // when run executes rather than at construction.
        switch (classId) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).b(this.value);
                return;
            case 1:
                ContentCardAdapter.e(this.value, (ContentCardAdapter) this.target);
                return;
            default:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.p.get();
                // When p.get() yields null, t is skipped and run quietly does nothing.
                if (view != null) {
                    sideSheetBehavior.t(view, this.value, false);
                    return;
                }
                return;
        }
    }
}
