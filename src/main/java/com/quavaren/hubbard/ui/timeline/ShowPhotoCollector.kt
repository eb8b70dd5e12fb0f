/*
 * Forwards each upstream Show's photo, or null, to the wrapped collector, which gives the
 * show-mode card its artwork.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.Show
import kotlinx.coroutines.flow.FlowCollector

public class ShowPhotoCollector<T>(
  public val collector: FlowCollector<String?>,
) : FlowCollector<T> {
  /**
   * Forwards the Show's photo value unchanged, or null when the value is not a Show.
   */
  public override suspend fun emit(`value`: T) {
    val show = value as? Show
    collector.emit(show?.photo)
  }
}
