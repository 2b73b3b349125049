package uk.co.norralio.cyrilor.app.feature.tracking

public class BottomSheetDismissHandler3(
    private val receiver: TrackingViewModel,
) : () -> Unit {
    /**
     * Identical to the other numbered handlers; each only forwards to dismissBottomSheet.
     */
    override fun invoke() {
        receiver.dismissBottomSheet()
    }
}
