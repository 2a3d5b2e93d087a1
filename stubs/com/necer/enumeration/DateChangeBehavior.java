/*
 * Stand-in for ncalendar's DateChangeBehavior (not served): what changed the selected day.
 */
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    CLICK
}
