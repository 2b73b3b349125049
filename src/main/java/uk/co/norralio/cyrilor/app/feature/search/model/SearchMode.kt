package uk.co.norralio.cyrilor.app.feature.search.model

/** What a search dialog searches: everything (places, nearby and routes). */
enum class SearchMode { All }
