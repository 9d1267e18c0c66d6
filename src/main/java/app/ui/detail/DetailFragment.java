package app.ui.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.ixtelio.ECGInterpreation.R;

//this class is being used for displaying details in a WebView
public class DetailFragment extends Fragment {

    public WebView webView;

    // The fragment manager calls this one when it recreates the fragment; "path" comes back with
    // the saved arguments.
    public DetailFragment() {}

    public DetailFragment(int position) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_detail, container, false);
        // Fragment arguments
        String path = getArguments().getString("path");
        webView = root.findViewById(R.id.webview);
        // A plain WebViewClient keeps links that are followed inside this WebView instead of
        // handing them to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(path);
        webView.getSettings().setJavaScriptEnabled(true);
        // Enables pinch zoom, and the next line adds the on-screen zoom buttons as well.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(true);
        return root;
    }
}
