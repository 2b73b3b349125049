package uk.co.norralio.cyrilor;

/**
 * The older code's clock; the same service as the trail library's TimeService (current time in epoch milliseconds).
 */
public class TimeService extends uk.co.norralio.trail.core.util.TimeService {
}
