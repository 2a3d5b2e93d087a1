package com.ixtatra.king.alarmclock.adapter;

/**
 * The pen's colour row: the same swatches as the text colours.
 */
public class GraffitiColorAdapter extends ColorAdapter {
}
