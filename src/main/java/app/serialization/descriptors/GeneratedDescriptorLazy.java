/*
 * Computes three derived pieces of a PluginGeneratedSerialDescriptor on demand through Function0.
 * Kind 0 gives its child serializers, kind 1 its type-parameter descriptors, and any other kind a
 * value built from the descriptor and the SerialDescriptor array in its Lazy field j. Kinds 0 and
 * 1 both start from the GeneratedSerializer in field b.
 */
package app.serialization.descriptors;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class GeneratedDescriptorLazy implements Function0 {

    public final int kind;

    public final PluginGeneratedSerialDescriptor descriptor;

    public GeneratedDescriptorLazy(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.kind = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KSerializer[] childSerializers;
                GeneratedSerializer generatedSerializer = this.descriptor.b;
                // Both a null serializer and a null child array lead to the fallback below.
                if (generatedSerializer != null && (childSerializers = generatedSerializer.childSerializers()) != null) {
                    return childSerializers;
                }
                return PluginHelperInterfacesKt.a;
            case 1:
                KSerializer[] typeParametersSerializers;
                GeneratedSerializer generatedSerializer2 = this.descriptor.b;
                ArrayList arrayList = null;
                if (generatedSerializer2 != null && (typeParametersSerializers = generatedSerializer2.typeParametersSerializers()) != null) {
                    // Sized to the array length, since each serializer adds exactly one
                    // descriptor.
                    arrayList = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer kSerializer : typeParametersSerializers) {
                        arrayList.add(kSerializer.getDescriptor());
                    }
                }
                // arrayList is still null when b or its type-parameter array is null, and that
                // null is passed on as is.
                return Platform_commonKt.b(arrayList);
            default:
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = this.descriptor;
                // Getting j's value forces that Lazy; the value must be a SerialDescriptor array
                // or the cast throws ClassCastException.
                return PluginGeneratedSerialDescriptorKt.a(pluginGeneratedSerialDescriptor, (SerialDescriptor[]) ((Lazy) pluginGeneratedSerialDescriptor.j).getValue());
        }
    }
}
