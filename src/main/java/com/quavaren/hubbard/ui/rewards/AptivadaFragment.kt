/*
 * Hosts a campaign widget in a WebView. The fragment picks a promo from its navigation arguments
 * and, once the view model publishes it, loads a generated HTML page that pulls in the campaign
 * SDK with the promo's id and type. The page reports load, height and entry events back through
 * the view model, which JavaScript sees as NativeViewModel, and each user the view model emits is
 * posted into the campaign iframe as JSON. Main-frame navigations leave through the navigation
 * view model, and file pickers the page asks for go through an activity result launcher that
 * answers the waiting callback.
 */
package com.quavaren.hubbard.ui.rewards

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.quavaren.hubbard.NavigationViewModel
import com.quavaren.hubbard.data.hll.AptivadaPromo
import com.quavaren.hubbard.data.navigation.Destination
import com.quavaren.hubbard.databinding.FragmentAptivadaBinding
import com.quavaren.hubbard.manager.AnalyticsManager
import com.quavaren.hubbard.manager.ScreenView
import com.quavaren.hubbard.widget.lifecycle.observeInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

@AndroidEntryPoint
class AptivadaFragment : Hilt_AptivadaFragment() {
    private lateinit var binding: FragmentAptivadaBinding

    private val viewModel: AptivadaViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by activityViewModels()

    private val args: AptivadaFragmentArgs by navArgs()

    /**
     * Holds the page's pending file-chooser callback between onShowFileChooser and the activity
     * result, and is cleared after delivery so a callback is answered at most once.
     */
    private var fileValueCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. parseResult gives null for a cancelled result, and that null still goes
     * to the page's callback.
     */
    private val fileChooserResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        fileValueCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data))
        fileValueCallback = null
    }

    /**
     * Hilt injects this when the fragment attaches, so it is ready by onStart.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setPromo or setPromoId runs, so the view model already has it whichever
        // branch follows.
        viewModel.navigationViewModel = navigationViewModel
        // A full promo argument wins, and the promo is looked up by promoId only when that
        // argument is null.
        args.promo?.let { promo: AptivadaPromo ->
            viewModel.setPromo(promo)
        } ?: run {
            viewModel.setPromoId(args.promoId)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAptivadaBinding.inflate(inflater, container, false)
        // JavaScript must be on for the SDK script and the NativeViewModel bridge in the generated
        // page.
        binding.webviewAptivada.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
        }
        binding.webviewAptivada.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                viewModel.onPageStarted()
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.onPageFinished()
            }
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.let {
                    Log.d(TAG, "shouldOverrideUrlLoading: $it")
                }
                // The campaign's frames navigate in place. A link or redirect that would take the
                // whole page elsewhere opens as an outside link, as a post's links do, so no other
                // site runs here with file access and the NativeViewModel bridge.
                if (request?.isForMainFrame != true) return false
                // Returning true cancels the WebView's own load, even when the url is null and
                // nothing is opened.
                request.url?.let { navigationViewModel.navigateTo(Destination.External(it)) }
                return true
            }
        }
        binding.webviewAptivada.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Stored before launching so the result callback can answer it. Returning false
                // when there are no params tells the WebView that no chooser was shown.
                fileValueCallback = filePathCallback
                fileChooserParams?.let {
                    fileChooserResult.launch(it.createIntent())
                    return true
                }
                return false
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Added before the promo observer loads the page, because an interface only takes effect
        // on the next page load and the page's scripts call NativeViewModel.
        binding.webviewAptivada.addJavascriptInterface(viewModel, "NativeViewModel")
        // The base URL gives the inline HTML an https origin. Each new promo value reloads the
        // whole page.
        viewModel.promo.observe(viewLifecycleOwner) { promo: AptivadaPromo ->
            binding.webviewAptivada.loadDataWithBaseURL(
                "https://www.station.example/wp-json/",
                APTIVADA_HTML_FORMAT.format(promo.id, promo.aptivadaType),
                "text/html",
                "UTF-8",
                null
            )
        }
        // Each emitted user is turned into JSON, with missing address, location and birthday
        // fields set to empty strings. It is posted through the page globals sdk and campaignUrl,
        // which exist only after AptivadaAsyncInit has run.
        viewModel.user.onEach { user ->
            val json = JSONObject().apply {
                put("user_email", user.email)
                put("user_display_name", user.nickname)
                put("user_id", user.id)
                put("user_first_name", user.firstName)
                put("user_last_name", user.lastName)
                put("user_address", user.address.orEmpty())
                put("user_city", user.city.orEmpty())
                put("user_state", user.state.orEmpty())
                put("user_zip", user.zip.orEmpty())
                put("user_birthday", user.dateOfBirthString.orEmpty())
            }
            // The JSON is embedded in a single-quoted JS string literal, so escape it for that context
            val escapedJson = json.toString().replace("\\", "\\\\").replace("'", "\\'")
            // Example: a JSON escape such as \n in the text becomes \\n in the literal. JavaScript
            // unescapes it back to \n, so JSON.parse still reads a newline.
            binding.webviewAptivada.evaluateJavascript(
                USER_JAVASCRIPT_FORMAT.format(escapedJson)
            ) {
                Log.d(TAG, "evaluated user: $it")
            }
        }.observeInLifecycle(viewLifecycleOwner)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background records another screen view.
        analyticsManager.onScreenView(ScreenView.REWARD_DETAILS)
    }

    override fun onResume() {
        super.onResume()
        // Keeps the WebView's own pause state in step with the fragment, matching onPause below.
        binding.webviewAptivada.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webviewAptivada.onPause()
    }

    companion object {
        private const val TAG = "AptivadaFrag"
        /**
         * A String.format template. %d takes the promo id, so it must be an integer type, and %s
         * puts the campaign type inside a double-quoted JS string. AptivadaAsyncInit is defined
         * before the SDK script tag so the SDK can call it once loaded. It stores sdk and
         * campaignUrl as page globals and watches the iframe's height attribute to report the new
         * scroll height. Two seconds after pageLoaded, the page posts its location to the iframe
         * and asks native code for the user through doUserNow.
         */
        private const val APTIVADA_HTML_FORMAT = "<html>" +
                "<head>" +
                "<script>\n" +
                "var sdk = null;\n" +
                "var observer = new MutationObserver(function(mutations) {\n" +
                "   mutations.forEach(function(mutation) {\n" +
                "       if (mutation.attributeName == 'height') {\n" +
                "           NativeViewModel.onHeightChanged(sdk.getIframe().scrollHeight);\n" +
                "       }\n" +
                "   });\n" +
                "});\n" +
                "window.AptivadaAsyncInit = function() {\n" +
                "   sdk = window.Aptivada.init({\n" +
                "       campaignId: %d,\n" +
                "       campaignType: \"%s\",\n" +
                "       events: {\n" +
                "           pageLoaded: function(e) {\n" +
                "               NativeViewModel.onPageLoaded();\n" +
                "               setTimeout(() => {\n" +
                "                   sdk.getIframe().contentWindow.postMessage({location:window.location.toString()}, '*');\n" +
                "                   NativeViewModel.doUserNow();\n" +
                "               }, 2000);\n" +
                "           },\n" +
                "           userCompleteEntry: function(e) {\n" +
                "               NativeViewModel.onUserCompleteEntry();\n" +
                "           }\n" +
                "       }\n" +
                "   });\n" +
                "   campaignUrl = new URL(sdk.getIframe().getAttribute('src'));\n" +
                "   observer.observe(sdk.getIframe(), { attributes: true });\n" +
                "}\n" +
                "</script>\n" +
                "<script src=\"https://campaign.aptivada.com/sdk.js\"></script>" +
                "</head>" +
                "<body style=\"background-color:FFFFFF;font-family:'Lato',sans-serif;font-weight:300; color:000000;font-size:15px;margin-left:0px;margin-right:0px;margin-bottom:16px;-webkit-text-size-adjust: none;\">" +
                "<div class=\"aptivada-campaign\"></div>" +
                "</body>" +
                "</html>"
        /**
         * Sends the parsed user object only to the origin of the iframe's src. If this runs before
         * AptivadaAsyncInit, sdk is still null and the script fails.
         */
        private const val USER_JAVASCRIPT_FORMAT = "sdk.getIframe().contentWindow.postMessage(JSON.parse('%s'), campaignUrl.origin);"
    }
}
