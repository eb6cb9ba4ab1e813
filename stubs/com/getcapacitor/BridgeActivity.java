// Stand-in for Capacitor's BridgeActivity (not on Maven Central): shows the app's pages in a WebView.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Real BridgeActivity extends AppCompatActivity, not plain Activity.
 */
public class BridgeActivity extends Activity {
    private Bridge bridge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/public/index.html");
        setContentView(webView);
        bridge = new Bridge(webView);
    }

    public Bridge getBridge() { return bridge; }
}
