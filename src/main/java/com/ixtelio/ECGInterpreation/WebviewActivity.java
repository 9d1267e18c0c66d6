/*
 * Builds a screen with a banner ad and a web page: after the layout is set, it sends a plain ad
 * request to the AdView and loads the intent's "path" extra into a WebView with JavaScript and
 * zoom controls on.
 */
package com.ixtelio.ECGInterpreation;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

//This class is using for Display WebView
public class WebviewActivity extends AppCompatActivity {
    public WebView webView;
    public int position ;
    public com.google.android.gms.ads.AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);;
        //Position passed in with the intent
        position = getIntent().getIntExtra("position",0);
        // Both views are looked up after setContentView, because before it they would not be
        // found.
        adView = findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();
        adView.loadAd(request);
        if(position%2==0){
        }

        webView = findViewById(R.id.webview);
        // A plain WebViewClient keeps followed links inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("path"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
    }
}
