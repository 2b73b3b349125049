package uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** Whether the list is loading its items from the start (a first load or a refresh). */
fun <T : Any> LazyPagingItems<T>.isLoading(): Boolean = loadState.refresh is LoadState.Loading
