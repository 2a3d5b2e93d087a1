/*
 * Shows one article. showDetail puts an ArticleModel into the intent, and init reads it back to
 * set the title and load the HTML text stored at the model's asset path. getArticle cleans that
 * HTML with jsoup on a background thread, then posts either the result or an error tip back to the
 * UI thread through the top bar. The loading indicator is shown before the thread starts and
 * hidden on both outcomes.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixtatra.king.alarmclock.ad.AdActivity;
import com.ixtatra.king.alarmclock.model.ArticleModel;
import com.ixtatra.king.alarmclock.util.Util;
import com.ixtatra.king.alarmclock.view.ProgressWebView;

import gtar.five.wallpaper.on.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DetailActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(com.ixtatra.king.alarmclock.R.id.webView)
    ProgressWebView webView;

    /**
     * init reads the model back with getSerializableExtra under the same "model" key, so the key
     * and type must change together.
     */
    public static void showDetail(Context context, ArticleModel articleModel) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("model", articleModel);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // If the activity is started without this extra, articleModel is null and the title line
        // throws.
        ArticleModel articleModel = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(articleModel.title);
        // Despite the parameter name, getArticle receives the HTML content itself, not an address
        // to fetch.
        getArticle(Util.getStringFromAssets(articleModel.filePath));
    }

    private void getArticle(String url) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Jsoup.parse on a string treats it as markup, so no network request happens
                    // here.
                    Document doc = Jsoup.parse(url);
                    for (Element img : doc.getElementsByTag("img")) {
                        // The inline style is removed first so that the width and height
                        // attributes can scale each image to the web view's width.
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    for (Element a : doc.getElementsByTag("a")) {
                        // Removing href keeps the link text visible, but tapping it no longer
                        // navigates.
                        a.removeAttr("href");
                    }
                    Elements elements = doc.getElementsByClass("reply-read");
                    if (elements != null) {
                        // Every element with this class is dropped from the document before it is
                        // turned back into text.
                        elements.remove();
                    }
                    String finalResult = doc.html();
                    // The loading indicator and web view must be changed on the UI thread, so the
                    // work is posted through the top bar's message queue.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, finalResult, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    @Override
    protected int getContentViewId() {
        return com.ixtatra.king.alarmclock.R.layout.activity_detail;
    }
}
