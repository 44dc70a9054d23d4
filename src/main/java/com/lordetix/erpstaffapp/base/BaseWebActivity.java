/*
 * Shows one web page in a WebView whose address and optional fixed title come from the launching
 * Intent's "url" and "title" extras. Setup runs from initViews: initView reads the extras, then
 * setWebViewSettings configures the WebView, installs a chrome client (progress bar, header title)
 * and a page client (external links, error panel), and finally loads the address. The url and
 * webTitle fields carry the extras into those callbacks. The header back arrow and the hardware
 * back key both step back through the page history before leaving the screen.
 */
package com.lordetix.erpstaffapp.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lordetix.erpstaffapp.R;
import com.lordetix.erpstaffapp.databinding.ActivityBaseWebBinding;

public class BaseWebActivity extends BaseActivity<ActivityBaseWebBinding> {

    /**
     * Set from the "url" extra and read at the end of setWebViewSettings; it stays null when the
     * extras or the key are missing, and then nothing is loaded.
     */
    protected String url;
    /**
     * Set from the "title" extra; when it is non-empty, onReceivedTitle shows it instead of the
     * page's own title.
     */
    private String webTitle;


    @Override
    protected void initViews() {
        fullScreen(this);
        initView();
        // Does the same as the back key in onKeyDown, so both paths step back through the history
        // first.
        bd.header.headBack.setOnClickListener(view -> {
            if (bd.webView.canGoBack()) {
                bd.webView.goBack();
            } else {
                finishThis();
            }

        });
    }

    public void initView() {
        Bundle extras = getIntent().getExtras();//获取Bundle
        // Without extras the WebView keeps its default settings, gets no clients and loads
        // nothing.
        if (extras != null) {
            url = extras.getString("url");
            webTitle = extras.getString("title");
            setWebViewSettings();
        }
    }

    private void setWebViewSettings() {
        WebSettings settings = bd.webView.getSettings();
        //如果访问的页面中要与Javascript交互，则webView必须设置支持Javascript
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);

        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setBuiltInZoomControls(false); //不使用内置的缩放控件
        settings.setSupportZoom(false);

        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);//设置布局算法
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setDefaultFontSize(20);  //设置 WebView 字体的大小，默认大小为 16
        settings.setMinimumFontSize(8);   //设置 WebView 支持的最小字体大小，默认为 8
        settings.setTextZoom(100);//设置文本的缩放倍数，默认为 100
        // Lets pages use DOM storage such as localStorage.
        settings.setDomStorageEnabled(true);

        bd.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a value of exactly 100 hides the bar; any later lower value shows it again,
                // so each new navigation brings the bar back.
                if (newProgress == 100) {
                    bd.webProgressBar.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    bd.webProgressBar.setVisibility(View.VISIBLE);
                    bd.webProgressBar.setProgress(newProgress);//开始加载网页时显示进度条
                }
                super.onProgressChanged(view, newProgress);
            }

            //当WebView有标题生成时调用此函数
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                //若本地配置的title为空则用网页的标题，否则使用本地配置的title作为标题。
                try {
                    // With no configured title, the header takes the WebView's current title
                    // rather than the title argument.
                    if (TextUtils.isEmpty(webTitle)) {
                        bd.header.headTitle.setText(view.getTitle());
                    } else {
                        if (title != null && !TextUtils.isEmpty(webTitle)) {
                            // When a configured title exists, a page titled "网页无法打开" ("page cannot
                            // be opened") puts "连接错误" ("connection error") in the header; any
                            // other title shows the configured one, e.g. extra "Orders" with page
                            // title "Home" shows "Orders".
                            if ("网页无法打开".equals(title)) {
                                bd.header.headTitle.setText("连接错误");
                            } else {
                                if (!TextUtils.isEmpty(webTitle)) {
                                    bd.header.headTitle.setText(webTitle);
                                } else {
                                    bd.header.headTitle.setText(title);
                                }
                            }
                        } else {
                            // A null title argument falls back to the WebView's own title.
                            bd.header.headTitle.setText(view.getTitle());
                        }
                    }
                } catch (Exception e) {
                    // Errors while setting the title are only printed, so the header keeps its
                    // previous text.
                    e.printStackTrace();
                }
            }
        });

        //webview加载url
        bd.webView.setWebViewClient(new WebViewClient() {
            //微信、支付宝、电话等链接交给外部应用打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView v, String u) {
                // Returning false hands a null URL back to the WebView.
                if (u == null) return false;
                try {
                    // Links with these prefixes are handed to another app through ACTION_VIEW; if
                    // no app can take one, startActivity throws, and returning false lets the
                    // WebView handle the link itself.
                    if (u.startsWith("weixin://") || u.startsWith("alipays://") || u.startsWith("tel://") || u.startsWith("baiduboxapp//")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(u));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Every other link is loaded in this same WebView rather than in an outside
                // browser.
                v.loadUrl(u);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String u, Bitmap favicon) {
                super.onPageStarted(view, u, favicon);
                // Each page start shows the WebView again and hides the error panel that
                // onReceivedError may have shown.
                bd.webView.setVisibility(View.VISIBLE);
                bd.noData.noLiner.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String u) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling means a page with a certificate error is not shown, and the user is
                // not asked.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.e("erroe", errorCode + description);
                // The next page start makes the WebView visible again.
                bd.webView.setVisibility(View.GONE);
                // Shows the error panel with a network error message and image in place of the
                // page.
                bd.noData.noLiner.setVisibility(View.VISIBLE);
                bd.noData.noTips.setText("网络异常，请稍后再试！");
                bd.noData.noImage.setImageResource(R.mipmap.no_data);
            }
        });
        // The null check skips the load when no "url" extra was given.
        if (url != null) {
            bd.webView.loadUrl(url);
        }
    }

    //重写onKeyDown，当浏览网页，webView.canGoBack()为true时，表示当前页面不是浏览历史中的第一个页面，有上一页可以返回
    //这时按返回键执行webView.goBack()，作用是回退到上一个页面，而不是直接退出整个Activity
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps back through the history or leaves the screen, and returns false in
        // both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (bd.webView.canGoBack()) {
                bd.webView.goBack();
            } else {
                finishThis();
            }
            return false;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
