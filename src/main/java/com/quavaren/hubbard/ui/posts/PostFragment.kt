/*
 * Shows one post's rendered HTML in a WebView, with a full-screen mode for embedded video.
 * onCreate passes the post ID from the navigation arguments to PostViewModel. The view model's
 * post and highlight color are then observed, and once both have values the post body is wrapped
 * in HTML_WRAPPER and loaded. Page load events and link taps go back to the view model, and its
 * share events open a text share chooser. The webView, webCallback and original* fields hold
 * full-screen video state from onShowCustomView until onHideCustomView puts the window back.
 */
package com.quavaren.hubbard.ui.posts

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.app.ShareCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.R
import com.quavaren.hubbard.databinding.FragmentPostBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.colors.toHexColorString
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach

/**
 * The fragment to show a full (or preview) post.
 */
@AndroidEntryPoint
class PostFragment : Hilt_PostFragment() {

    /**
     * Injected by Hilt and used only in onStart to record the screen view.
     */
    @Inject lateinit var analyticsManager: AnalyticsManager

    /**
     * Assigned in onCreateView, so onViewCreated, onResume, onPause and updateWebContent can only
     * touch it after the view has been created.
     */
    private lateinit var binding: FragmentPostBinding

    /**
     * viewModel is scoped to this fragment, while navigationViewModel is scoped to the host
     * activity and so is shared with the activity's other fragments.
     */
    private val viewModel: PostViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private val args: PostFragmentArgs by navArgs()

    /**
     * Full-screen view handed over by the WebChromeClient. While it is non-null, a video is
     * showing full screen and another show request will close it.
     */
    private var webView: View? = null
    private var webCallback: WebChromeClient.CustomViewCallback? = null
    /**
     * Window flags and orientation saved just before full-screen starts, and written back in
     * onHideCustomView.
     */
    private var originalSystemUiVisibility: Int = 0
    private var originalOrientation: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity-scoped model is handed to the view model by hand, before the post ID is
        // set.
        viewModel.navigationViewModel = navigationViewModel
        viewModel.setPostId(args.postId)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPostBinding.inflate(inflater, container, false)
        // JavaScript must be on for the fixWidths script at the end of HTML_WRAPPER to run and
        // resize the embedded media.
        with (binding.webPostContent.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
        }

        binding.webPostContent.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.onPageStarted()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.onPageFinished()
            }

            // Returning true for every request means the WebView never navigates by itself. Each
            // link URL goes to viewModel.onPageLink instead, and a null request or URL is simply
            // dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                request?.url?.let { viewModel.onPageLink(it) }
                return true
            }
        }

        binding.webPostContent.webChromeClient = object : WebChromeClient() {
            // Bitmap shown in place of a video element before it plays.
            override fun getDefaultVideoPoster(): Bitmap? {
                return BitmapFactory.decodeResource(resources, R.drawable.dashicons_video_alt3)
            }

            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // If a custom view is already showing, a second request closes the current one and
                // does not show the new view.
                if (webView != null) {
                    onHideCustomView()
                    return
                }

                // A null view is ignored, so neither the callback nor the window state is
                // recorded.
                if (view != null) {
                    webView = view
                    webCallback = callback
                    val activity = requireActivity()
                    // Saved before any change, so onHideCustomView can restore the exact prior
                    // values.
                    originalSystemUiVisibility = activity.window.decorView.systemUiVisibility
                    originalOrientation = activity.requestedOrientation

                    (activity.window.decorView as? FrameLayout)?.addView(view,
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )

                    // Immersive flags hide the status and navigation bars while the video fills
                    // the window. The view is attached only when the decor view is a FrameLayout,
                    // but the flags and saved state apply either way.
                    activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE)
                }
            }

            // Undoes onShowCustomView: detaches the view, then restores the flags and orientation.
            // The WebView's callback is notified only after the window is back to normal.
            override fun onHideCustomView() {
                val activity = requireActivity()
                webView?.let {
                    (activity.window.decorView as? FrameLayout)?.removeView(it)
                }

                webView = null

                activity.window.decorView.systemUiVisibility = originalSystemUiVisibility

                activity.requestedOrientation = originalOrientation

                // Clearing the callback after notifying it means a repeated hide call will not
                // notify it a second time.
                webCallback?.onCustomViewHidden()
                webCallback = null
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.includePostRestricted.lifecycleOwner = viewLifecycleOwner
        binding.includePostRestricted.provider = viewModel

        // Both observers call updateWebContent only when the other value is already present. So
        // whichever of post and color arrives second triggers the first load, and any later change
        // to either reloads the whole page.
        viewModel.post.observe(viewLifecycleOwner) { post ->
            if (post != null) {
                viewModel.highlightColor.value?.let {
                    updateWebContent(it, post.content.rendered)
                }
            }
        }
        viewModel.highlightColor.observe(viewLifecycleOwner) { color ->
            if (color != null) {
                viewModel.post.value?.let {
                    updateWebContent(color, it.content.rendered)
                }
            }
        }

        // Each share event opens a chooser with the post's title and link filled into the
        // post_share_format string.
        viewModel.share
            .onEach {
                ShareCompat.IntentBuilder(requireContext())
                    .setChooserTitle(R.string.post_share_chooser)
                    .setType("text/plain")
                    .setText(getString(R.string.post_share_format, it.title.toString(), it.link))
                    .startChooser()
            }
            .observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        analyticsManager.onScreenView(ScreenView.POST_DETAILS)
    }

    /**
     * The WebView is resumed and paused together with the fragment, so its page work stops while
     * the fragment is not in the foreground.
     */
    override fun onResume() {
        super.onResume()
        binding.webPostContent.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webPostContent.onPause()
    }

    /**
     * The highlight color fills %1$s and the post body fills %2$s. The base URL gives relative
     * URLs in the body a root to resolve against, and no history URL is recorded.
     */
    private fun updateWebContent(highlightColor: Int, content: String) {
        val wrapperHtml = HTML_WRAPPER.format(highlightColor.toHexColorString(), content)
        binding.webPostContent.loadDataWithBaseURL("https://www.station.example/wp-json/", wrapperHtml, "text/html", "UTF-8", null)
    }

    companion object {
        /**
         * Format template for updateWebContent. %1$s is the highlight color, used for link colors
         * and the play icon fill, and %2$s is the post body. %% becomes a literal percent sign
         * after formatting, so '100%%' ends up as 100% in the page. The styles hide several widget
         * and gallery classes. The script sets each iframe to allow full screen, widens it to 100%
         * unless its id starts with the listed prefix, and hides embedded-content iframes. It also
         * centers ad divs and sets images, figures, tables and embeds to 95% width. The trailing
         * script tag calls fixWidths once, after the body has been parsed.
         */
        private const val HTML_WRAPPER = "<head>\n" +
                "<style type=\"text/css\">\n" +
                "\tA:link {color:%1\$s}\n" +
                "\tA:visited {color:%1\$s}\n" +
                "\t.WidgetRelatedStories {display: none;}\n" +
                "\t.WidgetRelatedGallery {display: none;}\n" +
                "\t.Entry-gallery {display: none;}\n" +
                "\t.MediaPlayer-info {display: none;}\n" +
                "\t.svgPlay {fill:%1\$s;}\n" +
                "\tfigure {margin-left: auto; margin-right: auto;}\n" +
                "\tfigcaption {font-size:12px;line-height:14px}\n" +
                "\thtml {-webkit-text-size-adjust: none;}\n" +
                "</style>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\" />\n" +
                "</head>\n" +
                "<body style=\"margin: 0; background-color: transparent; color: black;\">\n" +
                "%2\$s\n" +
                "<script type=\"text/javascript\">\n" +
                "function fixWidths() {\n" +
                "\tconsole.log(\"fixWidths()\");\n" +
                "\tvar iframes = document.body.getElementsByTagName('iframe');\n" +
                "\tfor (var i=0; i < iframes.length; i++) {\n" +
                "\t\tiframes[i].setAttribute('allowfullscreen', 'true');\n" +
                "\t\tif (typeof iframes[i] != 'undefined' && !iframes[i].id.startsWith('instagram')) {\n" +
                "\t\t\tiframes[i].style.width = '100%%';\n" +
                "\t\t}\n" +
                "\t\tif (typeof iframes[i] != 'undefined' && iframes[i].classList.contains('wp-embedded-content')) {\n" +
                "\t\t\tiframes[i].style.display = 'none';\n" +
                "\t\t}\n" +
                "\t}\n" +
                "\tvar divs = document.body.getElementsByTagName('div');\n" +
                "\tfor (var i=0; i < divs.length; i++) {\n" +
                "\t\tif (typeof divs[i] != 'undefined' && divs[i].id.startsWith('div-gpt-ad')) {\n" +
                "\t\t\tdivs[i].style.textAlign = 'center';\n" +
                "\t\t\tdivs[i].style.margin = '0 auto';\n" +
                "\t\t}\n" +
                "\t}\n" +
                "\tvar imgs = document.body.getElementsByTagName('img');\n" +
                "\tfor (var i=0; i < imgs.length; i++) {\n" +
                "\t\timgs[i].style.width = '95%%';\n" +
                "\t\timgs[i].style.height = 'auto';\n" +
                "\t}\n" +
                "\tvar figs = document.body.getElementsByTagName('figure');\n" +
                "\tfor (var i=0; i < figs.length; i++) {\n" +
                "\t\tfigs[i].style.width = '95%%';\n" +
                "\t\tfigs[i].style.height = 'auto';\n" +
                "\t}\n" +
                "\tvar objs = document.body.getElementsByTagName('table');\n" +
                "\tfor (var i=0; i < objs.length; i++) {\n" +
                "\t\tobjs[i].style.width = '95%%';\n" +
                "\t\tobjs[i].style.height = 'auto';\n" +
                "\t}\n" +
                "\tvar embeds = document.body.getElementsByTagName('embed');\n" +
                "\tfor (var i=0; i < embeds.length; i++) {\n" +
                "\t\tembeds[i].style.width = '95%%';\n" +
                "\t\tembeds[i].style.height = 'auto';\n" +
                "\t}\n" +
                "\tvar elements = document.body.getElementsByClassName('wp-audio-shortcode');\n" +
                "\tfor (var i=0; i < elements.length; i++) {\n" +
                "\t\telements[i].style.visibility = 'visible';\n" +
                "\t}\n" +
                "}\n" +
                "</script>\n" +
                "</body>\n" +
                "<script type=\"text/javascript\">fixWidths();</script>"
    }
}
