/*
 * Captures a Uri and an opcode and, when invoked through Function0, passes the Uri to one of ten
 * static calls picked by the opcode, returning that call's result.
 */
package app.dispatch2;

import android.net.Uri;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.actions.UriAction;
import com.braze.ui.actions.brazeactions.BrazeActionParser;

import kotlin.jvm.functions.Function0;

/** Deferred call that takes a Uri, chosen by opcode. */
public final class UriArgThunk implements Function0 {
    public final int $opcode;

    public UriArgThunk(Uri uri, int opcode) {
        $opcode = opcode;
        // The Uri is kept as given and handed on at invoke time, not when the object is built.
        this.uri = uri;
    }

    public final Uri uri;

    @Override
    public final Object invoke() {
        switch ($opcode) {
            case 0: return DefaultBrazeImageLoader.g(uri);
            case 1: return BrazeImageUtils.i(uri);
            case 2: return BrazeImageUtils.c(uri);
            case 3: return BrazeImageUtils.k(uri);
            case 4: return UriAction.i(uri);
            case 5: return BrazeActionParser.g(uri);
            case 6: return BrazeActionParser.f(uri);
            case 7: return BrazeActionParser.i(uri);
            case 8: return BrazeWebViewClient.g(uri);
            // Opcode 9 and every value outside 0 to 8, negatives included, reach this default
            // target.
            default: return BrazeWebViewClient.b(uri);
        }
    }
}
