/*
 * Defers one of thirty fixed two-argument calls until invoke() runs. The constructor only stores a
 * selector and two untyped operands. invoke() casts both operands to the types that selector's
 * target expects and forwards them, returning the target's result, or Unit.INSTANCE for the
 * callback cases. Nothing is checked at construction, so a selector paired with operands of the
 * wrong types surfaces only as a ClassCastException when invoke() runs.
 */
package app.braze.dispatch;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.compose.material3.TimePickerState;

import com.braze.enums.DataStoreKey;
import com.braze.events.internal.t;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.b0_2;
import com.braze.managers.c1;
import com.braze.managers.i;
import com.braze.managers.m_2;
import com.braze.managers.q_2;
import com.braze.managers.t0;
import com.braze.managers.y0;
import com.braze.models.Banner;
import com.braze.models.k_2;
import com.braze.requests.framework.h;
import com.braze.storage.BannersDataStoreProvider;
import com.braze.storage.ContentCardsDataStoreProvider;
import com.braze.storage.DataStoreProvider;
import com.braze.storage.DustDataStoreProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.ContextScope;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.co.norralio.map.model.MapProvider;
import uk.co.norralio.material.component.card.model.NoLocationAction;
import uk.co.norralio.cyrilor.app.feature.activities.screen.list.model.ActivityHistoryItemDetails;

public final class BoundInvoker implements Function0<Object> {
	/**
	 * Values 0 through 28 pick a numbered case; any other value, negatives included, runs the
	 * default branch, which treats the operands as a Context and a DustDataStoreProvider.
	 */
	public final int selector;

	/**
	 * Passed as the first argument of the selected call, or, in cases 12, 15, 19 and 21, is itself
	 * the function being called; its runtime type must match that case's cast.
	 */
	public final Object first;

	/**
	 * Second operand; cases 12, 19 and 21 hand it unchanged to the Function1 in first, and case 15
	 * reads two values from it.
	 */
	public final Object second;

	public BoundInvoker(int selector, Object first, Object second) {
		this.selector = selector;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke() {
		switch (selector) {
			// The operand is cast to HashSet before being viewed as a Set, so second must really
			// be a HashSet; any other Set implementation throws ClassCastException here.
			case 0: return com.braze.events.b.a((Class) first, (Set) (HashSet) second);
			case 1: return DefaultBrazeImageLoader.b((String) first, (DefaultBrazeImageLoader) second);
			case 2: return DefaultBrazeImageLoader.d((Map.Entry) first, (Uri) second);
			case 3: return b0_2.a((String) first, (b0_2) second);
			case 4: return c1.a((t) first, (y0) second);
			case 5: return com.braze.managers.f.a((String) first, (View) second);
			case 6: return com.braze.managers.f.a((com.braze.managers.c) first, (String) second);
			case 7: return i.a((String) first, (Banner) second);
			case 8: return i.a((i) first, (List) second);
			case 9: return m_2.a((m_2) first, (String) second);
			case 10: return q_2.a((q_2) first, (k_2) second);
			case 11: return t0.a((List) first, (ArrayList) second);
			// The callback's own result is dropped, and Unit.INSTANCE is returned so invoke()
			// still yields a non-null value.
			case 12: ((Function1) first).invoke((ActivityHistoryItemDetails) second); return Unit.INSTANCE;
			case 13: return com.braze.models.outgoing.event.a.b((String) first, (com.braze.enums.f) second);
			case 14: return com.braze.models.outgoing.event.a.b((String) first, (String[]) second);
			// Calls b() and then a() on the same TimePickerState and passes the two results, in
			// that order, as the Function2's first and second arguments.
			case 15: { ((Function2) first).invoke(((TimePickerState) second).b(), ((TimePickerState) second).a()); return Unit.INSTANCE; }
			case 16: return com.braze.requests.d.a((com.braze.requests.d) first, (JSONObject) second);
			case 17: return com.braze.requests.d.a((com.braze.requests.d) first, (JSONArray) second);
			case 18: return com.braze.requests.d.a((com.braze.requests.d) first, (com.braze.models.response.m_2) second);
			case 19: ((Function1) first).invoke((NoLocationAction) second); return Unit.INSTANCE;
			case 20: return com.braze.requests.framework.queue.c.a((com.braze.requests.f) first, (h) second);
			case 21: ((Function1) first).invoke((MapProvider) second); return Unit.INSTANCE;
			case 22: return BannersDataStoreProvider.g((Context) first, (BannersDataStoreProvider) second);
			case 23: return ContentCardsDataStoreProvider.g((Context) first, (ContentCardsDataStoreProvider) second);
			case 24: return DataStoreProvider.d((DataStoreKey) first, (Boolean) second);
			case 25: return DataStoreProvider.c((DataStoreKey) first, (String) second);
			case 26: return DataStoreProvider.f((DataStoreProvider) first, (String) second);
			case 27: return DataStoreProvider.b((DataStoreKey) first, (Integer) second);
			case 28: return ((DataStoreProvider.Companion) null).b((String) first, (ContextScope) second);
			// Catch-all for every selector outside 0 to 28, so a mistyped selector lands here
			// rather than failing with a missing case.
			default: return DustDataStoreProvider.g((Context) first, (DustDataStoreProvider) second);
		}
	}
}
