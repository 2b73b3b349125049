/*
 * Display contract for the speed screen: the chosen unit plus three speeds already in that unit.
 */
package uk.co.norralio.cyrilor.preferences.speed;

import uk.co.norralio.cyrilor.preferences.unit.Unit;

interface SpeedPreferenceView {
  void setUnit(Unit unit);

  void setWalkingSpeed(double speed);

  void setRunningSpeed(double speed);

  void setCyclingSpeed(double speed);
}
