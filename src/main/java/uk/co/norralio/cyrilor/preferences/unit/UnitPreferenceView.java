package uk.co.norralio.cyrilor.preferences.unit;

/**
 * The unit preference screen as its presenter sees it: shows the chosen unit.
 */
interface UnitPreferenceView {
  void setUnit(Unit unit);
}
