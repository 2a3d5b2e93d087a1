/*
 * Carries one status update for a list row: its position, a transmission type and a progress
 * value. None of them can change after construction because there are no setters.
 */
package com.ixtatra.king.alarmclock.model;

import com.ixtatra.king.alarmclock.model.event.TransmissionType;

/**
 * 传输json状态model
 *
 */
public class TransmissionStatusModel {
    private final int position;  //所在列表的位置
    private final TransmissionType type;  // state：传输状态
    private int progress;  //进度

    /**
     * progress is not set here, so it keeps the int default of 0.
     */
    public TransmissionStatusModel(int position, TransmissionType type) {
        this.position = position;
        this.type = type;
    }

    public TransmissionStatusModel(int position, TransmissionType type, int progress) {
        this.position = position;
        this.type = type;
        this.progress = progress;
    }

    public int getPosition() {
        return position;
    }

    public int getProgress() {
        return progress;
    }

    public TransmissionType getType() {
        return type;
    }

}
