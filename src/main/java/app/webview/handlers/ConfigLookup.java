/*
 * Holds a long and a config object and, when invoked, passes both to one of two static functions
 * on h: kind 0 to h.b, every other kind to h.a. The call is repeated on each invoke, with no
 * caching.
 */
package app.webview.handlers;

import com.braze.triggers.managers.h;

import kotlin.jvm.functions.Function0;

public final class ConfigLookup implements Function0 {

    public final int kind;

    public final long timestamp;

    public final com.braze.triggers.config.a config;

    public ConfigLookup(long j, com.braze.triggers.config.a config, int i) {
        this.kind = i;
        this.timestamp = j;
        this.config = config;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return h.b(this.timestamp, this.config);
            default:
                return h.a(this.timestamp, this.config);
        }
    }
}
