package uk.co.norralio.material.theme

// Ignores the checked state change
val firstCheckedChangeHandler: (Boolean) -> Unit = { _ -> }
