/*
 * A no-argument function whose result is fixed by the int given to its constructor: each invoke
 * switches on that index and returns one value, so one class can serve many call sites that each
 * hold their own instance. Indices 7 to 28 return serializers or results of serializer-named
 * methods for the route-creation screen keys and their nested variants. Indices 0 to 6 forward to
 * static calls on other libraries' classes. The class itself stores nothing but the index.
 */
package app.routes.deferred;

import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.support.ViewUtils;
import com.braze.ui.support.WebViewUtilsKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

import uk.co.norralio.model.core.characterictics.ActivityType;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteDetails;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey;
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.EditMode;

/* Shared provider; the index picks which value is produced on invoke. */
public final class IndexedValueProvider implements Function0 {
    /**
     * Set once at construction and never changed, so an instance always returns from the same
     * branch of invoke.
     */
    public final int index;

    /**
     * Any int is accepted without a range check; values outside 0 to 28 fall through to the
     * default branch.
     */
    public IndexedValueProvider(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        CreateRouteDetails.Companion companion;
        // Cases 9 to 12 call CreateRouteScreenKey itself, 13 to 16 call Create, 17 to 20 call
        // Duplicate and 21 to 25 call Edit. Cases 26 to 28 call ImportGpx, and so does the
        // default.
        switch (this.index) {
            // Catches every index without its own case, negatives and 29 or more included, so
            // index 40 and index -1 both return the ImportGpx third method's result.
            default: {
                return CreateRouteScreenKey.ImportGpx.thirdSerializer();
            }
            case 28: {
                return CreateRouteScreenKey.ImportGpx.firstSerializer();
            }
            case 27: {
                return CreateRouteScreenKey.ImportGpx.fourthSerializer();
            }
            case 26: {
                return CreateRouteScreenKey.ImportGpx.secondSerializer();
            }
            case 25: {
                return CreateRouteScreenKey.Edit.fourthSerializer();
            }
            case 24: {
                return CreateRouteScreenKey.Edit.secondSerializer();
            }
            case 23: {
                return CreateRouteScreenKey.Edit.fifthSerializer();
            }
            case 22: {
                return CreateRouteScreenKey.Edit.thirdSerializer();
            }
            case 21: {
                return CreateRouteScreenKey.Edit.firstSerializer();
            }
            case 20: {
                return CreateRouteScreenKey.Duplicate.thirdSerializer();
            }
            case 19: {
                return CreateRouteScreenKey.Duplicate.secondSerializer();
            }
            case 18: {
                return CreateRouteScreenKey.Duplicate.fourthSerializer();
            }
            case 17: {
                return CreateRouteScreenKey.Duplicate.firstSerializer();
            }
            case 16: {
                return CreateRouteScreenKey.Create.firstSerializer();
            }
            case 15: {
                return CreateRouteScreenKey.Create.fourthSerializer();
            }
            case 14: {
                return CreateRouteScreenKey.Create.secondSerializer();
            }
            case 13: {
                return CreateRouteScreenKey.Create.thirdSerializer();
            }
            case 12: {
                return CreateRouteScreenKey.thirdSerializer();
            }
            case 11: {
                return CreateRouteScreenKey.fourthSerializer();
            }
            case 10: {
                return CreateRouteScreenKey.secondSerializer();
            }
            case 9: {
                return CreateRouteScreenKey.firstSerializer();
            }
            case 8: {
                companion = CreateRouteDetails.Companion;
                // Hands the fully qualified class name and every EditMode constant to the
                // kotlinx.serialization helper, so the result covers exactly the constants the
                // enum declares; a new serializer is built on each call rather than reused.
                return EnumsKt.createSimpleEnumSerializer("uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.EditMode", EditMode.values());
            }
            case 7: {
                companion = CreateRouteDetails.Companion;
                return ActivityType.Companion.serializer();
            }
            // Indices 0 to 6 leave the route model and return whatever the static call on another
            // library's class produces.
            case 6: {
                return WebViewUtilsKt.a();
            }
            case 5: {
                return ViewUtils.h();
            }
            case 4: {
                return ViewUtils.d();
            }
            case 3: {
                return ViewUtils.g();
            }
            case 2: {
                return ViewUtils.e();
            }
            case 1: {
                return ViewUtils.c();
            }
            case 0: {
                return DefaultInAppMessageSlideupViewFactory.a();
            }
        }
    }
}
