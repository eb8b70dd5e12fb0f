/*
 * Starts live listening from the timeline, or sends an unmute or offline action to the timeline
 * instead.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.manager.PlayStopSource

suspend fun showSamsungPopup(viewModel: TimelineViewModel) {
    // Volume is checked first, so a muted device that is also offline gets only the unmute prompt.
    if (viewModel.playerManager.volume == 0)
        viewModel.timelineActionChannel.send(TimelineViewModel.TimelineAction.UNMUTE_TO_PLAY) else {
        if (viewModel.connectivityManager.isNetworkConnected()) {
            viewModel.playerManager.playListenLive(PlayStopSource.TIMELINE)
        } else {
            viewModel.timelineActionChannel.send(TimelineViewModel.TimelineAction.OFFLINE_ALERT)
        }
    }
}
