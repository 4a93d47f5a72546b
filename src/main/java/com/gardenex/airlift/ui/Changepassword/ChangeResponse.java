package com.gardenex.airlift.ui.Changepassword;

/**
 * Reply of the change-password call. No screen reads it yet, so it maps no keys.
 */
public class ChangeResponse {
}
