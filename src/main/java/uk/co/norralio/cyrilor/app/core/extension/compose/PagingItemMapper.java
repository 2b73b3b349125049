/*
 * Turns a list index into row content for a paging list: it peeks at the already loaded snapshot
 * and falls back to a placeholder key when that slot is empty.
 */
package uk.co.norralio.cyrilor.app.core.extension.compose;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.paging.ItemSnapshotList;
import androidx.paging.compose.LazyPagingItems;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagingItemMapper implements Function1 {
    public final LazyPagingItems pagingItems;
    public final Function2 itemContent;

    public PagingItemMapper(LazyPagingItems pagingItems, Function2 itemContent) {
        this.pagingItems = pagingItems;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object index) {
        Integer boxedIndex = (Integer) index;
        int it = boxedIndex;
        // Reads the current snapshot directly so no page load is triggered
        Object item = this.pagingItems.getItemSnapshotList().get(it);
        // A null entry means no item is loaded there yet; index 4 in that state returns
        // PagingPlaceholderKey(4), and itemContent is not called.
        if (item == null) {
            return new PagingPlaceholderKey(it);
        }
        return this.itemContent.invoke(boxedIndex, item);
    }
}
