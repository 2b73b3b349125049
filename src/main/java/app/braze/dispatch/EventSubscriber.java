/*
 * Adapts one event-manager handler to the IEventSubscriber callback. trigger() casts the incoming
 * event to the type the selector names and passes it, with the stored eventManager, to the
 * matching overload of com.braze.events.a.a. Each selector is tied to one event class, so the
 * object passed in must be of that case's type or the cast throws ClassCastException. Any handler
 * result is dropped, since trigger() returns nothing.
 */
package app.braze.dispatch;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0;
import com.braze.events.internal.e0_2;
import com.braze.events.internal.f0_2;
import com.braze.events.internal.g0_2;
import com.braze.events.internal.h0_2;
import com.braze.events.internal.i;
import com.braze.events.internal.l_2;
import com.braze.events.internal.m_2;
import com.braze.events.internal.n_2;
import com.braze.events.internal.w;
import com.braze.events.internal.y;
import com.braze.events.internal.z_2;

public final class EventSubscriber implements IEventSubscriber {
	/**
	 * Values 0 to 17 pick a numbered case; anything else treats the event as
	 * com.braze.events.internal.f.
	 */
	public final int selector;

	/**
	 * Passed as the first argument to every handler; it is not checked for null here.
	 */
	public final com.braze.events.a eventManager;

	public EventSubscriber(com.braze.events.a eventManager, int selector) {
		this.selector = selector;
		this.eventManager = eventManager;
	}

	@Override
	public final void trigger(Object any) {
		switch (selector) {
			case 0: com.braze.events.a.a(eventManager, (com.braze.events.internal.d) any); break;
			case 1: com.braze.events.a.a(eventManager, (com.braze.events.internal.e_2) any); break;
			case 2: com.braze.events.a.a(eventManager, (z_2) any); break;
			case 3: com.braze.events.a.a(eventManager, (h0_2) any); break;
			case 4: com.braze.events.a.a(eventManager, (g0_2) any); break;
			case 5: com.braze.events.a.a(eventManager, (com.braze.events.internal.a) any); break;
			case 6: com.braze.events.a.a(eventManager, (i) any); break;
			case 7: com.braze.events.a.a(eventManager, (com.braze.events.internal.g) any); break;
			// The only case with an extra argument: null goes in the second slot and the event,
			// cast to Throwable, goes third.
			case 8: com.braze.events.a.a(eventManager, null, (Throwable) any); break;
			case 9: com.braze.events.a.a(eventManager, (a0) any); break;
			case 10: com.braze.events.a.a(eventManager, (n_2) any); break;
			case 11: com.braze.events.a.a(eventManager, (f0_2) any); break;
			case 12: com.braze.events.a.a(eventManager, (l_2) any); break;
			case 13: com.braze.events.a.a(eventManager, (e0_2) any); break;
			case 14: com.braze.events.a.a(eventManager, (y) any); break;
			case 15: com.braze.events.a.a(eventManager, (m_2) any); break;
			case 16: com.braze.events.a.a(eventManager, (w) any); break;
			// The only case whose event type comes from com.braze.exceptions rather than
			// com.braze.events.internal.
			case 17: com.braze.events.a.a(eventManager, (com.braze.exceptions.b) any); break;
			default: com.braze.events.a.a(eventManager, (com.braze.events.internal.f) any);
		}
	}
}
