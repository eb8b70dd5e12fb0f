/*
 * A span that turns tapped text into a link to the terms page. It parses a fixed address into an
 * external destination and hands that to the navigation view model; the span keeps no other state.
 */
package com.quavaren.hubbard.view

import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.navigation.Destination

/**
 * The "Terms of Use" words in a text: a tap opens the terms page outside the app through the
 * navigation view model. The colour of the words is left to a colour span set next to this one; the
 * link keeps the platform underline.
 */
class TermsOfUseClickableSpan(private val navigationViewModel: NavigationViewModel) : ClickableSpan() {
    /**
     * The address is parsed again on every tap; how the destination is opened is up to the view
     * model.
     */
    override fun onClick(widget: View) {
        navigationViewModel.navigateTo(Destination.External(Uri.parse(TERMS_OF_USE_URL)))
    }

    companion object {
        /** The broadcaster's terms page, next to the privacy policy the register screen opens. */
        const val TERMS_OF_USE_URL = "https://corporate.broadcaster.example/terms-of-use/"
    }
}
