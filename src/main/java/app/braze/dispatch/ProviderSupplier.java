/*
 * Supplies a value with no inputs, picked by the selector alone. Most cases return the result of a
 * static factory or accessor in the Braze events, dispatch-manager or image packages, and case 17
 * creates a new XmlPullParserFactory. Because the selector is the only state, one instance always
 * yields the same kind of value, although each invoke() runs its target again.
 */
package app.braze.dispatch;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import com.braze.images.DefaultBrazeImageLoader;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParserFactory;

public final class ProviderSupplier implements Function0<Object> {
	/**
	 * Values 0 to 28 pick a numbered case; any other value takes the default branch, which returns
	 * null.
	 */
	public final int selector;

	public ProviderSupplier(int selector) {
		this.selector = selector;
	}

	@Override
	public final Object invoke() {
		switch (selector) {
			case 0: return com.braze.events.a.j();
			case 1: return com.braze.events.a.k();
			case 2: return com.braze.events.a.l();
			case 3: return com.braze.events.a.S();
			case 4: return com.braze.events.a.T();
			case 5: return com.braze.events.a.e();
			case 6: return com.braze.events.a.J();
			case 7: return com.braze.events.a.K();
			case 8: return com.braze.events.a.P();
			case 9: return com.braze.events.a.Q();
			case 10: return com.braze.events.a.Y();
			case 11: return com.braze.events.a.Z();
			case 12: return com.braze.events.a.c();
			case 13: return com.braze.events.a.d();
			case 14: return com.braze.events.a.V();
			case 15: return com.braze.events.a.W();
			case 16: return com.braze.events.d.b();
			// Builds a new factory on every call, unlike the cases that read an existing value.
			case 17: return XmlPullParserFactory.newInstance();
			case 18: return com.braze.events.internal.dispatchmanager.a.a();
			case 19: {
				// Returns the current value of the static ForgetfulRetainedValuesStore.a field
				// rather than constructing a store.
				StaticProvidableCompositionLocal staticCompositionLocalOf = LocalRetainedValuesStoreKt.a;
				return ForgetfulRetainedValuesStore.a;
			}
			case 20: return DefaultBrazeImageLoader.c();
			case 21: return DefaultBrazeImageLoader.n();
			case 22: return DefaultBrazeImageLoader.o();
			case 23: return com.braze.images.a.b();
			case 24: return com.braze.images.c.a();
			case 25: return com.braze.images.d.a();
			case 26: return com.braze.images.d.b();
			case 27: return com.braze.images.d.c();
			case 28: return com.braze.images.d.d();
			default: {
				// The default branch returns null, so a caller using a selector above 28 or below
				// 0 must handle a null result.
				StaticProvidableCompositionLocal staticCompositionLocalOf = SaveableStateRegistryKt.a;
				return null;
			}
		}
	}
}
