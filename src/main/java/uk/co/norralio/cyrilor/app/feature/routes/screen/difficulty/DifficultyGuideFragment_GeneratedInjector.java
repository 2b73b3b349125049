/*
 * Declares no methods; Hilt_DifficultyGuideFragment only casts its component to it.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty;

public interface DifficultyGuideFragment_GeneratedInjector {
}
