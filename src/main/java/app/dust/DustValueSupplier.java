package app.dust;

import com.braze.communication.dust.i;

import kotlin.jvm.functions.Function0;

public final class DustValueSupplier implements Function0 {
    public final int selector;
    public final i dust;

    public DustValueSupplier(i dust, int selector) {
        this.selector = selector;
        this.dust = dust;
    }

    // Picks one of the dust accessors by selector; any other value falls back to i.a
    @Override
    public final Object invoke() {
        int kind = selector;
        // Selector 0 maps to i.b, 1 to i.c and 2 to i.d; the letters are shifted against the
        // numbers.
        return kind != 0 ? kind != 1 ? kind != 2 ? i.a(dust) : i.d(dust) : i.c(dust) : i.b(dust);
    }
}
