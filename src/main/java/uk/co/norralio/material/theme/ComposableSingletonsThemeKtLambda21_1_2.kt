package uk.co.norralio.material.theme

// Ignores the checked state change
val secondCheckedChangeHandler: (Boolean) -> Unit = { _ -> }
