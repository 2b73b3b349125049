/*
 * Works out and checks the counter stored for one RateLimit key inside RxJava chains. With mode 0,
 * apply returns a stream that keeps the stored counter while it is within the time to live,
 * otherwise a new one, maps it with CounterMapper and hands the result to a storing
 * RateLimitStoreHandler. Other modes of apply only return the counter for the key. test serves as
 * a filter, and apply in mode 0 relies on a mode 1 instance of this same class for its expiry
 * check.
 */
package app.ratelimit;

import com.google.firebase.inappmessaging.internal.RateLimitProto$Counter;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.internal.operators.observable.ObservableJust;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableSwitchIfEmpty;

import mappers.CounterMapper;

/** Maps stored rate limits to the counter of a {@link RateLimit} and filters counters against it. */
public final class RateLimitCounterFilter implements Function, Predicate {
  public final RateLimiterClient rateLimiterClient;
  public final RateLimit rateLimit;
  public final int mode; /* apply: 0 = update and store the counter, else = look up the counter; test: 1 = not expired, else = expired or under the limit */

  /**
   * One object serves as both Function and Predicate; mode decides the behaviour of each, so the
   * same instance should only be used where its mode fits.
   */
  public RateLimitCounterFilter(RateLimiterClient rateLimiterClient, RateLimit rateLimit, int mode) {
    this.rateLimiterClient = rateLimiterClient;
    this.rateLimit = rateLimit;
    this.mode = mode;
  }

  @Override
  public Object apply(Object o) {
    RateLimitProto$RateLimit rateLimits = (RateLimitProto$RateLimit) o;
    switch (mode) {
      case 0 -> {
        // Keep the stored counter while it has not expired, else start a new one, then map and store it
        RateLimitProto$Counter counter =
            rateLimits.getLimitsOrDefault(rateLimit.limiterKey(), rateLimiterClient.newCounter());
        // Throws NullPointerException with the message item is null if the counter is null, before
        // any stream is built.
        ObjectHelper.requireNonNull(counter, "item is null");
        ObservableJust just = new ObservableJust<>(counter);
        ObservableFilter notExpired =
            new ObservableFilter<>(just, new RateLimitCounterFilter(rateLimiterClient, rateLimit, 1));
        // If the filter drops an expired counter, this emits a second, fresh counter from
        // newCounter() instead.
        ObservableSwitchIfEmpty orNewCounter =
            new ObservableSwitchIfEmpty<>(notExpired, new ObservableJust<>(rateLimiterClient.newCounter()));
        // CounterMapper gets 5, the full stored rate limits and this RateLimit; whatever it emits
        // is what the mode 2 store handler receives.
        ObservableMap mapped = new ObservableMap<>(orNewCounter, new CounterMapper(5, rateLimits, rateLimit));
        // Building these operators reads and writes nothing; the lookup result is only mapped and
        // stored once the returned stream is subscribed.
        return new ObservableFlatMapCompletableCompletable<>(
            mapped, new RateLimitStoreHandler(rateLimiterClient, 2));
      }

      default -> {
        return rateLimits.getLimitsOrDefault(rateLimit.limiterKey(), rateLimiterClient.newCounter());
      }
    }
  }

  @Override
  public boolean test(Object o) {
    RateLimitProto$Counter counter = (RateLimitProto$Counter) o;
    switch (mode) {
      case 1 -> {
        // Not expired means elapsed time at most timeToLiveMillis: with a 60000 ms time to live, a
        // counter started exactly 60000 ms ago still passes, one started 60001 ms ago fails.
        return !(System.currentTimeMillis() - counter.getStartTimeEpoch() > rateLimit.timeToLiveMillis());
      }

      default -> {
        // Passes when the counter has expired or its value is still below limit, e.g. with limit
        // 3, values 0 to 2 pass and 3 is rejected unless the counter is older than the time to
        // live.
        return System.currentTimeMillis() - counter.getStartTimeEpoch() > rateLimit.timeToLiveMillis()
            || counter.getValue() < rateLimit.limit();
      }
    }
  }
}
