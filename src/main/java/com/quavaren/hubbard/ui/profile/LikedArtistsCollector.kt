/*
 * Reacts to each emitted set by passing it as a list to the view model's artist loader, then shows
 * the section only when the set is non-empty.
 */
package com.quavaren.hubbard.ui.profile

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that loads liked artists and updates visibility.
 */
@Suppress("unused")
internal class LikedArtistsCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        viewModel.loadMoreArtists(value.toList())
        viewModel._isLikedArtistsShown.value = value.isNotEmpty()
    }
}
