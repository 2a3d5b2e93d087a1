package com.ixtatra.king.alarmclock.model;

import java.util.Map;

/**
 * Reply of the filing-number lookup: code 200 on success; data is null when no record matches,
 * else its "list" holds the JSON text of the matching records.
 */
public class ProviderModel {

    private int code;
    private Map<String, String> data;

    public int getCode() {
        return code;
    }

    public Map<String, String> getData() {
        return data;
    }
}
