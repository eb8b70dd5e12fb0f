/*
 * Forwards the name of each upstream Show, or null, to the wrapped collector; the show-mode card
 * takes its title from it.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.Show
import kotlinx.coroutines.flow.FlowCollector

public class ShowNameCollector<T>(
  public val collector: FlowCollector<String?>,
) : FlowCollector<T> {
  /**
   * Any value that is not a Show, or a Show without a name, forwards null.
   */
  public override suspend fun emit(`value`: T) {
    val show = value as? Show
    collector.emit(show?.name)
  }
}
