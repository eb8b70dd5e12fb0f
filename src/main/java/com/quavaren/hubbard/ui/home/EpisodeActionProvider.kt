/*
 * The row layout calls this one object for all its clicks and its colour, whichever class
 * implements it.
 */
package com.quavaren.hubbard.ui.home

import androidx.lifecycle.LiveData

/**
 * What an episode row of the home episodes drawer does (the `actionProvider` of item_drawer_episode):
 * the previous and next buttons, the artwork, and the play area; the buttons take the highlight colour.
 */
interface EpisodeActionProvider {
    val highlightColor: LiveData<Int>

    fun onPreviousClicked()

    fun onNextClicked()

    fun onArtworkClicked()

    fun onPlayClicked()
}
