/*
 * Forwards each upstream TimelineItem's artists list, or null, to the wrapped collector; outside
 * show mode it feeds the card's artists line.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineItem
import com.quavaren.hubbard.data.hll.TimelineArtist
import kotlinx.coroutines.flow.FlowCollector

public class TimelineItemArtistsCollector<T>(
  public val collector: FlowCollector<List<TimelineArtist>?>,
) : FlowCollector<T> {
  /**
   * Forwards the item's artists list as-is; null for anything that is not a TimelineItem.
   */
  public override suspend fun emit(`value`: T) {
    val item = value as? TimelineItem
    collector.emit(item?.artists)
  }
}
