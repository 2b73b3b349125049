/*
 * Declares one method that takes an AnchorBottomSheetFragment and returns nothing.
 */
package uk.co.norralio.ui.bottomSheet.anchor;

public interface AnchorBottomSheetFragment_GeneratedInjector {
  void injectAnchorBottomSheetFragment(AnchorBottomSheetFragment anchorBottomSheetFragment);
}
