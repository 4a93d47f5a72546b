package com.gardenex.airlift.ui.leave_requested;

/**
 * Body of the leave-data update call. No screen sends it yet, so it carries no keys.
 */
public class LeaveApproval {
}
