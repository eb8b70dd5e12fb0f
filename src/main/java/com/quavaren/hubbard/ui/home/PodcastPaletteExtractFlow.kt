/*
 * Exposes an untyped flow as a flow of palette extracts. Each collect call collects the source
 * flow through a PodcastPaletteExtractCollector, which casts each value and uses the default for
 * null.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.repository.MediaRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal class PodcastPaletteExtractFlow(
    private val flow: Flow<Any?>,
    private val model: HomeViewModel
) : Flow<MediaRepository.PaletteExtract> {
    override suspend fun collect(collector: FlowCollector<MediaRepository.PaletteExtract>) {
        flow.collect(collector = PodcastPaletteExtractCollector(collector = collector, model = model))
    }
}
