/*
 * Defers one call that takes the stored trigger action as its only argument. Selector 0 goes to
 * com.braze.events.a, 1 to triggers.managers.a, 2 and 3 to managers.b, and 4 to 6 plus any other
 * value to managers.f.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

public final class TriggerActionSupplier implements Function0<Object> {
	public final int selector;

	public final com.braze.triggers.actions.a triggerAction;

	/**
	 * The selector comes last here, unlike the field order.
	 */
	public TriggerActionSupplier(com.braze.triggers.actions.a triggerAction, int selector) {
		this.selector = selector;
		this.triggerAction = triggerAction;
	}

	@Override
	public final Object invoke() {
		switch (selector) {
			case 0: return com.braze.events.a.a(triggerAction);
			case 1: return com.braze.triggers.managers.a.a(triggerAction);
			case 2: return com.braze.triggers.managers.b.b(triggerAction);
			case 3: return com.braze.triggers.managers.b.c(triggerAction);
			case 4: return com.braze.triggers.managers.f.d(triggerAction);
			case 5: return com.braze.triggers.managers.f.f(triggerAction);
			case 6: return com.braze.triggers.managers.f.g(triggerAction);
			default: return com.braze.triggers.managers.f.c(triggerAction);
		}
	}
}
