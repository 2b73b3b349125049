/*
 * Produces kotlinx serializers on demand, with the int given at construction choosing what each
 * invoke call returns. Indexes 0 to 2 build object serializers for three SupportDestination
 * singletons, 3 to 9 delegate to static methods on d, h and i, and every other value falls through
 * to the TipsDestination.List serializer.
 */
package app.navigation.support;

import com.braze.communication.dust.d;
import com.braze.communication.dust.h;
import com.braze.communication.dust.i;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination;
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips.TipsDestination;

public final class DestinationSerializerFactory implements Function0 {
    /**
     * Fixed for the life of the instance. For example, 5 always returns h.d(), while 10 and -1
     * both reach the default branch.
     */
    public final int index;

    public DestinationSerializerFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Each call builds a new ObjectSerializer. The serial name string identifies the
                // type in encoded data, decoding yields the given INSTANCE, and the empty array
                // attaches no annotations.
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination.About", SupportDestination.About.INSTANCE, new Annotation[0]);
            case 1:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination.MapLegends", SupportDestination.MapLegends.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination.Support", SupportDestination.Support.INSTANCE, new Annotation[0]);
            case 3:
                return d.a();
            case 4:
                return h.a();
            case 5:
                return h.d();
            case 6:
                return h.b();
            case 7:
                return h.c();
            case 8:
                return h.e();
            case 9:
                return i.a();
            default:
                return new ObjectSerializer<>("uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips.TipsDestination.List", TipsDestination.List.INSTANCE, new Annotation[0]);
        }
    }
}
