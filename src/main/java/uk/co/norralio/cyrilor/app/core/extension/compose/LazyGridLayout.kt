/*
 * Adapts paging items to a lazy grid: one cell per position, each given its index and the item
 * from LazyPagingItems, null while still a placeholder.
 */
package uk.co.norralio.cyrilor.app.core.extension.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

inline fun <T : Any> LazyGridScope.itemsIndexed(
    pagingItems: LazyPagingItems<T>,
    noinline key: ((index: Int, item: T) -> Any)? = null,
    noinline itemContent: @Composable LazyGridItemScope.(index: Int, item: T?) -> Unit
) = items(pagingItems.itemCount, key = key?.let { PagingItemMapper(pagingItems, it) as (Int) -> Any }, itemContent = { index ->
    itemContent(this, index, pagingItems[index])
})
