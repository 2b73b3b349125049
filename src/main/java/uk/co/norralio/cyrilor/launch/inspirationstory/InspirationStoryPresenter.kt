package uk.co.norralio.cyrilor.launch.inspirationstory

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import uk.co.norralio.cyrilor.base.Presenter
import uk.co.norralio.cyrilor.landrover.api.products.DeviceModelRecognizer

/**
 * Presents the inspiration story, showing the Land Rover trial info on recognised devices
 */
@Singleton
class InspirationStoryPresenter @Inject constructor(
    @param:Named("LAND_ROVER") private val landRoverModelRecognizer: DeviceModelRecognizer
) : Presenter<InspirationStoryView>(){

    /**
     * The trial info is shown only when the recognizer reports a valid model; otherwise the view
     * is left unchanged.
     */
    override fun init() {
        if (landRoverModelRecognizer.isValidModel()){
            view.showLandRoverTrialInfo()
        }
    }
}
