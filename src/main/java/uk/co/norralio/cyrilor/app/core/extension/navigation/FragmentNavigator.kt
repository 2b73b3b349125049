package uk.co.norralio.cyrilor.app.core.extension.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator

/**
 * The Navigator of the nav controller that hosts this fragment (its NavHostFragment, or the one
 * registered on its view's parents), looked up on first use.
 */
fun Fragment.lazyNavigator(): Lazy<Navigator> = lazy { Navigator(NavHostFragment.findNavController(this)) }

/** The same navigator as [lazyNavigator], under the name the saved and routes screens call it by. */
fun Fragment.fragmentNavigator(): Lazy<Navigator> = lazyNavigator()

/** The same navigator as [lazyNavigator], under the name the details and create screens call it by. */
fun Fragment.navigatorLazy(): Lazy<Navigator> = lazyNavigator()
