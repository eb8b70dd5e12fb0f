/*
 * A binding adapter that builds a spanned string of artist names in a TextView. When links are on,
 * each name gets its own ClickableSpan that navigates to that artist.
 */
package com.quavaren.hubbard.widget.binding

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.TimelineArtist
import com.quavaren.hubbard.data.navigation.Destination

/**
 * A song's artists as "A, B & C". When [clickable] and a navigation view model is given, each name
 * opens that artist's page; otherwise the names are plain text.
 */
@BindingAdapter("clickableArtists", "artistsNavigationViewModel", "artistsClickable", requireAll = false)
fun bindClickableArtists(
    view: TextView,
    artists: List<TimelineArtist>?,
    navigationViewModel: NavigationViewModel?,
    clickable: Boolean
) {
    // Null or empty clears the text.
    if (artists.isNullOrEmpty()) {
        view.text = null
        return
    }
    val text = SpannableStringBuilder()
    artists.forEachIndexed { index, artist ->
        if (index > 0) {
            // The last name is joined with " & ", the others with ", ": [A, B, C] gives "A, B &
            // C", and [A, B] gives "A & B".
            text.append(if (index == artists.lastIndex) " & " else ", ")
        }
        // Taken before the append, so the span covers exactly this name and not the separator.
        val start = text.length
        text.append(artist.name)
        // clickable defaults to false when the attribute is not set, since the attributes are
        // optional.
        if (clickable && navigationViewModel != null) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navigationViewModel.navigateTo(Destination.Artist(artist.id))
                }
            }, start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    view.text = text
    // ClickableSpan only receives taps with LinkMovementMethod. The method is reset to null
    // otherwise, so a reused view drops link handling.
    view.movementMethod = if (clickable && navigationViewModel != null) LinkMovementMethod.getInstance() else null
}
