/*
 * Serves as Consumer and Function in the rate limit stream: accept swaps the client's cached
 * Maybe, and apply turns a rate limit into a Completable that writes it to the client's storage.
 * mode only affects accept.
 */
package app.ratelimit;

import com.google.firebase.inappmessaging.internal.ProtoStorageClient;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.maybe.MaybeEmpty;

/**
 * Caches or clears the in-memory rate limits of a RateLimiterClient, and writes emitted rate
 * limits to its storage.
 */
public final class RateLimitStoreHandler implements Consumer, Function {
  public final RateLimiterClient rateLimiterClient;
  public final int mode; /* accept: 0 = cache the emitted rate limits, else = clear the cache */

  public RateLimitStoreHandler(RateLimiterClient rateLimiterClient, int mode) {
    this.rateLimiterClient = rateLimiterClient;
    this.mode = mode;
  }

  @Override
  public void accept(Object o) {
    switch (mode) {
      // The cache becomes a Maybe emitting exactly these limits, replacing whatever was cached
      // before.
      case 0 -> rateLimiterClient.cachedRateLimts = Maybe.just((RateLimitProto$RateLimit) o);
      // Clearing stores the empty Maybe rather than null, so code reading cachedRateLimts still
      // gets a Maybe.
      default -> rateLimiterClient.cachedRateLimts = MaybeEmpty.INSTANCE;
    }
  }

  @Override
  public Object apply(Object o) {
    final RateLimitProto$RateLimit rateLimit = (RateLimitProto$RateLimit) o;
    final ProtoStorageClient storageClient = rateLimiterClient.storageClient;
    // The write through ProtoStorageCallable runs only when the returned Completable is
    // subscribed; a RateLimitCompletionHandler in mode 3 with the same rate limit is passed to a
    // on it.
    return new CompletableFromCallable(new ProtoStorageCallable(1, storageClient, rateLimit))
        .a(
            new RateLimitCompletionHandler(
                3,
                rateLimiterClient,
                rateLimit));
  }
}
