/*
 * Hands out serializers, and a few other values, from one Function0 class by branching on an int
 * fixed at construction. Each invoke runs its branch again and keeps no result. The kinds cover
 * image and media model serializers, several static getters on com.braze.triggers classes, the
 * four JSON element subtype serializers, and the start of the ActivityFilter hierarchy.
 */
package app.model.serializers;

import com.braze.triggers.managers.f;
import com.braze.triggers.managers.h;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import uk.co.norralio.model.image.Image;
import uk.co.norralio.model.image.OsImageSource;
import uk.co.norralio.model.media.Associations;
import uk.co.norralio.model.media.MediaResponse;
import uk.co.norralio.model.media.Origin;
import uk.co.norralio.model.route.ActivityFilter;

public final class ModelFactorySupplier implements Function0 {

    /**
     * Picks the branch of invoke; it cannot change after construction, so an instance yields the
     * same kind of value on every call.
     */
    public final int kind;

    public ModelFactorySupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Image.createFirstChildSerializer();
            case 1:
                return Image.createSecondChildSerializer();
            case 2:
                return OsImageSource.createSerializer();
            case 3:
                return com.braze.triggers.config.b.b();
            case 4:
                return com.braze.triggers.config.c.b();
            case 5:
                return Associations.createSerializer();
            case 6:
                return MediaResponse.createSerializer();
            case 7:
                return Origin.createSerializer();
            case 8:
                return com.braze.triggers.managers.a.b();
            case 9:
                return com.braze.triggers.managers.a.a();
            case 10:
                return com.braze.triggers.managers.b.a();
            case 11:
                return com.braze.triggers.managers.c.a();
            case 12:
                return f.n();
            case 13:
                return f.e();
            case 14:
                return f.f();
            case 15:
                return f.h();
            case 16:
                return f.c();
            case 17:
                return f.i();
            case 18:
                return f.m();
            case 19:
                return f.j();
            case 20:
                return f.k();
            case 21:
                return f.d();
            case 22:
                return h.b();
            case 23:
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.a;
                // Cases 23 to 26 return a value already held in a static field, so repeated calls
                // return that same object rather than building a new one.
                return JsonPrimitiveSerializer.b;
            case 24:
                JsonElementSerializer jsonElementSerializer2 = JsonElementSerializer.a;
                return JsonNullSerializer.b;
            case 25:
                JsonElementSerializer jsonElementSerializer3 = JsonElementSerializer.a;
                return JsonObjectSerializer.b;
            case 26:
                JsonElementSerializer jsonElementSerializer4 = JsonElementSerializer.a;
                return JsonArraySerializer.b;
            case 27:
                // Cases 27 and 28 give the ActivityFilter base and its All subtype; further
                // subtypes come from ActivityFilterSupplier kinds 0 to 4.
                return ActivityFilter.createSerializer();
            case 28:
                return ActivityFilter.All.createSerializer();
            default:
                // Reached by 29 and by every value outside 0 to 28, negatives included, so no kind
                // throws here; they all get the Hiking serializer.
                return ActivityFilter.Hiking.createSerializer();
        }
    }
}
