/*
 * Sets up a WebView's settings for pages that always load from the network. It turns off caching,
 * enables JavaScript and DOM storage, uses a wide viewport with narrow-column layout and pinch
 * zoom, and sets UTF-8 as the default encoding. It returns the same settings object.
 */
package com.obdedex.chexian.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebUtil {

    /**
     * 获取WEBVIEW中的SettingsWEB
     * @param webView
     * @return
     */
    public static WebSettings getWebSet(WebView webView) {

        WebSettings webSettings = webView.getSettings();

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 设置缓存模式  LOAD_NO_CACHE 不使用缓存，只从网络获取数据.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The app cache is disabled together with LOAD_NO_CACHE, so nothing is served from local
        // storage.
        webSettings.setAppCacheEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings
                .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 设置网页自适应布局
        webSettings.setUseWideViewPort(true); // 表示使用的是WebView默认的宽度
        webSettings.setBuiltInZoomControls(true); // 开启手势操作
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(true);
        webSettings.setEnableSmoothTransition(true);
        webSettings.setDefaultTextEncodingName("utf-8"); // 默认设置 utf-8

        // This is the WebView's own settings object, so any further change the caller makes takes
        // effect directly.
        return webSettings;
    }
}
