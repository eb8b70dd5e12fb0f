package com.quavaren.hubbard.ui.feedback

/**
 * Combines a recording and playing state into an [AudioState] model.
 */
internal object AudioStateCombiner {
    operator fun invoke(recording: Boolean, playing: Boolean): FeedbackFormViewModel.AudioState {
        // Playing is checked first, so when both flags are true the state is PLAYING.
        return when {
            playing -> FeedbackFormViewModel.AudioState.PLAYING
            recording -> FeedbackFormViewModel.AudioState.RECORDING
            else -> FeedbackFormViewModel.AudioState.NONE
        }
    }
}
