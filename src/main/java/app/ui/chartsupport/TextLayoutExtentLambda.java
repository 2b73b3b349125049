/*
 * Finds the largest text extent in a list of TextLayoutResult values held in a State and adds a
 * fixed padding. Mode 0 measures widths and any other mode heights; both unpack the extent from
 * the packed size value and keep the running maximum. An empty list yields just the padding. The
 * state is read on every call, so the result follows the latest layouts.
 */
package app.ui.chartsupport;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TextLayoutExtentLambda implements Function0 {
    public final int mode;
    public final float padding;
    /**
     * Must hold a non-null List of TextLayoutResult; invoke casts both the value and each element.
     */
    public final State layoutResults;

    public TextLayoutExtentLambda(float padding, State layoutResults, int mode) {
        this.mode = mode;
        this.padding = padding;
        this.layoutResults = layoutResults;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    List list = (List) layoutResults.getValue();
                    // An empty list is turned into null so it takes the zero branch; padding 8
                    // then returns 8.0.
                    if (list.isEmpty()) {
                        list = null;
                    }
                    float f;
                    if (list != null) {
                        // Presized to the list length, since collectionSizeOrDefault uses the size
                        // of any Collection and 10 only otherwise.
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // the packed size holds the width in its upper 32 bits
                            arrayList.add(Integer.valueOf((int) (((TextLayoutResult) iterator.next()).size >> 32)));
                        }
                        Iterator iterator2 = arrayList.iterator();
                        if (!iterator2.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Starts from the first width and keeps the larger value, so widths 40, 96
                        // and 72 give 96, and with padding 8 the result is 104.0.
                        int maxValue = ((Number) iterator2.next()).intValue();
                        while (iterator2.hasNext()) {
                            int nextValue = ((Number) iterator2.next()).intValue();
                            if (maxValue < nextValue) {
                                maxValue = nextValue;
                            }
                        }
                        f = maxValue;
                    } else {
                        f = 0.0F;
                    }
                    // The int maximum is widened to float before adding padding, and the sum is
                    // returned boxed.
                    return f + this.padding;
                }
            // Same steps as case 0 but over the lower half of the packed size.
            default:
                {
                    List list = (List) layoutResults.getValue();
                    if (list.isEmpty()) {
                        list = null;
                    }
                    float f;
                    if (list != null) {
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // the packed size holds the height in its lower 32 bits
                            arrayList.add(Integer.valueOf((int) (((TextLayoutResult) iterator.next()).size & 0xffffffffL)));
                        }
                        Iterator iterator2 = arrayList.iterator();
                        if (!iterator2.hasNext()) {
                            throw new NoSuchElementException();
                        }
                        // Heights 18, 24 and 20 give 24, so padding 4 returns 28.0.
                        int maxValue = ((Number) iterator2.next()).intValue();
                        while (iterator2.hasNext()) {
                            int nextValue = ((Number) iterator2.next()).intValue();
                            if (maxValue < nextValue) {
                                maxValue = nextValue;
                            }
                        }
                        f = maxValue;
                    } else {
                        f = 0.0F;
                    }
                    return f + this.padding;
                }
        }
    }
}
