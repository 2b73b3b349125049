package app.serialization.descriptors;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

public final class DescriptorSupplier implements Function0 {

    public final int kind;

    public final Object name;

    public final int count;

    public final Object source;

    /**
     * Kind 0 builds one object descriptor per enum element. Each is named with the given name, a
     * dot, and that element's name.
     */
    public DescriptorSupplier(int i, String str, EnumDescriptor enumDescriptor) {
        this.kind = 0;
        this.count = i;
        this.name = str;
        this.source = enumDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Example: name "A" with element 0 named "B" gives "A.B". A count of 0 yields an empty
                // array, and a count above the element count throws ArrayIndexOutOfBoundsException.
                int i = this.count;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[i];
                for (int i2 = 0; i2 < i; i2++) {
                    StringBuilder sb = new StringBuilder();
                    sb.append((String) this.name);
                    sb.append(".");
                    sb.append(((EnumDescriptor) this.source).getElementName(i2));
                    serialDescriptorArr[i2] = SerialDescriptorsKt.buildSerialDescriptor(sb.toString(), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return serialDescriptorArr;
            default:
                // Example: count 2 gives 3.0f. The callback runs before the state is written, so a
                // throwing callback leaves the state unchanged.
                float f = this.count + 1.0f;
                Float f2 = f;
                ((Function1) this.name).invoke(f2);
                ((MutableState) this.source).setValue(f);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 keeps the callback in name and the state in source.
     */
    public DescriptorSupplier(int i, MutableState mutableState, Function1 function1) {
        this.kind = 1;
        this.name = function1;
        this.count = i;
        this.source = mutableState;
    }
}
