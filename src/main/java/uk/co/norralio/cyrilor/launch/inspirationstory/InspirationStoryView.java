/*
 * View contract for the inspiration story, adding one request to show trial information.
 */
package uk.co.norralio.cyrilor.launch.inspirationstory;

import uk.co.norralio.cyrilor.base.BaseView;

public interface InspirationStoryView extends BaseView {
    void showLandRoverTrialInfo();
}
