/*
 * Declares an empty interface with no methods to implement.
 */
package uk.co.norralio.cyrilor.app.feature.tooltip.provider;

public interface TooltipDataStoreProvider
{
}
