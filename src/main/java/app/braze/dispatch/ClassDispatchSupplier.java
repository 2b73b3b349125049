/*
 * Defers a call on a Class and a com.braze.events.d instance: selector 0 runs d.a and any other
 * value runs d.b. The constructor takes the selector last, unlike the field order.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

public final class ClassDispatchSupplier implements Function0<Object> {
	public final int selector;

	public final Class type;

	public final com.braze.events.d manager;

	public ClassDispatchSupplier(Class type, com.braze.events.d manager, int selector) {
		this.selector = selector;
		this.type = type;
		this.manager = manager;
	}

	@Override
	public final Object invoke() {
		switch (selector) {
			case 0: return com.braze.events.d.a(type, manager);
			default: return com.braze.events.d.b(type, manager);
		}
	}
}
