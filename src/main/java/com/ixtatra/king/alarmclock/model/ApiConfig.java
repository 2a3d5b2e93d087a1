/*
 * Holds the server base URL and two relative endpoint paths, which have no leading slash and join
 * directly onto baseUrl's trailing slash.
 */
package com.ixtatra.king.alarmclock.model;

public class ApiConfig {
    public static final String baseUrl = "http://api.example/m/";
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo";
}
