/*
 * Shows the site's mobile page in a full-screen WebView and decides, for each link the page
 * follows, whether it loads in that view or is handed to another app. The `myWebView` field set in
 * `onCreate` is shared with `onBackPressed`, which walks the page history before leaving.
 */
package au.com.pelvitra;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    private WebView myWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before `super.onCreate` and `setContentView` so the layout inflates
        // with it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        myWebView = findViewById(R.id.webView);
	WebSettings webSettings = myWebView.getSettings();
	webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
	webSettings.setJavaScriptEnabled(true);
	myWebView.setWebChromeClient(new WebChromeClient());
	myWebView.loadUrl("https://www.site.example/app_mobile.php");
	myWebView.setWebViewClient(new WebViewClient() {
            // Site pages stay in the WebView; submit/login pages and foreign links open externally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView w, String url) {
                // A null host (e.g. `mailto:`) goes outside, and the file-name checks match
                // anywhere in the URL, query included.
                if(isSiteHost(Uri.parse(url).getHost()) && !url.contains("mobile_data_submit.php") && !url.contains("mobile_admin_login.php")) {
                    w.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this link; stay on the current page.
                    }
                }
                // Returning `true` in both branches stops the WebView from also loading the URL
                // itself.
                return true;
            }
        });
    }

    private static boolean isSiteHost(String host) {
        if (host == null) {
            return false;
        }
        // `Locale.ROOT` keeps lower-casing independent of the device language;
        // `"shop.site.example"` matches, while `"othersite.example"` fails because the suffix
        // includes the dot.
        String h = host.toLowerCase(java.util.Locale.ROOT);
        return h.equals("site.example") || h.endsWith(".site.example");
    }

    @Override
    public void onBackPressed() {
        // Back steps through page history first and only closes the activity once none remains.
        if(myWebView.canGoBack()) {
            myWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
