/*
 * Lists four send states; each holds the label to show in text.
 */
package com.ixtatra.king.alarmclock.model.event;

/**
 * 传输状态
 */
public enum TransmissionType {
    WAIT("等待发送"), SENDING("发送中"), SUCCESS("发送成功"), FAIL("发送失败");

    public final String text;

    TransmissionType(String text) {
        this.text = text;
    }
}
