/*
 * Holds a Class and defers a one-argument static call on it: selectors 0 to 2 go to
 * com.braze.events.d, 3 to Braze.g0, and any other value to Braze.E1.
 */
package app.braze.dispatch;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class ClassSupplier implements Function0<Object> {
	public final int selector;

	public final Class type;

	public ClassSupplier(int selector, Class type) {
		this.selector = selector;
		this.type = type;
	}

	@Override
	public final Object invoke() {
		switch (selector) {
			case 0: return com.braze.events.d.d(type);
			case 1: return com.braze.events.d.b(type);
			case 2: return com.braze.events.d.c(type);
			case 3: return Braze.g0(type);
			default: return Braze.E1(type);
		}
	}
}
