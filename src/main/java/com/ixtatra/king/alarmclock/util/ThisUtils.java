package com.ixtatra.king.alarmclock.util;

import com.ixtatra.king.alarmclock.model.TransmissionStatusModel;

import java.util.ArrayList;
import java.util.List;

import select.media.plug.MediaModel;

/**
 * State of the phone clone shared by its screens. Written and read on the main thread, except
 * receiveStatus, which the receiving thread sets.
 */
public class ThisUtils {

    public static List<MediaModel> sendModels = new ArrayList<>();  //最近一次发送的图片，发送结束后保留
    public static String sendAddress = "";  //新手机的地址，发送结束后清空
    public static List<TransmissionStatusModel> sendStatus = new ArrayList<>();  //每张图片最新的传输状态
    public static volatile int receiveStatus = 0;  //1：正在接收
}
