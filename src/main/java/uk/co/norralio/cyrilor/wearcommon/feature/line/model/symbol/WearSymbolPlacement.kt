package uk.co.norralio.cyrilor.wearcommon.feature.line.model.symbol

/**
 * Where a symbol layer places its symbols, as sent to the watch.
 */
enum class WearSymbolPlacement {
    POINT,
    LINE,
    LINE_CENTER,
}
