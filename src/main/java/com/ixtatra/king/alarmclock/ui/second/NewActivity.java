/*
 * Receives pictures from another phone over the local network and lists them on screen. init shows
 * this device's first IPv4 address, binds a server socket on PORT and starts a background thread
 * running listen. listen accepts one connection at a time and hands it to receive. receive reads
 * the picture count, then each name, length and bytes, saves each file, acknowledges it and adds
 * its path to the grid on the main thread. ThisUtils.receiveStatus is 1 only while a connection is
 * open, and onDestroy closes the server, which ends the loop.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ad.AdActivity;
import com.ixtatra.king.alarmclock.util.ThisUtils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Collections;

/**
 * 新手机：显示本机地址，等待旧手机发送图片，收到的图片保存在本机并列出。
 * Listens on PORT while the screen is open; see OldActivity for the protocol.
 */
public class NewActivity extends AdActivity {

    public static final int PORT = 9527;

    private ServerSocket server;
    private File dir;
    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("我是新手机");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_address)).setText("本机地址：" + localAddress());

        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_clone_image) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                Glide.with(activity).load(item).into((ImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_name, new File(item).getName());
            }
        };
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(adapter);

        dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        try {
            server = new ServerSocket();
            // Set before bind, so reopening the screen soon after leaving it can bind the same
            // port while the old socket is still lingering.
            server.setReuseAddress(true);
            server.bind(new InetSocketAddress(PORT));
        } catch (IOException e) {
            showToast("无法开始接收，请稍后重试");
            // Without a bound server no listening thread starts, so the screen only shows the
            // address and the empty grid.
            return;
        }
        // accept blocks, so listening runs off the main thread and touches the adapter only
        // through runOnUiThread.
        new Thread(this::listen).start();
    }

    private static String localAddress() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    // The first non-loopback IPv4 address found is the one shown; the sender has
                    // to type it in.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (IOException ignored) {
            // no network: only this device can reach it
        }
        return "127.0.0.1";
    }

    /**
     * Takes one sender at a time until onDestroy closes the server. A broken connection ends only
     * that send.
     */
    private void listen() {
        // Closing the server in onDestroy makes the blocked accept throw, and this check then ends
        // the loop instead of accepting again.
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                // volatile in ThisUtils, so other threads see the change without locking.
                ThisUtils.receiveStatus = 1;
                receive(socket);
            } catch (IOException ignored) {
                // the sender went away, or the server was closed
            } finally {
                ThisUtils.receiveStatus = 0;
            }
        }
    }

    private void receive(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        OutputStream ack = socket.getOutputStream();
        // A count of 0 or less runs no loop: nothing is saved and the connection closes.
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            // The millisecond prefix keeps a picture from overwriting an earlier received one with
            // the same name.
            File file = new File(dir, System.currentTimeMillis() + "_" + in.readUTF());
            long left = in.readLong();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                while (left > 0) {
                    // Reads no further than this picture's remaining length, so the next picture's
                    // name and length stay in the stream. Example: 20000 bytes arrive as reads of
                    // 8192, 8192 and 3616. The cast is within range because the value is at most
                    // 8192.
                    int n = in.read(buffer, 0, (int) Math.min(buffer.length, left));
                    if (n == -1) {
                        throw new EOFException();
                    }
                    out.write(buffer, 0, n);
                    left -= n;
                }
            } catch (IOException e) {
                // A partly written picture is removed, so only complete files remain in the
                // folder.
                file.delete();
                throw e;
            }
            // Sent only after the file is closed, so the sender reports success only for a picture
            // that was fully written.
            ack.write(1);
            ack.flush();
            // The adapter belongs to the main thread, so the new path is added there.
            runOnUiThread(() -> {
                adapter.getData().add(file.getPath());
                adapter.notifyDataSetChanged();
            });
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (server != null) {
                // Null when init never ran; closing also breaks a blocked accept so the listening
                // thread can end.
                server.close();
            }
        } catch (IOException ignored) {
            // already closed
        }
        super.onDestroy();
    }
}
