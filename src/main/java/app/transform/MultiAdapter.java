/*
 * Bundles many small callbacks into one class whose kind number picks the behaviour inside
 * whichever interface method a library calls: Rx consumers that log errors, Rx mapping functions,
 * Firebase component factories, a colour transfer function and a boolean predicate. The kind is
 * the only state and is fixed at construction. Each method switches on it separately, so a kind
 * that has no case in the method being called falls into that method's default branch. For
 * example, kind 28 handed to accept is treated as a Throwable and logged as an impressions read
 * failure.
 */
package app.transform;

import android.util.Log;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.events.EventHandler;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.maybe.MaybeEmpty;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;

public final class MultiAdapter
        implements
        ComponentFactory,
        Easing,
        Predicate,
        DoubleFunction,
        Transformer,
        Function,
        EventHandler,
        Consumer,
        OnSuccessListener {

    /**
     * Shared across every interface method. The same number can mean different work depending on
     * which method is called.
     */
    public final int kind;

    public MultiAdapter(int kind) {
       super();
       this.kind = kind;
    }

    /**
     * Returns the fraction unchanged for every kind, so as an Easing it behaves linearly; for
     * example, 0.3 maps to 0.3.
     */
    @Override // androidx.compose.animation.core.Easing
    public float transform(float fraction) {
        CubicBezierEasing easing = EasingKt.a;
        return fraction;
    }

    /**
     * Kinds 6 and 7 write fixed messages to the Android log under the FIAM.Headless tag. Kinds 15,
     * 16, 18, 21 and the default pass a formatted message to Logging.a.
     */
    @Override // io.reactivex.functions.Consumer
    public void accept(Object input) {
        switch (kind) {
            case 6: {
                Throwable error = (Throwable) input;
                Log.e("FIAM.Headless", "Impression store write failure");
                break;
            }
            case 7: {
                Throwable error = (Throwable) input;
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                break;
            }
            case 11: {
                String token = (String) input;
                break;
            }
            case 12: {
                Boolean result = (Boolean) input;
                break;
            }
            case 14: {
                FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) input;
                Locale locale = Locale.US;
                response.t().size();
                break;
            }
            case 15: {
                Throwable error = (Throwable) input;
                // If the error's message is "timeout", this logs "Service fetch error: timeout". A
                // null message is formatted as "null" rather than throwing.
                String logMessage = String.format("Service fetch error: %s", error.getMessage());
                Logging.a(logMessage);
                break;
            }
            case 16: {
                Throwable error = (Throwable) input;
                String logMessage = String.format("Cache write error: %s", error.getMessage());
                Logging.a(logMessage);
                break;
            }
            case 18: {
                Throwable error = (Throwable) input;
                String logMessage = String.format("Impression store read fail: %s", error.getMessage());
                Logging.a(logMessage);
                break;
            }
            case 20: {
                FetchEligibleCampaignsResponse content = (FetchEligibleCampaignsResponse) input;
                break;
            }
            case 21: {
                Throwable error = (Throwable) input;
                String logMessage = String.format("Cache read error: %s", error.getMessage());
                Logging.a(logMessage);
                break;
            }
            // Reached by every unlisted kind, so its input must also be a Throwable. Otherwise the
            // cast throws.
            default: {
                Throwable exception = (Throwable) input;
                String logMessage = String.format("Impressions store read fail: %s", exception.getMessage());
                Logging.a(logMessage);
                break;
            }
        }
    }

    /**
     * Each case casts the input to the type that stage of the Rx chain delivers and returns the
     * mapped value.
     */
    @Override // io.reactivex.functions.Function
    public Object apply(Object input) {
        switch (kind) {
            case 0: {
                CrashlyticsReport report = (CrashlyticsReport) input;
                CrashlyticsReportJsonTransform transform = DataTransportCrashlyticsReportSender.TRANSFORM;
                transform.getClass();
                // Serialises the report to a JSON string, then encodes it as UTF-8 so the
                // transport receives raw bytes.
                String jsonStr = CrashlyticsReportJsonTransform.CRASHLYTICS_REPORT_JSON_ENCODER.encode(report);
                Charset utf8 = Charset.forName("UTF-8");
                byte[] jsonBytes = jsonStr.getBytes(utf8);
                return jsonBytes;
            }
            case 8: {
                CampaignImpressionList impressionList = (CampaignImpressionList) input;
                List<CampaignImpression> list = impressionList.r();
                return list;
            }
            case 9: {
                List<CampaignImpression> list = (List<CampaignImpression>) input;
                // A null list throws a NullPointerException with the message "source is null".
                // Otherwise the Observable emits each impression in list order.
                ObjectHelper.requireNonNull(list, "source is null");
                ObservableFromIterable observable = new ObservableFromIterable(list);
                return observable;
            }
            case 10: {
                CampaignImpression content = (CampaignImpression) input;
                String campaignId = content.s();
                return campaignId;
            }
            case 17: {
                Throwable error = (Throwable) input;
                // Any error becomes a Completable that completes at once, so the error does not
                // reach downstream subscribers.
                Completable completable = CompletableEmpty.INSTANCE;
                return completable;
            }
            case 22: {
                CampaignProto$ThickContent content = (CampaignProto$ThickContent) input;
                int format = content.q().u().ordinal();
                // Only ordinals 0 to 3 of the nested value pass through as a one-item Maybe. Any
                // higher ordinal yields an empty Maybe, which drops that content from the stream.
                if (format != 0 && format != 1 && format != 2 && format != 3) {
                    MaybeEmpty empty = MaybeEmpty.INSTANCE;
                    return empty;
                } else {
                    Maybe maybe = Maybe.just(content);
                    return maybe;
                }
            }
            default: {
                // Passes a byte array through unchanged. The cast still rejects any other input
                // type with a ClassCastException.
                byte[] bytes = (byte[]) input;
                return bytes;
            }
        }
    }

    /**
     * Kinds 1, 2 and 3 each pick a different TransportRegistrar factory. Every other kind builds
     * through FirebaseInstallationsRegistrar.
     */
    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 1: {
                return TransportRegistrar.c(container);
            }
            case 2: {
                return TransportRegistrar.b(container);
            }
            case 3: {
                return TransportRegistrar.a(container);
            }
            default: {
                return FirebaseInstallationsRegistrar.a(container);
            }
        }
    }

    /**
     * The two branches are inverses of each other. Each is piecewise, linear near zero and a power
     * curve above a threshold, and copySign keeps negative components symmetric.
     */
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double component) {
        switch (kind) {
            case 28: {
                float[] primaries = ColorSpaces.a;
                double abs = component < 0.0 ? -component : component;
                // This threshold is the default branch's 0.04045 times 0.0774, so both functions
                // switch pieces at matching points. Tracing the default branch, 0.5 maps to
                // (0.9479 × 0.5 + 0.0521)^2.4, about 0.214, and this branch maps 0.214 back to
                // about 0.5.
                if (abs >= 0.0031308049535603718) {
                    return Math.copySign((Math.pow(abs, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991, component);
                } else {
                    return Math.copySign(abs / 0.07739938080495357, component);
                }
            }
            default: {
                float[] primaries = ColorSpaces.a;
                double abs = component < 0.0 ? -component : component;
                // Below the threshold the result is linear. For example, -0.02 maps to -0.02 ×
                // 0.0774, about -0.00155.
                if (abs >= 0.04045d) {
                    return Math.copySign(Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d), component);
                }
                return Math.copySign(0.07739938080495357d * abs, component);
            }
        }
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object result) {
        String token = (String) result;
    }

    /**
     * Returns the negation of the boolean for every kind, so only false values pass the filter. A
     * null input throws during unboxing.
     */
    @Override // io.reactivex.functions.Predicate
    public boolean test(Object obj) {
        switch (kind) {
            case 13:
                return !((Boolean) obj).booleanValue();
            default:
                return !((Boolean) obj).booleanValue();
        }
    }
}
