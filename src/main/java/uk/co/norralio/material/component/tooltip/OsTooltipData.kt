package uk.co.norralio.material.component.tooltip

/** What a tooltip shows; the host hands it to its content to draw. */
interface OsTooltipData
