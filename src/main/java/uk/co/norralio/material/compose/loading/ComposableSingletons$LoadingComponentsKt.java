/*
 * Creates ComposableLambdaImpl wrappers once in a static initializer. Each one is keyed by the
 * number that ends its body class name and wraps that class's shared INSTANCE.
 */
package uk.co.norralio.material.compose.loading;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons$LoadingComponentsKt {

   public static final ComposableLambdaImpl lambda$432797883;

   public static final ComposableLambdaImpl lambda$1982961846;

   static {
      lambda$432797883 = new ComposableLambdaImpl(432797883, false, ComposableSingletons$LoadingComponentsKt$lambda$432797883$1.INSTANCE);
      lambda$1982961846 = new ComposableLambdaImpl(1982961846, false, ComposableSingletons$LoadingComponentsKt$lambda$1982961846$1.INSTANCE);
      new ComposableLambdaImpl(1716336827, false, ComposableSingletons$LoadingComponentsKt$lambda$1716336827$1.INSTANCE);
   }
}
