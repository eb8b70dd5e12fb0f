/*
 * Forwards each upstream TimelineItem's title, or null, to the wrapped collector; outside show
 * mode this becomes the card's title.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.TimelineItem
import kotlinx.coroutines.flow.FlowCollector

public class TimelineItemTitleCollector<T>(
  public val collector: FlowCollector<String?>,
) : FlowCollector<T> {
  /**
   * Non-TimelineItem values forward null rather than being filtered out, so downstream always sees
   * an emission.
   */
  public override suspend fun emit(`value`: T) {
    val item = value as? TimelineItem
    collector.emit(item?.title)
  }
}
