package uk.co.norralio.cyrilor.app.feature.map.service.measurment;

/**
 * Declares no members, so any class satisfies it and it only marks a type.
 */
public interface MeasurementsService {
}
