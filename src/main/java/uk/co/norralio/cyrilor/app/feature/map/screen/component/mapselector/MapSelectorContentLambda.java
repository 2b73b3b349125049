/*
 * Draws one of four selectable chips from a single Function2 that Compose calls with a Composer
 * and an int. Each constructor sets kind and stores its arguments in the shared item, selected,
 * secondaryShape, border, colors and onSelect slots. invoke switches on kind, casts the slots back
 * to the types that constructor stored, and calls the matching chip composable. Which slot a value
 * lands in differs per constructor, so a constructor and its invoke branch must change together,
 * or the casts throw ClassCastException.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import uk.co.norralio.material.compose.settings.styling.DefaultToggleableBorder;
import uk.co.norralio.material.compose.settings.styling.DefaultToggleableColor;
import uk.co.norralio.model.core.characterictics.ActivityType;
import uk.co.norralio.model.route.RouteCategory;
import uk.co.norralio.cyrilor.app.feature.map.model.selector.MapConfigItem;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.component.FilterComponentsKt;
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.RatingOption;

public final class MapSelectorContentLambda implements Function2 {
	// Selects which chip composable this shared lambda renders
	public final int kind;
	/**
	 * Main value for the kind: the Modifier for kind 0, otherwise the RatingOption, ActivityType
	 * or RouteCategory the chip shows.
	 */
	public final Object item;
	public final boolean selected;
	/**
	 * Shared slot: the MapTypeItem for kind 0, the first DefaultToggleableColor for kind 2, and a
	 * CornerBasedShape for kinds 1 and 3.
	 */
	public final Object secondaryShape;
	public final Object border;
	/**
	 * Shared slot: the RoundedCornerShape for kind 0, the second DefaultToggleableColor for kind
	 * 2, and SelectableChipColors for kinds 1 and 3.
	 */
	public final Object colors;
	public final Function1 onSelect;

	/**
	 * Map type chip, kind 0. modifier goes into item, mapType into secondaryShape and shape into
	 * colors, which matches the casts in case 0.
	 */
	public MapSelectorContentLambda(Modifier modifier, MapConfigItem.MapTypeItem mapType, boolean selected,
			DefaultToggleableBorder border, RoundedCornerShape shape, Function1 onSelect, int changed) {
		this.kind = 0;
		this.item = modifier;
		this.secondaryShape = mapType;
		this.selected = selected;
		this.border = border;
		this.colors = shape;
		this.onSelect = onSelect;
	}

	/**
	 * Activity type chip, kind 2. The two colors fill secondaryShape and colors in that order.
	 */
	public MapSelectorContentLambda(ActivityType activityType, boolean selected, Function1 onSelect,
			DefaultToggleableBorder border, DefaultToggleableColor color, DefaultToggleableColor secondaryColor,
			int changed) {
		this.kind = 2;
		this.item = activityType;
		this.selected = selected;
		this.onSelect = onSelect;
		this.border = border;
		this.secondaryShape = color;
		this.colors = secondaryColor;
	}

	/**
	 * Route category chip, kind 3. The default branch of invoke reads the slots in this layout.
	 */
	public MapSelectorContentLambda(RouteCategory category, boolean selected, Function1 onSelect,
			CornerBasedShape shape, BorderStroke border, SelectableChipColors colors, int changed) {
		this.kind = 3;
		this.item = category;
		this.selected = selected;
		this.onSelect = onSelect;
		this.secondaryShape = shape;
		this.border = border;
		this.colors = colors;
	}

	/**
	 * Rating chip, kind 1. It uses the same slot layout as kind 3 but calls RatingChip.
	 */
	public MapSelectorContentLambda(RatingOption rating, boolean selected, CornerBasedShape shape,
			BorderStroke border, SelectableChipColors colors, Function1 onSelect, int changed) {
		this.kind = 1;
		this.item = rating;
		this.selected = selected;
		this.secondaryShape = shape;
		this.border = border;
		this.colors = colors;
		this.onSelect = onSelect;
	}

	@Override
	public final Object invoke(final Object arg1, final Object arg2) {
		switch(this.kind) {
			case 0: {
				final Composer composer = (Composer)arg1;
				((Number)arg2).intValue();
				final int n = 1;
				// The Compose runtime's updateChangedFlags builds the chip's changed mask from the
				// constant 1, so every call passes the same mask whatever arg2 holds.
				final int changed = RecomposeScopeImplKt.updateChangedFlags(n);
				final Modifier modifier = (Modifier)this.item;
				final MapConfigItem.MapTypeItem mapType = (MapConfigItem.MapTypeItem)this.secondaryShape;
				final boolean selected = this.selected;
				final DefaultToggleableBorder border = (DefaultToggleableBorder)this.border;
				final RoundedCornerShape shape = (RoundedCornerShape)this.colors;
				final Function1 onSelect = this.onSelect;
				MapSelectorComponentsKt.MapTypeChip(modifier, mapType, selected, border, shape, onSelect, composer, changed);
				return Unit.INSTANCE;
			}
			case 1: {
				final Composer composer = (Composer)arg1;
				((Number)arg2).intValue();
				final int n = 1;
				final int changed = RecomposeScopeImplKt.updateChangedFlags(n);
				final RatingOption rating = (RatingOption)this.item;
				final boolean selected = this.selected;
				final CornerBasedShape shape = (CornerBasedShape)this.secondaryShape;
				final BorderStroke border = (BorderStroke)this.border;
				final SelectableChipColors colors = (SelectableChipColors)this.colors;
				final Function1 onSelect = this.onSelect;
				FilterComponentsKt.RatingChip(rating, selected, shape, border, colors, onSelect, composer, changed);
				return Unit.INSTANCE;
			}
			case 2: {
				final Composer composer = (Composer)arg1;
				((Number)arg2).intValue();
				final int n = 1;
				final int changed = RecomposeScopeImplKt.updateChangedFlags(n);
				final ActivityType activityType = (ActivityType)this.item;
				final boolean selected = this.selected;
				final Function1 onSelect = this.onSelect;
				final DefaultToggleableBorder border = (DefaultToggleableBorder)this.border;
				final DefaultToggleableColor color = (DefaultToggleableColor)this.secondaryShape;
				final DefaultToggleableColor secondaryColor = (DefaultToggleableColor)this.colors;
				FilterComponentsKt.ActivityTypeChip(activityType, selected, onSelect, border, color, secondaryColor, composer, changed);
				return Unit.INSTANCE;
			}
			// Handles kind 3 and any value outside 0–2 by reading the slots as the RouteCategory
			// constructor stored them.
			default: {
				final Composer composer = (Composer)arg1;
				((Number)arg2).intValue();
				final int n = 1;
				final int changed = RecomposeScopeImplKt.updateChangedFlags(n);
				final RouteCategory category = (RouteCategory)this.item;
				final boolean selected = this.selected;
				final Function1 onSelect = this.onSelect;
				final CornerBasedShape shape = (CornerBasedShape)this.secondaryShape;
				final BorderStroke border = (BorderStroke)this.border;
				final SelectableChipColors colors = (SelectableChipColors)this.colors;
				// RouteCategoryChip takes onSelect before the shape, while RatingChip in case 1
				// takes it last, so the argument orders differ between these branches.
				FilterComponentsKt.RouteCategoryChip(category, selected, onSelect, shape, border, colors, composer, changed);
				return Unit.INSTANCE;
			}
		}
	}
}
