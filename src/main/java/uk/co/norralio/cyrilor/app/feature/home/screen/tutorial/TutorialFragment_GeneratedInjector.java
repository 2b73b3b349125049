/*
 * Interface with no methods that Hilt_TutorialFragment casts its generated component to on attach.
 */
package uk.co.norralio.cyrilor.app.feature.home.screen.tutorial;

public interface TutorialFragment_GeneratedInjector {
}
