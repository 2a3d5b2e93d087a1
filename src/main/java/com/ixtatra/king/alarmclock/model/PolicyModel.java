package com.ixtatra.king.alarmclock.model;

/**
 * Shape of a server reply: a numeric code, a message, and a nested obj carrying privContent. The
 * constants give the three code values 200, 1 and 0 to compare code against.
 */
public class PolicyModel {
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;
    public int code;
    public String msg;
    public Obj obj;

    public static class Obj{
        public String privContent;
    }
}
