/*
 * Forwards each upstream value, cast to a nullable PaletteExtract, and replaces null with the
 * model's default extract, so the downstream collector receives only non-null extracts.
 */
package com.quavaren.hubbard.ui.home

import com.quavaren.hubbard.repository.MediaRepository
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal class PodcastPaletteExtractCollector<in T>(
    private val collector: FlowCollector<MediaRepository.PaletteExtract>,
    private val model: HomeViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val extract = value as MediaRepository.PaletteExtract?
        collector.emit(value = extract ?: model.defaultPaletteExtract)
    }
}
