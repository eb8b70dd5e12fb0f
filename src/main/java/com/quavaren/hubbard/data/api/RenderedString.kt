/*
 * Wraps an HTML string; toString strips its markup by parsing it with HtmlCompat in compact mode
 * and returning the plain text.
 */
package com.quavaren.hubbard.data.api

import android.os.Parcelable
import androidx.core.text.HtmlCompat
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RenderedString(
  val rendered: String
) : Parcelable {
  override fun toString(): String =
      HtmlCompat.fromHtml(rendered, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
}
