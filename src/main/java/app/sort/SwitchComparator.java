/*
 * Provides several orderings behind one Comparator, chosen by kind, with target holding what each
 * ordering needs: an array of key selectors, a two-argument function, a toggle button group or a
 * surface sorter. compare casts target and both operands for the chosen kind, so a kind paired
 * with the wrong target type throws ClassCastException. Any kind other than 0, 1 or 2 takes the
 * camera output ordering.
 */
package app.sort;

import android.media.MediaCodec;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.compose.ui.semantics.SemanticsSortKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Comparator whose ordering is selected by kind and configured by target.
public final class SwitchComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SwitchComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Compares by each key selector in array order and returns the first nonzero
                // result. If every key ties, or the array is empty, the result is 0. compareValues
                // orders null before non-null. For example, with keys (a, b) and equal a values, b
                // decides.
                for (Function1 function1 : (Function1[]) this.target) {
                    int result = ComparisonsKt.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            case 1:
                Comparator[] comparatorArr = SemanticsSortKt.a;
                // Delegates to the function and narrows its Number result to int.
                return ((Number) ((Function2) this.target).invoke(obj, obj2)).intValue();
            case 2:
                MaterialButton materialButton = (MaterialButton) obj;
                MaterialButton materialButton2 = (MaterialButton) obj2;
                int i = MaterialButtonGroup.k;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                // Buttons with o false come before those with o true, then unpressed before
                // pressed, and finally by child index in the group. Boolean.compareTo orders false
                // before true.
                int iCompareTo = Boolean.valueOf(materialButton.o).compareTo(Boolean.valueOf(materialButton2.o));
                if (iCompareTo == 0 && (iCompareTo = Boolean.valueOf(materialButton.isPressed()).compareTo(Boolean.valueOf(materialButton2.isPressed()))) == 0) {
                    iCompareTo = Integer.compare(materialButtonToggleGroup.indexOfChild(materialButton), materialButtonToggleGroup.indexOfChild(materialButton2));
                }
                return iCompareTo;
            default:
                // Preview outputs sort first, MediaCodec outputs last, everything else between.
                SessionConfig.OutputConfig outputConfig = (SessionConfig.OutputConfig) obj;
                SessionConfig.OutputConfig outputConfig2 = (SessionConfig.OutputConfig) obj2;
                ((SurfaceSorter) this.target).getClass();
                Class cls = outputConfig.e().j;
                // Ranks are 0 for Preview, 1 for other classes and 2 for MediaCodec. For example,
                // Preview against MediaCodec gives 0 - 2 = -2, so the preview output sorts first.
                int firstRank = cls == MediaCodec.class ? 2 : cls == Preview.class ? 0 : 1;
                Class cls2 = outputConfig2.e().j;
                return firstRank - (cls2 == MediaCodec.class ? 2 : cls2 == Preview.class ? 0 : 1);
        }
    }
}
