/*
 * Declares a draft repository bound to a Trail subtype, with no methods.
 */
package uk.co.norralio.trail.core.draft.flow;

import uk.co.norralio.trail.core.model.Trail;

public interface FlowDraftRepository<T extends Trail> {
}
