/*
 * Unpacks a value and writes one int of it into a shared MutableIntState, choosing which int by
 * kind; the state is cast to SnapshotMutableIntStateImpl, so any other implementation fails with
 * ClassCastException.
 */
package app.ui.composables;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntSizeStateSetter implements Function1 {
   // 0: store the height of an IntSize, 1: store an Integer, otherwise: store the width of an IntSize.
   public final int kind;
   public final MutableIntState state;

   public IntSizeStateSetter(MutableIntState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            long packed = ((IntSize)value).a;
            // The cast keeps the low 32 bits: for packed 0x00000064000000C8 this stores 200.
            int height = (int)(packed & 0xffffffffL);
            ((SnapshotMutableIntStateImpl)this.state).j(height);
            break;
         }
         case 1: {
            int intValue = (Integer)value;
            ((SnapshotMutableIntStateImpl)this.state).j(intValue);
            break;
         }
         default: {
            long packed = ((IntSize)value).a;
            // Shifting right by 32 brings the high half down, so the same packed value stores 100.
            int width = (int)(packed >> 32);
            ((SnapshotMutableIntStateImpl)this.state).j(width);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
