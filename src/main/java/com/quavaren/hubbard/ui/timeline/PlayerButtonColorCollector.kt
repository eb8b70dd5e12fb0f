/*
 * Adapts a flow of API settings responses into a flow of nullable player-button colours: each
 * upstream value is narrowed step by step, and the parsed colour, or null, is passed to the
 * wrapped collector. TimelineViewModel collects the settings flow into it inside a flow builder to
 * expose the card's button colour.
 */
package com.quavaren.hubbard.ui.timeline

import com.quavaren.hubbard.data.api.ApiSettings
import com.quavaren.hubbard.services.NetworkResponse
import com.quavaren.hubbard.widget.colors.toColorIntOrNull
import kotlinx.coroutines.flow.FlowCollector

public class PlayerButtonColorCollector<T>(
  public val collector: FlowCollector<Int?>,
) : FlowCollector<T> {
  /**
   * Emits exactly one value per upstream value: null when the value is not a Success, its data is
   * not ApiSettings, or any theme level is missing.
   */
  public override suspend fun emit(`value`: T) {
    val success = value as? NetworkResponse.Success<*>
    val settings = success?.data as? ApiSettings
    val playerButtonColor = settings?.theme?.global?.playerButtonColor
    // A present but unparseable color string also yields null via toColorIntOrNull.
    val color = if (playerButtonColor != null) {
      playerButtonColor.toColorIntOrNull()
    } else {
      null
    }
    collector.emit(color)
  }
}
