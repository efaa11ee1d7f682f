// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl (a reply proxy over the WebView's boundary interface), as
// app/billing/BackgroundTask.kt (mode 1) builds it.
package app.webkit

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class ReplyProxyAdapter {
    lateinit var boundary: JsReplyProxyBoundaryInterface
}
