/*
 * Tests membership: invoke() returns whether items contains the given object, boxed as a Boolean,
 * and both branches give the same answer whatever kind is.
 */
package app.collections;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class CollectionContainsPredicate implements Function1 {
	public final int kind;

	public final Collection items;

	public CollectionContainsPredicate(int kind, Collection items) {
		this.kind = kind;
		this.items = items;
	}

	@Override
	public final Object invoke(Object object) {
		Collection collection = this.items;
		switch (kind) {
			case 0: return collection.contains(object);
			default: return collection.contains(object);
		}
	}
}
