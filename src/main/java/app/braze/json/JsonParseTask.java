/*
 * Wraps a single JSONObject and defers handing it to one of twenty-four calls, chosen by the
 * selector, across the Braze models, storage, support, trigger and communication packages. The
 * object is held by reference, so invoke() reads whatever it contains at call time, not at
 * construction.
 */
package app.braze.json;

import com.braze.Braze;
import com.braze.communication.dust.i;
import com.braze.enums.CardKey;
import com.braze.managers.x0_2;
import com.braze.models.dust.c;
import com.braze.models.response.g;
import com.braze.models.response.m_2;
import com.braze.storage.l_2;
import com.braze.storage.u1_2;
import com.braze.support.n_2;
import com.braze.support.r_2;
import com.braze.triggers.actions.f;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonParseTask implements Function0<Object> {
	/**
	 * Values 0 to 22 pick a numbered case; any other value hands the JSON to
	 * com.braze.communication.dust.i.a.
	 */
	public final int selector;

	public final JSONObject json;

	public JsonParseTask(JSONObject json, int selector) {
		this.selector = selector;
		this.json = json;
	}

	@Override
	public final Object invoke() {
		switch (selector) {
			case 0: return ((CardKey.Companion) null).a(json);
			case 1: return x0_2.a(json);
			case 2: return c.b(json);
			case 3: return g.a(json);
			case 4: return g.b(json);
			case 5: return m_2.k(json);
			case 6: return l_2.b(json);
			case 7: return l_2.c(json);
			case 8: return l_2.d(json);
			case 9: return l_2.e(json);
			// The only case that passes a fixed key, "ab_install_attribution", ahead of the JSON.
			case 10: return u1_2.a("ab_install_attribution", json);
			case 11: return com.braze.support.m_2.b(json);
			case 12: return n_2.b(json);
			case 13: return n_2.a(json);
			case 14: return r_2.a(json);
			case 15: return r_2.b(json);
			case 16: return r_2.c(json);
			case 17: return com.braze.triggers.actions.c.a(json);
			case 18: return f.a(json);
			case 19: return com.braze.triggers.utils.c.a(json);
			case 20: return com.braze.triggers.utils.c.b(json);
			case 21: return com.braze.models.a.b(json);
			case 22: return Braze.M2(json);
			default: return i.a(json);
		}
	}
}
