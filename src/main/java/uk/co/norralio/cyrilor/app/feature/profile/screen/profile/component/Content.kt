package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListStateKt
import androidx.compose.foundation.text.contextmenu.internal.l_2
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.i0
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import app.compose2.CallbackInvoker
import counts.SectionCallbacksLambda
import descriptions.ModifierChangedLambda
import app.dispatch4.ContentSummaryComposable
import app.lambda2.MultiplexedLambda
import uk.co.norralio.material.component.image.ImageDefaults.Shapes
import uk.co.norralio.material.component.placeholder.placeholder
import uk.co.norralio.material.compose.spaceComponent
import uk.co.norralio.material.compose.spaceComponentWithColor
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ContentSummarySection

/**
 * Horizontal strip of square gallery thumbnails; ProfileContent shows it only when summary.images
 * is non-empty.
 */
@Suppress("UNCHECKED_CAST")
fun HorizontalGallery(
        modifier: Modifier,
        summary: ContentSummarySection,
        listState: LazyListState,
        onImageClicked: Function2<Int, Image, Unit>,
        onSeeMorePhotoClicked: Function0<Unit>,
        composer: Composer?,
        changed: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.e0(-635466304)
    // Each argument owns a 3-bit slot of the flags. 2/16/128/1024/8192 mark it as equal to the
    // last pass, 4/32/256/2048/16384 mark it as changed, and OR-ing with changed keeps any bits
    // the caller already set.
    val dirtyArgs = changed or (if (gapComposer.g(modifier)) 4 else 2) or (if (gapComposer.i(summary)) 32 else 16) or
            (if (gapComposer.g(listState)) 256 else 128) or (if (gapComposer.i(onImageClicked)) 2048 else 1024)
    val dirty = (if (gapComposer.i(onSeeMorePhotoClicked)) 16384 else 8192) or dirtyArgs
    // 0x2493 keeps bit 0 and the "equal" bit of all five slots. 9362 = 2+16+128+1024+8192, so the
    // body is skipped only when every argument compared equal.
    if ((dirty and 0x2493) == 9362 && gapComposer.D()) {
        gapComposer.V()
    } else {
        // Fixed-size thumbnail clipped to the default image shape; an aspect ratio of 1.0 keeps it
        // square.
        val imageModifier = AspectRatioKt.a(
                ClipKt.a(
                        SizeKt.q(
                                Modifier,
                                PrimitiveResources_androidKt.a(gapComposer, R.dimen.user_profile_gallery_size)),
                        Shapes.getDefault(gapComposer)),
                1.0f)
        // Content padding of sizeSp6 at the start and end only, with zero vertical padding.
        val paddingValues = PaddingKt.b(OsMaterialTheme.getSpacings(gapComposer).sizeSp6, 0.0f, 2)
        val horizontal = Arrangement.Absolute.a(OsMaterialTheme.getSpacings(gapComposer).sizeSp2)
        gapComposer.c0(-1224400529)
        // The cached item factory is rebuilt when summary or imageModifier differs, or when the
        // onImageClicked slot (0x1c00 == 2048) or the onSeeMorePhotoClicked slot (0xe000 == 16384)
        // reads as changed. listState is not captured, so it plays no part here.
        val invalid = gapComposer.i(summary) or gapComposer.g(imageModifier) or
                ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000) == 16384)
        var value = gapComposer.P()
        if (invalid || value === Composer.Companion.a) {
            val multiplexedLambda = MultiplexedLambda(summary, imageModifier, onImageClicked, onSeeMorePhotoClicked, 8)
            gapComposer.n0(multiplexedLambda)
            value = multiplexedLambda
        }
        val itemFactory = value as Function1<LazyListScope, Unit>
        gapComposer.r(false)
        // The flags passed on keep modifier's slot as it is and shift listState's slot (bits 7-9)
        // down by 3 into the second slot.
        LazyDslKt.c(
                modifier,
                listState,
                paddingValues,
                false,
                horizontal,
                null,
                null,
                false,
                null,
                itemFactory,
                gapComposer,
                (dirty and 0xe) or ((dirty shr 3) and 0x70),
                488)
    }
    val scope = gapComposer.u()
    if (scope != null) {
        // The restart captures the caller's original changed flags rather than dirty, so a restart
        // repeats the comparisons.
        val block = l_2(modifier, summary, listState, onImageClicked, onSeeMorePhotoClicked, changed, 1)
        (scope as RecomposeScopeImpl).d = block
    }
}

/**
 * Row of a small private-visibility icon and the explanatory text, spaced sizeSp2 apart.
 */
fun PrivateDescription(
        modifier: Modifier,
        composer: Composer?,
        changed: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.e0(-839719850)
    // Only modifier is compared here; the body is skipped when its slot reads equal (2) in the low
    // two bits.
    if (((((if (gapComposer.g(modifier)) 4 else 2) or changed) and 3) == 2) && gapComposer.D()) {
        gapComposer.V()
    } else {
        val vertical = Alignment.Companion.k
        val start = Arrangement.a
        val row = RowKt.a(Arrangement.g(OsMaterialTheme.getSpacings(gapComposer).sizeSp2), vertical, gapComposer, 48)
        val hash = gapComposer.T.hashCode()
        val map = gapComposer.m()
        val modifier1 = ComposedModifierKt.c(gapComposer, modifier)
        val factory = ComposeUiNode.Companion.b
        gapComposer.g0()
        if (gapComposer.S) {
            gapComposer.l(factory)
        } else {
            gapComposer.q0()
        }
        Updater.d(gapComposer, row, ComposeUiNode.Companion.g)
        Updater.d(gapComposer, map, ComposeUiNode.Companion.f)
        Updater.a(gapComposer, hash, ComposeUiNode.Companion.j)
        Updater.c(gapComposer, ComposeUiNode.Companion.k)
        Updater.d(gapComposer, modifier1, ComposeUiNode.Companion.d)
        val iconModifier = SizeKt.q(
                Modifier,
                PrimitiveResources_androidKt.a(gapComposer, R.dimen.os_material_icon_size_16))
        // The icon has a null content description, so the text beside it carries the meaning for
        // accessibility.
        IconKt.a(
                PainterResources_androidKt.a(R.drawable.ic_visibility_private, gapComposer, 0),
                null,
                iconModifier,
                OsMaterialTheme.getColors(gapComposer).icon.secondary,
                gapComposer,
                56,
                0)
        val description = StringResources_androidKt.d(gapComposer, R.string.user_profile_private_description)
        val textStyles = OsMaterialTheme.getTypography(gapComposer).textStyles
        TextKt.b(
                description,
                null,
                OsMaterialTheme.getColors(gapComposer).text.secondary,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyles.body,
                gapComposer, 0, 0, 131066)
        gapComposer.r(true)
    }
    val scope = gapComposer.u()
    if (scope != null) {
        val block = ModifierChangedLambda(modifier, changed, 3)
        (scope as RecomposeScopeImpl).d = block
    }
}

/**
 * Column of the summary counts, then an optional gallery, an optional private-profile note, and a
 * bottom spacer when neither of those two shows.
 */
fun ProfileContent(
        modifier: Modifier,
        summary: ContentSummarySection,
        hasPrivateProfile: Boolean,
        onImageClicked: Function2<Int, Image, Unit>,
        onSeeMorePhotosClicked: Function0<Unit>,
        onReviewsStatisticsClicked: Function0<Unit>,
        onPhotosStatisticsClicked: Function0<Unit>,
        composer: Composer?,
        changed: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.e0(2030502074)
    // Flags recording which arguments changed since the previous composition.
    val dirty = changed or (if (gapComposer.i(summary)) 32 else 16) or (if (gapComposer.h(hasPrivateProfile)) 256 else 128) or
            (if (gapComposer.i(onImageClicked)) 2048 else 1024) or (if (gapComposer.i(onSeeMorePhotosClicked)) 16384 else 8192) or
            (if (gapComposer.i(onReviewsStatisticsClicked)) 131072 else 65536) or
            (if (gapComposer.i(onPhotosStatisticsClicked)) 1048576 else 524288)
    // 0x92493 selects bit 0 and the "equal" bit of six slots. 599186 =
    // 2+16+128+1024+8192+65536+524288, so all six must compare equal to skip. The 2 for modifier's
    // slot can only come from changed, because modifier is not compared here.
    if ((0x92493 and dirty) == 599186 && gapComposer.D()) {
        gapComposer.V()
    } else {
        // The list state is held here, outside the conditional gallery, so it outlives the gallery
        // leaving and re-entering composition.
        val lazyListState = LazyListStateKt.a(0, gapComposer, 3)
        // Full width with sizeSp1 of top padding; mask 13 leaves start, end and bottom at their
        // defaults.
        val modifier1 = PaddingKt.l(
                SizeKt.e(modifier, 1.0f),
                0.0f,
                OsMaterialTheme.getSpacings(gapComposer).sizeSp1,
                0.0f,
                0.0f,
                13)
        val columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0)
        val hash = gapComposer.T.hashCode()
        val compositionLocalMap = gapComposer.m()
        val modifier2 = ComposedModifierKt.c(gapComposer, modifier1)
        val factory = ComposeUiNode.Companion.b
        gapComposer.g0()
        if (gapComposer.S) {
            gapComposer.l(factory)
        } else {
            gapComposer.q0()
        }
        Updater.d(gapComposer, columnMeasurePolicy, ComposeUiNode.Companion.g)
        Updater.d(gapComposer, compositionLocalMap, ComposeUiNode.Companion.f)
        Updater.a(gapComposer, hash, ComposeUiNode.Companion.j)
        Updater.c(gapComposer, ComposeUiNode.Companion.k)
        Updater.d(gapComposer, modifier2, ComposeUiNode.Companion.d)
        val shifted = dirty shr 12
        // Flag remap: summary bits 4-6 shifted right by 3 land in slot 0 (0xe).
        // onReviewsStatisticsClicked bits 16-17 shifted right by 12 become 0x70, and
        // onPhotosStatisticsClicked bits 19-20 become 0x380.
        SummaryCounts(summary, onReviewsStatisticsClicked, onPhotosStatisticsClicked, gapComposer,
                ((dirty shr 3) and 0xe) or (shifted and 0x70) or (shifted and 0x380))
        gapComposer.c0(1708492147)
        val items = summary.images
        val empty = items.isEmpty()
        val companion = Modifier
        if (!empty) {
            // Full width with sizeSp6 of vertical padding; mask 1 leaves horizontal padding at its
            // default.
            HorizontalGallery(
                    PaddingKt.j(
                            SizeKt.e(companion, 1.0f),
                            0.0f,
                            OsMaterialTheme.getSpacings(gapComposer).sizeSp6,
                            1),
                    summary,
                    lazyListState,
                    onImageClicked,
                    onSeeMorePhotosClicked,
                    gapComposer,
                    dirty and 0xfc70)
        }
        gapComposer.r(false)
        gapComposer.c0(1708506267)
        if (hasPrivateProfile) {
            val modifier5 = SizeKt.e(companion, 1.0f)
            val top = OsMaterialTheme.getSpacings(gapComposer).sizeSp1
            val bottom = OsMaterialTheme.getSpacings(gapComposer).sizeSp6
            PrivateDescription(
                    PaddingKt.k(
                            modifier5,
                            OsMaterialTheme.getSpacings(gapComposer).sizeSp6,
                            top,
                            OsMaterialTheme.getSpacings(gapComposer).sizeSp6,
                            bottom),
                    gapComposer,
                    0)
        }
        gapComposer.r(false)
        gapComposer.c0(1708521295)
        // Adds sizeSp6 of trailing space when neither the gallery nor the private note is shown,
        // since each of them ends in sizeSp6 of padding.
        if (items.isEmpty() && !hasPrivateProfile) {
            spaceComponent(OsMaterialTheme.getSpacings(gapComposer).sizeSp6, gapComposer, 0)
        }
        gapComposer.r(false)
        gapComposer.r(true)
    }
    val scope = gapComposer.u()
    if (scope != null) {
        val block = ContentSummaryComposable(modifier, summary, hasPrivateProfile, onImageClicked, onSeeMorePhotosClicked,
                onReviewsStatisticsClicked, onPhotosStatisticsClicked, changed)
        (scope as RecomposeScopeImpl).d = block
    }
}

/**
 * Row of two tappable counts, reviews then photos, separated by a divider of height sizeSp16.
 */
fun SummaryCounts(
        section: ContentSummarySection,
        onReviewsStatisticsClicked: Function0<Unit>,
        onPhotosStatisticsClicked: Function0<Unit>,
        composer: Composer?,
        changed: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.e0(405721188)
    // A slot is compared only when the caller left it at 0; a non-zero slot from the caller is
    // taken as it is.
    var dirty = if ((changed and 6) == 0) {
        (if (gapComposer.i(section)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (gapComposer.i(onReviewsStatisticsClicked)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (gapComposer.i(onPhotosStatisticsClicked)) 256 else 128)
    }
    // 0x93 covers bit 0 and the "equal" bits of the three slots; 146 = 2+16+128.
    if ((dirty and 0x93) == 146 && gapComposer.D()) {
        gapComposer.V()
    } else {
        val companion = Modifier
        val modifier = PaddingKt.j(
                SizeKt.e(companion, 1.0f),
                OsMaterialTheme.getSpacings(gapComposer).sizeSp6,
                0.0f,
                2)
        val start = Arrangement.a
        val row = RowKt.a(Arrangement.g(OsMaterialTheme.getSpacings(gapComposer).sizeSp4), Alignment.Companion.k,
                gapComposer, 48)
        val hash = gapComposer.T.hashCode()
        val map = gapComposer.m()
        val modifier1 = ComposedModifierKt.c(gapComposer, modifier)
        val factory = ComposeUiNode.Companion.b
        gapComposer.g0()
        if (gapComposer.S) {
            gapComposer.l(factory)
        } else {
            gapComposer.q0()
        }
        Updater.d(gapComposer, row, ComposeUiNode.Companion.g)
        Updater.d(gapComposer, map, ComposeUiNode.Companion.f)
        Updater.a(gapComposer, hash, ComposeUiNode.Companion.j)
        Updater.c(gapComposer, ComposeUiNode.Companion.k)
        Updater.d(gapComposer, modifier1, ComposeUiNode.Companion.d)
        val reviewsLabel = StringResources_androidKt.d(gapComposer, R.string.user_profile_reviews_count_label)
        // A null count is shown as "-".
        val reviewsValue = section.reviewsCount?.toString() ?: "-"
        // Shifting left by 9 moves onReviewsStatisticsClicked's slot (bits 4-6) into onClick's
        // slot (bits 13-15). The other slots stay 0, so SummaryItem compares them itself.
        SummaryItem(
                null,
                reviewsLabel,
                reviewsValue,
                section.isLoading,
                onReviewsStatisticsClicked,
                gapComposer,
                (dirty shl 9) and 0xe000)
        val modifier2 = SizeKt.g(companion, OsMaterialTheme.getSpacings(gapComposer).sizeSp16)
        spaceComponentWithColor(
                0.0f,
                0,
                4,
                OsMaterialTheme.getColors(gapComposer).divider.secondary,
                gapComposer,
                modifier2)
        val photosLabel = StringResources_androidKt.d(gapComposer, R.string.user_profile_photos_count_label)
        val photosValue = section.photosCount?.toString() ?: "-"
        // Shifting left by 6 moves onPhotosStatisticsClicked's slot (bits 7-9) into onClick's slot
        // (bits 13-15).
        SummaryItem(
                null,
                photosLabel,
                photosValue,
                section.isLoading,
                onPhotosStatisticsClicked,
                gapComposer,
                (dirty shl 6) and 0xe000)
        gapComposer.r(true)
    }
    val scope = gapComposer.u()
    if (scope != null) {
        val block = SectionCallbacksLambda(section, onReviewsStatisticsClicked, onPhotosStatisticsClicked, changed, 16)
        (scope as RecomposeScopeImpl).d = block
    }
}

/**
 * Clickable column of a label above either the value or a placeholder. The placeholder shows when
 * hasValue is true, and SummaryCounts passes isLoading for it.
 */
@Suppress("UNCHECKED_CAST")
fun SummaryItem(
        modifier: Modifier?,
        labelText: String,
        valueText: String,
        hasValue: Boolean,
        onClick: Function0<Unit>,
        composer: Composer?,
        changed: Int) {
    val gapComposer = composer as GapComposer
    gapComposer.e0(2130711435)
    // The modifier slot is forced to 6, so modifier is never compared.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (gapComposer.g(labelText)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (gapComposer.g(valueText)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (gapComposer.h(hasValue)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (gapComposer.i(onClick)) 16384 else 8192)
    }
    val restartModifier: Modifier?
    if ((dirty and 0x2493) == 9362 && gapComposer.D()) {
        gapComposer.V()
        restartModifier = modifier
    } else {
        val companion = Modifier
        gapComposer.c0(5004770)
        // The click wrapper is rebuilt only when onClick's slot reads changed (16384); otherwise
        // the cached one is reused.
        val invalid = (0xe000 and dirty) == 16384
        var value = gapComposer.P()
        if (invalid || value === Composer.Companion.a) {
            value = CallbackInvoker(6, onClick)
            gapComposer.n0(value)
        }
        val clickCallback = value as Function0<Unit>
        gapComposer.r(false)
        val modifier2 = ClickableKt.c(companion, false, null, clickCallback, 15)
        val columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, gapComposer, 0)
        val hash = gapComposer.T.hashCode()
        val compositionLocalMap = gapComposer.m()
        val modifier3 = ComposedModifierKt.c(gapComposer, modifier2)
        val factory = ComposeUiNode.Companion.b
        gapComposer.g0()
        if (gapComposer.S) {
            gapComposer.l(factory)
        } else {
            gapComposer.q0()
        }
        Updater.d(gapComposer, columnMeasurePolicy, ComposeUiNode.Companion.g)
        Updater.d(gapComposer, compositionLocalMap, ComposeUiNode.Companion.f)
        Updater.a(gapComposer, hash, ComposeUiNode.Companion.j)
        Updater.c(gapComposer, ComposeUiNode.Companion.k)
        Updater.d(gapComposer, modifier3, ComposeUiNode.Companion.d)
        // The label gets sizeSp4 of bottom padding; mask 7 leaves start, top and end at their
        // defaults.
        val modifier4 = PaddingKt.l(
                companion,
                0.0f,
                0.0f,
                0.0f,
                OsMaterialTheme.getDimens(gapComposer).sizeSp4,
                7)
        val labelStyles = OsMaterialTheme.getTypography(gapComposer).textStyles
        val labelWeight = FontWeight.f
        val labelColors = OsMaterialTheme.getColors(gapComposer).text
        val labelSizes = OsMaterialTheme.getTypography(gapComposer).sizes
        TextKt.b(
                labelText,
                modifier4,
                labelColors.secondary,
                0L,
                labelWeight,
                0L,
                null,
                null,
                labelSizes.sizeSp18,
                0,
                false,
                0,
                0,
                null,
                labelStyles.body,
                gapComposer, ((dirty shr 3) and 0xe) or 0x180000, 0, 128952)
        if (hasValue) {
            gapComposer.c0(-1617608218)
            // A placeholder sized sizeSp36 by sizeSp22 stands in for the value text.
            SpacerKt.a(
                    gapComposer,
                    placeholder(
                            SizeKt.r(companion, OsMaterialTheme.getDimens(gapComposer).sizeSp36,
                                    OsMaterialTheme.getDimens(gapComposer).sizeSp22),
                            true))
            gapComposer.r(false)
        } else {
            gapComposer.c0(-1617413848)
            val valueStyles = OsMaterialTheme.getTypography(gapComposer).textStyles
            val valueWeight = FontWeight.h
            val valueColors = OsMaterialTheme.getColors(gapComposer).text
            val valueSizes = OsMaterialTheme.getTypography(gapComposer).sizes
            TextKt.b(
                    valueText,
                    null,
                    valueColors.primary,
                    0L,
                    valueWeight,
                    0L,
                    null,
                    null,
                    valueSizes.sizeSp30,
                    0,
                    false,
                    0,
                    0,
                    null,
                    valueStyles.headline,
                    gapComposer, ((dirty shr 6) and 0xe) or 0x180000, 0, 128954)
            gapComposer.r(false)
        }
        gapComposer.r(true)
        restartModifier = companion
    }
    val scope = gapComposer.u()
    if (scope != null) {
        val block = i0(restartModifier, labelText, valueText, hasValue, onClick, changed)
        (scope as RecomposeScopeImpl).d = block
    }
}
