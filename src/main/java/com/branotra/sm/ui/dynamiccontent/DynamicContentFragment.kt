/*
 * Displays one DynamicContent item passed in the fragment arguments: a header image, a title, and
 * an HTML body shown in a WebView inside a styled page template. The item is read in onCreate. The
 * WebView is configured and loaded in onViewCreated. On each onResume the page is loaded again and
 * a screen view is sent. Binding setup finds three views by id and reports the first one that is
 * missing.
 */
package com.branotra.sm.ui.dynamiccontent

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.response.DynamicContent
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.deeplink.DeepLinkResolver
import com.branotra.sm.util.ext.getParcelableTyped
import com.branotra.sm.util.ext.loadImage
import dagger.hilt.android.AndroidEntryPoint
import bindings.FragmentDynamicContentBinding as DynamicContentBinding
import errors.ErrorReporter
import javax.inject.Inject
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.deeplink.web.DynamicContentWebViewClient

@AndroidEntryPoint
class DynamicContentFragment : Hilt_DynamicContentFragment<DynamicContentBinding>(LayoutIds.fragment_dynamic_content) {

    companion object {
        /**
         * Bundle key under which the parcelable DynamicContent is expected.
         */
        private const val ARG_CONTENT = "ARG_CONTENT"
    }

    @Inject
    lateinit var navigator: DeepLinkHandler

    @Inject
    lateinit var contentNavigator: DeepLinkResolver

    /**
     * Stays null when the argument is absent; the screen then shows an empty title, an empty body
     * and no header image.
     */
    private var dynamicContent: DynamicContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The field is assigned only when the argument parses to a non-null value.
        if (arguments?.getParcelableTyped(ARG_CONTENT, DynamicContent::class.java) != null) {
            dynamicContent = arguments?.getParcelableTyped(ARG_CONTENT, DynamicContent::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen view is sent only when the content has a name, and it is sent on every resume,
        // including a return from another screen.
        dynamicContent?.name?.let { analyticsWorker.sendScreenView(ScreenViewEvent.DynamicContent(it)) }
        // Relative URLs in the content resolve against the base URL. Reloading here resets the
        // page each time the fragment resumes.
        binding.contentWebView.loadDataWithBaseURL("https://www.shop.example", buildHtml(dynamicContent?.content ?: ""), "text/html", "UTF-8", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitleRes(StringResources.dynamic_page_title)
        setToolbarSubtitle(null)

        // isEmpty is true for both null and "", so the image loads only when a URL with text is
        // present.
        if (!TextUtils.isEmpty(dynamicContent?.headerImageUrl)) {
            binding.contentImageView.loadImage(dynamicContent?.headerImageUrl)
        }
        // JavaScript and DOM storage let scripts in the content run. LOAD_NO_CACHE makes resources
        // load from the network rather than the cache.
        binding.contentWebView.settings.apply {
            defaultTextEncodingName = "utf-8"
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
        }
        binding.contentWebView.webChromeClient = WebChromeClient()
        // Both clients are set before the first load so that they apply to it.
        binding.contentWebView.webViewClient = DynamicContentWebViewClient(this, requireActivity())
        binding.contentWebView.loadDataWithBaseURL("https://www.shop.example", buildHtml(dynamicContent?.content ?: ""), "text/html", "UTF-8", null)
        binding.titleTextView.text = dynamicContent?.name ?: ""
    }

    /**
     * Wraps the content in a page where images and iframes fill the width, iframes keep a 16:9
     * ratio, and the body uses a font bundled in the app's assets.
     */
    private fun buildHtml(content: String): String =
        "<html>" +
                "<style type=\"text/css\">\n" +
                "     img{width: 100%; height: auto;}" +
                "iframe{width: 100%; aspect-ratio: 16/9;}\n" +
                "     @font-face {\n" +
                "         font-family: 'MyFont';\n" +
                "         src: url('file:///android_asset/fonts/inter_regular.ttf');\n" +
                "     }\n" +
                "     body {\n" +
                "         font-family: 'MyFont';\n" +
                "     }\n" +
                " </style>" +
                "<body link=\"${Integer.toHexString(ContextCompat.getColor(requireContext(), ColorResources.brand_color_primary_700) and 0xFFFFFF)}\">$content</body>" +
                "</html>"

    override fun inflateBinding(view: View): ViewBinding? {
        // id always holds the view currently being looked up, so the failure message names the
        // first missing one. For example, if the image is found but the web view is not, the
        // message names contentWebView.
        var id = ViewIds.contentImageView
        val contentImageView = ViewBindings.findChildViewById<ImageView>(view, id)
        if (contentImageView != null) {
            id = ViewIds.contentWebView
            val contentWebView = ViewBindings.findChildViewById<WebView>(view, id)
            if (contentWebView != null) {
                id = ViewIds.titleTextView
                val titleTextView = ViewBindings.findChildViewById<TextView>(view, id)
                if (titleTextView != null) {
                    // The layout root must be a ScrollView for this cast to succeed.
                    return DynamicContentBinding(view as ScrollView, contentImageView, contentWebView, titleTextView)
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }
}
