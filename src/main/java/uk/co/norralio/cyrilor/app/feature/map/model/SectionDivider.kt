package uk.co.norralio.cyrilor.app.feature.map.model

/** A divider between groups of map options. */
class SectionDivider : Option
