/*
 * Shows a YouTube video full screen in a WebView built in code. It loads the embed address for the
 * id from the navigation args, unless a saved WebView state can be restored. Pause, resume and
 * destroy are forwarded to the WebView, so playback follows the activity's lifecycle.
 */
package com.quavaren.hubbard.video

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.navigation.navArgs
import com.quavaren.hubbard.repository.MediaRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Plays one YouTube video, given by its id, in YouTube's embedded player.
 */
@AndroidEntryPoint
class VideoActivity : Hilt_VideoActivity() {

    @Inject
    lateinit var mediaRepository: MediaRepository

    private val args: VideoActivityArgs by navArgs()

    private lateinit var webView: WebView

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        webView = WebView(this).apply {
            setBackgroundColor(Color.BLACK)
            settings.javaScriptEnabled = true
            // Lets the autoplay=1 in the address start playback without a tap.
            settings.mediaPlaybackRequiresUserGesture = false
            webChromeClient = WebChromeClient()
        }
        setContentView(webView)

        // restoreState returns null when nothing could be restored, so a fresh load happens then
        // as well as on first creation.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            // The %s in the address is replaced by the video id.
            webView.loadUrl(YOUTUBE_EMBED_URL.format(args.videoId))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    override fun onPause() {
        webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val YOUTUBE_EMBED_URL = "https://www.youtube.com/embed/%s?autoplay=1"
    }
}
