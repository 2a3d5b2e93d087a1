/*
 * Tests picture cloning between OldActivity, which sends, and NewActivity, which receives, running
 * in the same process over the loopback address. It also tests CloneFragment's guards against
 * starting a second transfer. Transfer state sits in the static fields ThisUtils.sendModels,
 * sendAddress and receiveStatus. The screens read these fields, and the tests set them directly to
 * reach each branch.
 */
package com.ixtatra.king.alarmclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtatra.king.alarmclock.model.TransmissionStatusModel;
import com.ixtatra.king.alarmclock.model.event.TransmissionType;
import com.ixtatra.king.alarmclock.ui.CloneFragment;
import com.ixtatra.king.alarmclock.ui.second.NewActivity;
import com.ixtatra.king.alarmclock.ui.second.OldActivity;
import com.ixtatra.king.alarmclock.ui.second.TransmissionActivity;
import com.ixtatra.king.alarmclock.util.ThisUtils;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import select.media.plug.MediaModel;
import select.media.plug.PickerMediaContract;

@RunWith(RobolectricTestRunner.class)
public class CloneTest {

    /**
     * Unchecked cast: T must match the adapter's item type, or reading an item later throws
     * ClassCastException.
     */
    private static <T> List<T> rows(Activity a) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) a.findViewById(R.id.list)).getAdapter()).getData();
    }

    @Test
    public void sendFromOldArrivesWholeAtNew() throws Exception {
        // The receiving screen is created before any send begins.
        ActivityController<NewActivity> receiver = Robolectric.buildActivity(NewActivity.class).setup();
        // Random bytes from a fixed seed give a 300,000-byte file whose exact content is compared
        // after the transfer.
        byte[] bytes = new byte[300_000];
        new Random(1).nextBytes(bytes);
        File picture = File.createTempFile("pic", ".jpg");
        Files.write(picture.toPath(), bytes);

        OldActivity old = Robolectric.buildActivity(OldActivity.class).setup().get();
        // Sending with no picture is refused with a toast before the address is checked.
        old.findViewById(R.id.btn_send).performClick();
        assertEquals("请先选择要发送的图片", ShadowToast.getTextOfLatestToast());
        old.findViewById(R.id.btn_add).performClick();
        // Returns the picker result built with the contract's own resultIntent, so OldActivity
        // parses it as it would a real pick.
        shadowOf(old).receiveResult(shadowOf(old).getNextStartedActivity(), Activity.RESULT_OK,
                PickerMediaContract.resultIntent(0, Collections.singletonList(new MediaModel(picture.getPath()))));
        old.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入新手机上显示的地址", ShadowToast.getTextOfLatestToast());
        ((EditText) old.findViewById(R.id.et_address)).setText("127.0.0.1");
        old.findViewById(R.id.btn_send).performClick();
        TransmissionActivity sending = Robolectric.buildActivity(TransmissionActivity.class,
                shadowOf(old).getNextStartedActivity()).setup().get();

        List<String> received = rows(receiver.get());
        // Waits up to 1000 passes of 10 ms for three signs that the transfer has ended:
        // sendAddress cleared, one received file listed, and receiveStatus back to 0.
        for (int i = 0; i < 1000 && !(ThisUtils.sendAddress.isEmpty() && received.size() == 1
                && ThisUtils.receiveStatus == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The loop can also stop at its limit, so the end state is asserted again here.
        assertTrue(ThisUtils.sendAddress.isEmpty());
        TransmissionStatusModel state = onlyState(sending);
        assertEquals(TransmissionType.SUCCESS, state.getType());
        assertEquals(100, state.getProgress());
        // The progress screen opened after the send has ended shows the picture's last state.
        RecyclerView late = Robolectric.buildActivity(TransmissionActivity.class).setup().get().findViewById(R.id.list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("发送成功", ((TextView) late.getChildAt(0).findViewById(R.id.tv_state)).getText().toString());
        // Each received list entry is a file path, and the file's bytes must equal the original.
        assertArrayEquals(bytes, Files.readAllBytes(new File(received.get(0)).toPath()));
        assertEquals(0, ThisUtils.receiveStatus);
        receiver.destroy();
    }

    private static TransmissionStatusModel onlyState(Activity a) {
        List<TransmissionStatusModel> states = rows(a);
        assertEquals(1, states.size());
        return states.get(0);
    }

    /**
     * The looper is drained after the click so toasts and started activities are recorded before
     * the assertions read them.
     */
    private static void click(CloneFragment f, int id) {
        f.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fragmentAdCloseBranches() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CloneFragment f = new CloneFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();

        // With a queued picture and an address set, a send is in progress: qib_new is refused with
        // a toast, and iv_old opens the progress screen instead.
        ThisUtils.sendModels.add(new MediaModel("a.jpg"));
        ThisUtils.sendAddress = "127.0.0.1";
        click(f, R.id.qib_new);
        assertEquals("正在发送中，请稍后...", ShadowToast.getTextOfLatestToast());
        click(f, R.id.iv_old);
        assertEquals(TransmissionActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        ThisUtils.sendModels.clear();
        ThisUtils.sendAddress = "";
        // receiveStatus 1 marks a receive in progress, so qib_old shows a toast and starts
        // nothing.
        ThisUtils.receiveStatus = 1;
        click(f, R.id.qib_old);
        assertEquals("正在接收中，请稍后...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        // With no transfer in progress, iv_new opens NewActivity and qib_old opens OldActivity.
        ThisUtils.receiveStatus = 0;
        click(f, R.id.iv_new);
        assertEquals(NewActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(f, R.id.qib_old);
        assertEquals(OldActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
