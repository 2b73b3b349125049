/*
 * Butter Knife binding that fills the fragment's toolbar and units widget fields from its inflated
 * view, and clears them again on unbind.
 */
package uk.co.norralio.cyrilor.preferences.unit;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.widgets.OsToolbar;

public class UnitPreferenceFragment_ViewBinding implements Unbinder {
    private UnitPreferenceFragment target;

    public UnitPreferenceFragment_ViewBinding(UnitPreferenceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent from source; the quoted field name is
        // used in that error message.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.pref_toolbar, "field 'mToolbar'", OsToolbar.class);
        target.mOsUnitsWidget = Utils.findRequiredViewAsType(source, R.id.units, "field 'mOsUnitsWidget'", OsUnitWidget.class);
    }

    @Override
    public void unbind() {
        UnitPreferenceFragment target = this.target;
        // unbind works only once, because target is cleared below and a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mOsUnitsWidget = null;
    }
}
