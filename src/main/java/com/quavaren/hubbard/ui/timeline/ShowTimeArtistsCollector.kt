/*
 * Turns each upstream Show into the artists line of the show-mode card, so the line under the
 * show's name carries its time instead of performers. Example: a Show with fullTime set yields one
 * TimelineArtist holding an empty name and that time.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.hll.Show
import com.quavaren.hubbard.data.hll.TimelineArtist
import kotlinx.coroutines.flow.FlowCollector

public class ShowTimeArtistsCollector<T>(
  public val collector: FlowCollector<List<TimelineArtist>?>,
) : FlowCollector<T> {
  /**
   * Wraps the show's fullTime as a single artist entry with an empty name; null when there is no
   * Show or no fullTime.
   */
  public override suspend fun emit(`value`: T) {
    val show = value as? Show
    val fullTime = show?.fullTime
    val artists = if (show == null) {
      null
    } else {
      if (fullTime == null) {
        null
      } else {
        // Always a one-element list, never empty.
        listOf(TimelineArtist("", fullTime))
      }
    }
    collector.emit(artists)
  }
}
