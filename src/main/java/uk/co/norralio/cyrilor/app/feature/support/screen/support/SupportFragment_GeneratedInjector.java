/*
 * SupportFragment's Hilt component is cast to this method-less interface on attach.
 */
package uk.co.norralio.cyrilor.app.feature.support.screen.support;

public interface SupportFragment_GeneratedInjector {
}
