/*
 * Renders the content summary part of a profile screen: a row with review and photo counts, an
 * optional horizontal strip of gallery thumbnails and an optional private-profile notice.
 * ProfileContent is the entry point: it remembers the strip's scroll state, hands the
 * ContentSummarySection to SummaryCounts and HorizontalGallery, and passes each click callback on
 * unchanged. Colours and text styles are read from OsMaterialTheme through currentComposer where
 * they are used. The section's loading flag swaps both count values for placeholder boxes.
 */
package uk.co.norralio.cyrilor.app.feature.profile.screen.profile.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import uk.co.norralio.material.component.image.ImageComponent
import uk.co.norralio.material.component.placeholder.placeholder
import uk.co.norralio.material.compose.OsSpace
import uk.co.norralio.material.compose.spOf
import uk.co.norralio.material.theme.OsMaterialTheme
import uk.co.norralio.model.image.GalleryItem
import uk.co.norralio.model.image.Image
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.model.ContentSummarySection

/**
 * Draws summary.images as a scrolling row of equal tiles and picks each tile's look from its
 * GalleryItem subtype; the caller owns listState, so the scroll position is held outside this
 * function.
 */
@Composable
fun HorizontalGallery(
        modifier: Modifier,
        summary: ContentSummarySection,
        listState: LazyListState,
        onImageClicked: (Int, Image) -> Unit,
        onSeeMorePhotoClicked: () -> Unit) {
    // Shared by every tile so thumbnails, placeholders and the more-photos tile line up; the size
    // comes from a dimension resource, and the clip gives 8dp rounded corners before any click
    // area is added.
    val imageModifier = Modifier
            .size(dimensionResource(R.dimen.user_profile_gallery_size))
            .clip(RoundedCornerShape(8.dp))
            .aspectRatio(1.0f)
    LazyRow(
            modifier = modifier,
            state = listState,
            contentPadding = PaddingValues(horizontal = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Images and loading placeholders report clicks with their index, while the more-photos
        // tile calls onSeeMorePhotoClicked.
        itemsIndexed(summary.images) { index, item ->
            val image = (item as GalleryItem.ImageItem).data
            // The more-photos tile stacks the image under a full-size coloured overlay Box, and
            // the click is set on the outer Box so it covers both layers.
            if (item is GalleryItem.ImageItem.MorePhotosPlaceholder) {
                Box(imageModifier.clickable { onSeeMorePhotoClicked() }) {
                    ImageComponent(modifier = Modifier.fillMaxSize(), source = image.source)
                    Box(Modifier.fillMaxSize().background(Color(0x99000000)))
                }
            } else {
                // Only loading items get the placeholder modifier; the reported index is the
                // position in summary.images, so earlier placeholders are counted too, e.g. the
                // third tile always reports 2.
                ImageComponent(
                        modifier = imageModifier
                                .placeholder(item is GalleryItem.ImageItem.LoadingPlaceholder)
                                .clickable { onImageClicked(index, image) },
                        source = image.source,
                )
            }
        }
    }
}

/**
 * Shows an icon and the private-profile string side by side; the icon has no content description,
 * so accessibility services read only the text.
 */
@Composable
fun PrivateDescription(modifier: Modifier) {
    Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
                painter = painterResource(R.drawable.ic_visibility_private),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(R.dimen.os_material_icon_size_16)),
                tint = Color(OsMaterialTheme.getColors(currentComposer).icon.secondary.toULong()),
        )
        Text(
                text = stringResource(R.string.user_profile_private_description),
                color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
        )
    }
}

/**
 * Stacks the counts row, then the gallery when there are images, then the private notice; the
 * callbacks are only passed through, so all click handling lives with the caller.
 */
@Composable
fun ProfileContent(
        modifier: Modifier,
        summary: ContentSummarySection,
        hasPrivateProfile: Boolean,
        onImageClicked: (Int, Image) -> Unit,
        onSeeMorePhotosClicked: () -> Unit,
        onReviewsStatisticsClicked: () -> Unit,
        onPhotosStatisticsClicked: () -> Unit) {
    // Remembered here rather than inside HorizontalGallery, so the scroll position is kept even
    // while the gallery is left out because the image list is empty.
    val lazyListState = rememberLazyListState()
    // Full width with sizeSp1 of top padding.
    Column(modifier = modifier.fillMaxWidth().padding(top = 1.dp)) {
        SummaryCounts(summary, onReviewsStatisticsClicked, onPhotosStatisticsClicked)
        val items = summary.images
        if (items.isNotEmpty()) {
            // Full width with sizeSp6 of vertical padding.
            HorizontalGallery(
                    Modifier.fillMaxWidth().padding(vertical = 6.dp),
                    summary,
                    lazyListState,
                    onImageClicked,
                    onSeeMorePhotosClicked,
            )
        }
        if (hasPrivateProfile) {
            PrivateDescription(Modifier.fillMaxWidth().padding(start = 6.dp, top = 1.dp, end = 6.dp, bottom = 6.dp))
        }
        // Keeps a 6dp bottom gap when neither the gallery nor the notice supplies one; a private
        // profile without images, for example, already ends on the notice's 6dp bottom padding, so
        // no spacer is added.
        if (items.isEmpty() && !hasPrivateProfile) {
            OsSpace(height = 6.dp)
        }
    }
}

/**
 * Lays out the reviews and photos items with a 1dp-wide, 16dp-high OsSpace in the tertiary icon
 * colour between them; a null count is shown as "-", so a count of 12 reads "12" and a missing one
 * reads "-".
 */
@Composable
fun SummaryCounts(
        section: ContentSummarySection,
        onReviewsStatisticsClicked: () -> Unit,
        onPhotosStatisticsClicked: () -> Unit) {
    Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both items get section.isLoading as their hasValue argument, so they switch to
        // placeholders together.
        SummaryItem(
                null,
                stringResource(R.string.user_profile_reviews_count_label),
                section.reviewsCount?.toString() ?: "-",
                section.isLoading,
                onReviewsStatisticsClicked,
        )
        OsSpace(
                modifier = Modifier.height(16.dp),
                width = 1.dp,
                color = Color(OsMaterialTheme.getColors(currentComposer).icon.tertiary.toULong()),
        )
        SummaryItem(
                null,
                stringResource(R.string.user_profile_photos_count_label),
                section.photosCount?.toString() ?: "-",
                section.isLoading,
                onPhotosStatisticsClicked,
        )
    }
}

/**
 * The whole Column, label and value, is one click target for onClick.
 */
@Composable
fun SummaryItem(
        modifier: Modifier?,
        labelText: String,
        valueText: String,
        hasValue: Boolean,
        onClick: () -> Unit) {
    Column(modifier = Modifier.clickable { onClick() }) {
        // The label gets sizeSp4 of bottom padding.
        Text(
                text = labelText,
                modifier = Modifier.padding(bottom = 4.dp),
                color = Color(OsMaterialTheme.getColors(currentComposer).text.secondary.toULong()),
                fontWeight = FontWeight.Normal,
                fontSize = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp18),
                style = OsMaterialTheme.getTypography(currentComposer).textTypography.body,
        )
        // When hasValue is true, a 36 by 22 dp Spacer with the placeholder modifier takes the
        // place of the value text, so valueText is not shown; the label is drawn either way.
        if (hasValue) {
            Spacer(Modifier.size(36.dp, 22.dp).placeholder(true))
        } else {
            Text(
                    text = valueText,
                    color = Color(OsMaterialTheme.getColors(currentComposer).text.primary.toULong()),
                    fontWeight = FontWeight.SemiBold,
                    fontSize = spOf(OsMaterialTheme.getTypography(currentComposer).sizes.sizeSp30),
                    style = OsMaterialTheme.getTypography(currentComposer).displayTypography.headline,
            )
        }
    }
}
