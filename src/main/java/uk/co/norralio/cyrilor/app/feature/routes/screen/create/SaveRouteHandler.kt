/*
 * Applies the outcome of saving a route to the route view model's draft mode.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.DraftMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.model.SaveRouteStateHandle

internal class SaveRouteHandler(private val fragment: CreateRouteFragment) : Function1<SaveRouteStateHandle, Unit> {
    override fun invoke(saveStateHandle: SaveRouteStateHandle) {
        val vm = fragment.createRouteViewModel
        // A result that asks to remove the draft sets Remove directly; otherwise the previous
        // draft mode is reapplied through applyDraftMode.
        if (saveStateHandle.removeDraft) {
            vm.draftMode = DraftMode.Remove
        } else {
            vm.applyDraftMode(vm.previousDraftMode)
        }
    }
}
