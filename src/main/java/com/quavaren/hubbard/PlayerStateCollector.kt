package com.quavaren.hubbard

import android.util.Log
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.manager.PlayerManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Side effects for player state events. Computes and exposes the visibility of the player control bar.
 * @property viewModel The top-level ViewModel for the app
 * @property wasListening Reference to a variable containing the listening state
 */
internal class PlayerStateCollector(private val viewModel: MainViewModel, private val wasListening: Ref.ObjectRef<Boolean?>) : FlowCollector<PlayerManager.PlayerState> {
    /**
     * The saved listening state applies only to the first state that gets past the
     * close-on-navigation check.
     */
    override suspend fun emit(playerState: PlayerManager.PlayerState) {
        val destination = viewModel.navigationViewModel?.currentDestination?.value
        // While a close-on-navigation destination is showing, states are dropped and wasListening
        // is left as is, so it still applies to the first state after leaving.
        if (destination is Destination.CloseOnNavigation) {
            return
        }

        Log.d("MainViewModel", "player state for bottom player observed ${playerState.name} wasListening = ${wasListening.element}")
        // A saved state of true shows the bar even when the first state is neither playing nor
        // buffering.
        if (playerState == PlayerManager.PlayerState.PLAYING ||
            playerState == PlayerManager.PlayerState.BUFFERING ||
            wasListening.element == true
        ) {
            viewModel.isPlayerShownChannel.send(true)
        } else if (wasListening.element == false) {
            viewModel.isPlayerShownChannel.send(false)
        } // else null: leave the player visibility unchanged
        // The saved listening state only applies to the first observed state
        wasListening.element = null
    }
}
