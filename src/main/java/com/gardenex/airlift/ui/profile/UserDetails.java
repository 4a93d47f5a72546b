package com.gardenex.airlift.ui.profile;

/**
 * Reply of the profile call and body of the profile edit call. No screen uses them yet, so it maps
 * no keys.
 */
public class UserDetails {
}
