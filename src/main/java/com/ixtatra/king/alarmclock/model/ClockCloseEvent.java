package com.ixtatra.king.alarmclock.model;

/**
 * 定义事件
 */
public class ClockCloseEvent {
}
