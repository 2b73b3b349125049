package helpers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * What `activityViewModels()` reads from a fragment's activity: its view model store and its default factory. The
 * fragment must be attached (requireActivity throws otherwise); [expression] is the read's source text, kept by the
 * callers for its error message.
 */
object ActivityViewModelAccess {
    fun requireActivityViewModelStore(fragment: Fragment, expression: String): ViewModelStore =
        fragment.requireActivity().viewModelStore

    fun requireActivityViewModelProviderFactory(fragment: Fragment, expression: String): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
