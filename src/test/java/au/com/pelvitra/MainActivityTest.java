/*
 * Robolectric tests drive MainActivity through its WebView, using shadows of the view and the
 * activity. JUnit makes a new instance for each test, so the fields build a fresh, resumed
 * activity each time. The tests check the first page loaded, which links stay in the WebView and
 * which open an outside ACTION_VIEW activity, and how back presses walk history before finishing.
 */
package au.com.pelvitra;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * setup() runs the lifecycle through resume, so the launch load has already happened when a
     * test reads the shadow.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final WebView webView = activity.findViewById(R.id.webView);
    private final ShadowWebView shadow = shadowOf(webView);

    @Test
    public void launchLoadsMobilePage() {
        assertEquals("https://www.site.example/app_mobile.php", shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals(R.style.AppTheme, (int) shadowOf(activity).callGetThemeResId());
    }

    @Test
    public void siteLinksStayAndOthersOpenOutside() {
        // Host matching ignores case, and both the bare host and a subdomain count as the site.
        for (String url : new String[] {"https://site.example/a", "https://M.SITE.Example/b"}) {
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, url));
            assertEquals(url, shadow.getLastLoadedUrl());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Some site paths, a lookalike host and a non-web scheme must all leave the app.
        for (String url : new String[] {"https://site.example/mobile_data_submit.php",
                "https://site.example/mobile_admin_login.php", "https://evilsite.example/", "mailto:a@b"}) {
            assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, url));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(url, intent.getDataString());
            // Outside links are not loaded, so the last loaded URL stays the final site link.
            assertEquals("https://M.SITE.Example/b", shadow.getLastLoadedUrl());
        }
        // With activity checking on, an intent nothing resolves makes the start fail, yet the
        // client must still return true.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "nohandler:x"));
    }

    @Test
    public void backWalksHistoryThenLeaves() {
        shadow.pushEntryToHistory("https://www.site.example/app_mobile.php");
        shadow.pushEntryToHistory("https://www.site.example/b");
        // Two history entries allow exactly one step back, so this press goes back without
        // finishing.
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With no earlier entry left, the press finishes the activity and makes no further goBack
        // call.
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
