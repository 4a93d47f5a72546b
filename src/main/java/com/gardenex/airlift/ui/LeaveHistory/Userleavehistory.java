package com.gardenex.airlift.ui.LeaveHistory;

/**
 * One entry of the "userleavehistory" reply of the user leave history call. No screen reads it
 * yet, so it maps no keys.
 */
public class Userleavehistory {
}
