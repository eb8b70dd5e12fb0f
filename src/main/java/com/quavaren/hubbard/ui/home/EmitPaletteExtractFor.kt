/*
 * Emits into a collector the palette extract for a show's photo, and uses the view model's default
 * extract when no extract is available.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.repository.MediaRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun HomeViewModel.emitPaletteExtractFor(
    collector: FlowCollector<MediaRepository.PaletteExtract>,
    show: Show?
) {
    // A null show or photo emits the default once, and any null result from the repository is
    // mapped to the default.
    val flow = show?.photo?.let { mediaRepository.getPaletteExtract(it).map { extract -> extract ?: defaultPaletteExtract } }
        ?: flowOf(value = defaultPaletteExtract)
    collector.emitAll(flow = flow)
}
