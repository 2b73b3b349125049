package uk.co.norralio.cyrilor.app.core.util.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/** A view showing [content] that is disposed with the fragment's view. */
fun Fragment.createComposeView(context: Fragment = this, content: @Composable () -> Unit): ComposeView =
    ComposeView(context.requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent(content)
    }

/** The same view as [createComposeView], under the name most fragments call it by. */
fun Fragment.composeView(context: Fragment = this, content: @Composable () -> Unit): ComposeView =
    createComposeView(context, content)

/** The same view as [createComposeView], under the name the routes screen calls it by. */
fun Fragment.composeFragmentView(content: @Composable () -> Unit): ComposeView = createComposeView(this, content)

/** The same view as [createComposeView], under the name the route details screen calls it by. */
fun Fragment.setComposeContent(content: @Composable () -> Unit): ComposeView = createComposeView(this, content)
