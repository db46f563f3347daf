/*
 * Opens a remote music page in a WebView with JavaScript and app caching turned on. It shows the
 * bundled error page from the assets whenever the WebViewClient reports a load error.
 */
package lansavia.automation.test.proverbehaitien;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class Mizik extends AppCompatActivity {
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mizik);
        WebView view = (WebView) this.findViewById(R.id.webview);

        view.loadUrl("http://music-site.example/welcome.html");
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setAppCacheEnabled(true);
        // Setting a WebViewClient also keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String faillingUrl) {
                view.loadUrl("file:///android_asset/error.html");
            }
        });
            }

    
}
