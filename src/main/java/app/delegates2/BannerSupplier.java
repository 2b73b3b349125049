package app.delegates2;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

/** Supplies a value computed from the captured banner, the call chosen by {@code kind}. */
public final class BannerSupplier implements Function0 {
    public final int kind;
    public final Banner banner;

    public BannerSupplier(Banner banner, int i) {
        this.kind = i;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls i.a and kind 1 calls i.c. Kind 2 and every other value call i.b on the same
        // captured banner.
        switch (this.kind) {
            case 0:
                return com.braze.managers.i.a(this.banner);
            case 1:
                return com.braze.managers.i.c(this.banner);
            default:
                return com.braze.managers.i.b(this.banner);
        }
    }
}
