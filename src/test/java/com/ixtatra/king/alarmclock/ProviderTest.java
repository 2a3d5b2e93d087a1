/*
 * Runs the filing-number lookup screen against servers on this machine. open() sets the system
 * property that the app's HTTP client reads as the lookup host, then starts ProviderActivity with
 * a filing number as the provider extra. clearHost() removes that property after each test, so no
 * test inherits another's server. One test uses IcpServer for a known number and an unknown one.
 * The other uses a socket that accepts connections and closes them at once, so it can count the
 * attempts.
 */
package com.ixtatra.king.alarmclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cn.leafone.api.IcpServer;

import com.ixtatra.king.alarmclock.mine.ProviderActivity;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProviderTest {

    private static final String FAILED = "查询失败，请稍候再试";

    @After
    public void clearHost() {
        System.clearProperty("rxhttp.host.api.leafone.cn");
    }

    private ProviderActivity open(String base) {
        System.setProperty("rxhttp.host.api.leafone.cn", base);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProviderActivity.class)
                .putExtra("provider", "粤ICP备2023084307号-31A");
        return Robolectric.buildActivity(ProviderActivity.class, intent).setup().get();
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, and idles the main looper between checks
     * so answers posted to it reach the views. It fails if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void filedNumberShowsRecordAndUnknownShowsNotFiled() throws Exception {
        // Port 0 lets the system pick a free port, and baseUrl() carries that port into the host
        // setting.
        IcpServer server = IcpServer.start(0);
        try {
            ProviderActivity a = open(server.baseUrl());
            TextView result = a.findViewById(R.id.result);
            // The lookup runs on its own at start, using the provider extra, so its record is
            // awaited before any search is typed.
            await(() -> result.length() > 0);
            assertEquals("App名称: 壁纸日历\n\n网站备案/许可证号:粤ICP备2023084307号-31A"
                    + "\n\n主办单位名称:壁纸日历开发者（示例数据）\n\n审核日期:2023-11-20\n\n主办单位性质:企业",
                    result.getText().toString());
            assertEquals(Color.parseColor("#2E00E5"), result.getCurrentTextColor());

            ((EditText) a.findViewById(R.id.search)).setText(" 粤ICP备0000000000号-1A ");
            a.findViewById(R.id.qib_search).performClick();
            // An unknown number must give the not-filed text in red together with the failure
            // toast.
            await(() -> result.getText().toString().equals("App未备案/备案号填写错误"));
            assertEquals(Color.parseColor("#FF0606"), result.getCurrentTextColor());
            assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
            // One request from start-up and one from the search: neither lookup was sent more than
            // once.
            assertEquals(2, server.requestCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverDownIsTriedThreeTimesThenToast() throws Exception {
        ServerSocket down = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        AtomicInteger tries = new AtomicInteger();
        new Thread(() -> {
            try {
                while (true) {
                    down.accept().close();
                    tries.incrementAndGet();
                }
            } catch (Exception closed) {
                // socket closed at the end of the test
            }
        }).start();
        try {
            open("http://127.0.0.1:" + down.getLocalPort());
            await(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()));
            // Three connections in all by the time the failure toast shows.
            assertEquals(3, tries.get());
        } finally {
            // Closing the socket makes accept() throw, which ends the thread's loop.
            down.close();
        }
    }
}
