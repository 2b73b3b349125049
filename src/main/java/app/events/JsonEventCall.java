/*
 * Defers a Braze call on a name and a JSONObject until invoked. which 0 goes to event.a.b, and any
 * other value goes to BrazeUser.b.
 */
package app.events;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class JsonEventCall implements Function0 {
    public final int which;
    public final String name;
    public final JSONObject json;

    /**
     * Both arguments are passed on as stored, and the callee's result is returned to the invoker.
     */
    public JsonEventCall(String str, JSONObject jSONObject, int i) {
        this.which = i;
        this.name = str;
        this.json = jSONObject;
    }

    @Override
    public final Object invoke() {
        int i = this.which;
        JSONObject obj = this.json;
        String str = this.name;
        switch (i) {
            case 0:
                return com.braze.models.outgoing.event.a.b(str, obj);
            default:
                return BrazeUser.b(str, obj);
        }
    }
}
