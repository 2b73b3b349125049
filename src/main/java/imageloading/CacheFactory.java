/*
 * Lazy cache builder for the image loader: mode 0 returns a disk cache rooted at the path made
 * from config d, and any other mode returns a memory cache built from config a, the same value
 * ImageLoaderFactoryImpl uses as its Context.
 */
package imageloading;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import kotlin.jvm.functions.Function0;

import okio.Path;

import uk.co.norralio.cyrilor.app.core.config.CoilConfig;

public final class CacheFactory implements Function0 {
  public final CoilConfig config;
  // 0 builds the disk cache, anything else the memory cache.
  public final int switching_field;

  public CacheFactory(CoilConfig coilConfig, int i) {
    this.switching_field = i;
    this.config = coilConfig;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
    CoilConfig coilConfig = this.config;
    switch (this.switching_field) {
      case 0:
        DiskCache.Builder builder = new DiskCache.Builder();
        builder.a = Path.Companion.b(coilConfig.d);
        return builder.a();
      default:
        return new MemoryCache.Builder(coilConfig.a).a();
    }
  }
}
