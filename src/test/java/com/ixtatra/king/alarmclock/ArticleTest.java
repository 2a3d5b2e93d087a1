/*
 * Taps the first article in ArticleFrament and checks that DetailActivity's WebView receives
 * reworked HTML. The HTML must contain the article text and an asset image at width 100%, and must
 * not contain href, style or the last phrase checked.
 */
package com.ixtatra.king.alarmclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatra.king.alarmclock.ui.ArticleFrament;
import com.ixtatra.king.alarmclock.ui.second.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void tapOpensReworkedArticle() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its RecyclerView exists before the looper is
        // drained and the view is looked up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ArticleFrament()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = host.findViewById(R.id.rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Robolectric only records the started intent, so DetailActivity is built from it by hand.
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ShadowWebView web = shadowOf((WebView) detail.findViewById(R.id.webView));
        // The HTML may arrive late, so the loop waits up to 500 passes of 10 ms, about five
        // seconds. If it never comes, the next line throws a NullPointerException.
        for (int i = 0; i < 500 && web.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String html = web.getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("闹钟放在伸手够不着的地方"));
        assertTrue(html.contains("<img src=\"file:///android_asset/article/pic1.png\" width=\"100%\""));
        assertFalse(html.contains("href"));
        assertFalse(html.contains("style"));
        assertFalse(html.contains("回复可见"));
    }
}
