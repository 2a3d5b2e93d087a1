/*
 * Lets the user pick pictures and enter the receiving phone's address, then sends the pictures.
 * send copies the selection and the address into ThisUtils, fills sendStatus with one WAIT per
 * picture, starts transmit on a new thread, opens TransmissionActivity and finishes this screen.
 * transmit writes the protocol and waits for the receiver's byte after each picture. Each state
 * change goes through post to the main thread, where it updates sendStatus and is published on
 * EventBus for TransmissionActivity.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ad.AdActivity;
import com.ixtatra.king.alarmclock.model.TransmissionStatusModel;
import com.ixtatra.king.alarmclock.model.event.TransmissionType;
import com.ixtatra.king.alarmclock.util.ThisUtils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import select.media.plug.MediaModel;
import select.media.plug.PickerMediaContract;
import select.media.plug.PickerMediaParameter;

/**
 * 旧手机：选择图片，输入新手机显示的地址，发送。
 * Protocol, on one TCP connection to NewActivity.PORT: the picture count, then for each picture its
 * name (UTF), length (long) and bytes; the receiver answers each saved picture with one byte 1.
 */
public class OldActivity extends AdActivity {

    private final List<MediaModel> models = new ArrayList<>();
    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_old;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("我是旧手机");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        BaseQuickAdapter<MediaModel, BaseViewHolder> adapter = new BaseQuickAdapter<MediaModel, BaseViewHolder>(R.layout.item_clone_image, models) {
            @Override
            protected void convert(BaseViewHolder holder, MediaModel item) {
                Glide.with(activity).load(item.getPath()).into((ImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_name, new File(item.getPath()).getName());
            }
        };
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.setAdapter(adapter);

        // The picker must be registered during init; later picks are added after the ones already
        // in the list.
        pickerMedia = registerForActivityResult(new PickerMediaContract(), result -> {
            if (result.isPicker()) {
                models.addAll(result.getResultData());
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.btn_add).setOnClickListener(v -> pickerMedia.launch(new PickerMediaParameter().picture()));
        findViewById(R.id.btn_send).setOnClickListener(v -> send());
    }

    private void send() {
        String address = ((EditText) findViewById(R.id.et_address)).getText().toString().trim();
        if (models.isEmpty()) {
            showToast("请先选择要发送的图片");
            return;
        }
        if (address.isEmpty()) {
            showToast("请输入新手机上显示的地址");
            return;
        }
        // A separate list, so the thread and the progress screen share one fixed selection
        // whatever happens to models.
        List<MediaModel> sending = new ArrayList<>(models);
        ThisUtils.sendModels = sending;
        ThisUtils.sendAddress = address;
        ThisUtils.sendStatus = new ArrayList<>();
        // Position i in sendStatus matches picture i in sendModels; TransmissionActivity relies on
        // this to find each picture's image.
        for (int i = 0; i < sending.size(); i++) {
            ThisUtils.sendStatus.add(new TransmissionStatusModel(i, TransmissionType.WAIT));
        }
        // Started before the progress screen opens. That is enough because each state reaches
        // sendStatus and EventBus in the same main-thread step, so the new screen finds it either
        // in its copy or as an event.
        new Thread(() -> transmit(sending, address)).start();
        startActivity(new Intent(activity, TransmissionActivity.class));
        finish();
    }

    /**
     * Runs on the sending thread. Every state goes to the main thread, into ThisUtils.sendStatus
     * and out as an event; at the end sendAddress is cleared there.
     */
    private static void transmit(List<MediaModel> sending, String address) {
        Handler main = new Handler(Looper.getMainLooper());
        int done = 0;
        try (Socket socket = new Socket()) {
            // Gives up after 5000 ms, and an address that does not resolve also throws. Both go to
            // the catch, which marks every picture FAIL.
            socket.connect(new InetSocketAddress(address, NewActivity.PORT), 5000);
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            InputStream ack = socket.getInputStream();
            out.writeInt(sending.size());
            for (int i = 0; i < sending.size(); i++) {
                File file = new File(sending.get(i).getPath());
                long length = file.length();
                out.writeUTF(file.getName());
                out.writeLong(length);
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long sent = 0;
                    int n, percent = -1;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        sent += n;
                        // Posts only when the whole percentage changes. Example: for 20000 bytes
                        // the reads give 40, 81 and then 100. An empty file never enters the loop,
                        // so this division by zero is never reached.
                        if (sent * 100 / length != percent) {
                            percent = (int) (sent * 100 / length);
                            post(main, i, TransmissionType.SENDING, percent);
                        }
                    }
                }
                // Without the flush the buffered tail of the picture could stay here, and the
                // receiver would wait for bytes while this thread waits for the acknowledgement.
                out.flush();
                // read returns -1 when the receiver closes the connection, which counts as a
                // failure like any byte other than 1.
                if (ack.read() != 1) {
                    throw new IOException("not saved");
                }
                post(main, i, TransmissionType.SUCCESS, 100);
                // done is the first picture not yet confirmed. Example: with 5 pictures, a failure
                // during the third leaves done at 2, so pictures 2 to 4 are marked FAIL.
                done = i + 1;
            }
        } catch (IOException e) {
            for (int i = done; i < sending.size(); i++) {
                post(main, i, TransmissionType.FAIL, 0);
            }
        }
        // Posted after all state posts, and the main looper runs them in order, so the address is
        // cleared only after the last state has been applied.
        main.post(() -> ThisUtils.sendAddress = "");
    }

    private static void post(Handler main, int position, TransmissionType type, int progress) {
        // The status is built on the sending thread but written into sendStatus and published only
        // on the main thread.
        TransmissionStatusModel status = new TransmissionStatusModel(position, type, progress);
        main.post(() -> {
            ThisUtils.sendStatus.set(position, status);
            EventBus.getDefault().post(status);
        });
    }
}
