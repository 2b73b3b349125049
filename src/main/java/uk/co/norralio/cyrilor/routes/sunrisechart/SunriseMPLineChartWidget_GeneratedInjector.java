/*
 * Declares one method that fills the injected members of a given SunriseMPLineChartWidget.
 */
package uk.co.norralio.cyrilor.routes.sunrisechart;

public interface SunriseMPLineChartWidget_GeneratedInjector {
  void injectSunriseMPLineChartWidget(SunriseMPLineChartWidget chartWidget);
}
