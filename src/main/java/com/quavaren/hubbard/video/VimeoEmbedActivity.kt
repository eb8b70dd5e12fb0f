/*
 * Plays an embed URL inside a WebView by wrapping it in a small HTML page whose iframe keeps a
 * 16:9 shape. onCreate reads the title and embed URL from navigation arguments, sizes the WebView
 * for the current orientation and loads the wrapper. A progress view hides once the page finishes
 * loading. The lifecycle overrides pass pause, resume and destroy on to the WebView, so playback
 * follows the activity.
 */
package com.quavaren.hubbard.video

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.navArgs
import com.quavaren.hubbard.databinding.ActivityVimeoEmbedBinding

/**
 * A format string: %1$s takes the embed URL and %% yields a literal percent sign. Top padding of
 * 56.25%, which is 9/16 of the width, gives the iframe's box its 16:9 shape.
 */
private const val EMBED_WRAPPER = """
    <html><body style="background-color:#000000;">
        <div style="padding:56.25%% 0 0 0;position:relative;">
            <iframe src="%1${'$'}s" frameborder="0" allow="autoplay; fullscreen; picture-in-picture" allowfullscreen style="position:absolute;top:0;left:0;width:100%%;height:100%%;">
            </iframe>
        </div>
    </body></html>
"""

/**
 * The W prefix makes ConstraintLayout derive the width from the height at 16:9.
 */
private const val LANDSCAPE_RATIO = "W,16:9"

/**
 * Shows a Vimeo embed (live streams play this way) in a 16:9 WebView under its title; in
 * landscape the frame takes the full height instead of the full width.
 */
class VimeoEmbedActivity : AppCompatActivity() {

    private val args: VimeoEmbedActivityArgs by navArgs()

    private lateinit var binding: ActivityVimeoEmbedBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVimeoEmbedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.textVimeoEmbed.text = args.title
        binding.buttonVimeoEmbedClose.setOnClickListener { finish() }

        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.webVimeoEmbed.updateLayoutParams<ConstraintLayout.LayoutParams> {
                dimensionRatio = LANDSCAPE_RATIO
            }
        }

        binding.webVimeoEmbed.apply {
            setBackgroundColor(Color.BLACK)
            settings.javaScriptEnabled = true
            // Lets the embedded player start without a tap.
            settings.mediaPlaybackRequiresUserGesture = false
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressVimeoEmbed.isVisible = false
                }
            }
            // With a null base URL the wrapper is loaded as inline HTML rather than from a site.
            loadDataWithBaseURL(null, EMBED_WRAPPER.format(args.embed), "text/html", "utf-8", null)
        }
    }

    override fun onPause() {
        // Pausing before super and resuming after it keeps the WebView running only while the
        // activity is in the foreground.
        binding.webVimeoEmbed.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webVimeoEmbed.onResume()
    }

    override fun onDestroy() {
        // Releases the WebView before the activity itself is torn down.
        binding.webVimeoEmbed.destroy()
        super.onDestroy()
    }
}
