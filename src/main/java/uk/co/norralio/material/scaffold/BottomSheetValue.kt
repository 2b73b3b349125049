package uk.co.norralio.material.scaffold

/** Where a scaffold's bottom sheet rests: out of sight, showing its peek height, or fully open. */
enum class BottomSheetValue {
    Hidden,
    Collapsed,
    Expanded,
}
