/*
 * Defers a call on the stored Class and argument: selector 0 calls com.braze.events.d.a, and every
 * other selector calls com.braze.events.d.b, with the same two values.
 */
package app.braze.dispatch;

import kotlin.jvm.functions.Function0;

public final class ClassArgumentSupplier implements Function0<Object> {
	public final int selector;

	public final Class type;

	public final Object argument;

	public ClassArgumentSupplier(int selector, Class type, Object argument) {
		this.selector = selector;
		this.type = type;
		this.argument = argument;
	}

	@Override
	public final Object invoke() {
		switch (selector) {
			case 0: return com.braze.events.d.a(type, argument);
			default: return com.braze.events.d.b(type, argument);
		}
	}
}
