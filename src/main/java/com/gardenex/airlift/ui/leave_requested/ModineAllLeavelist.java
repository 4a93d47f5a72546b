package com.gardenex.airlift.ui.leave_requested;

/**
 * One entry of the "leavelist" reply of the leave list call. No screen reads it yet, so it maps no
 * keys.
 */
public class ModineAllLeavelist {
}
