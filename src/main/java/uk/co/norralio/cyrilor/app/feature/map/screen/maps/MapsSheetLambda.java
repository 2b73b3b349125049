/*
 * Captures only kind and passes its single argument to one of four functions. Kind 0 reads a
 * MapClosableSheetState, 1 handles search button text, 2 builds a content transform from an
 * AnimatedContentTransitionScope, and any other kind handles query text. The argument is cast to
 * the type the chosen branch expects.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

import uk.co.norralio.material.compose.sheet.MapClosableSheetState;

public final class MapsSheetLambda implements Function1 {
	// Selects which target this shared lambda forwards to
	public final int kind;

	public MapsSheetLambda(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(final Object o) {
		switch (this.kind) {
			case 0: {
				return ComposableSingletons$MapsScreensKt$4$19.currentSheetValue((MapClosableSheetState)o);
			}
			case 1: {
				return MapsScreensKt$SearchButton$2.onTextChange((String)o);
			}
			case 2: {
				return MapsScreensKt.contentTransform((AnimatedContentTransitionScope)o);
			}
			default: {
				return MapsScreensKt.onQueryChange((String)o);
			}
		}
	}
}
