/*
 * Stand-in for ncalendar's CheckModel (not served): how days are selected. Only the mode this app
 * uses: one day selected at a time, today at start.
 */
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED
}
