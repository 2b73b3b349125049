package uk.co.norralio.material.scaffold

/** The slots of the scaffold's layout, each composed and measured on its own. */
enum class OsMaterialScaffoldLayoutSlot {
    TopBar,
    BottomBar,
    Sheet,
    ActionBar,
    SnackBar,
    BottomSpace,
    Body,
}
