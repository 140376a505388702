package garvidor.companyapp.training.Base_Partion.Blog.BlogSingle;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

/**
 * Shows an HTML text right to left in a web view; the loading view hides once the page is drawn.
 */
public class ProviderWebView {

    /**
     * background: the page is transparent, so the screen's own background shows behind the text.
     */
    public enum TypeUse {
        background
    }

    public ProviderWebView(Context context, TypeUse typeUse, WebView webView, String html, LinearLayout loadingView) {
        if (typeUse == TypeUse.background)
            webView.setBackgroundColor(Color.TRANSPARENT);
        loadingView.setVisibility(View.VISIBLE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingView.setVisibility(View.GONE);
            }
        });
        webView.loadDataWithBaseURL(null, "<html dir=\"rtl\"><body>" + html + "</body></html>", "text/html", "utf-8", null);
    }
}
