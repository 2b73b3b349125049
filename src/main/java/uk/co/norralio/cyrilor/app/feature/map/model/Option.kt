package uk.co.norralio.cyrilor.app.feature.map.model

/** One row of the map options sheet. */
interface Option
