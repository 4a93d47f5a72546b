package com.gardenex.airlift.ui.profile;

/**
 * Reply of the image upload call. No screen reads it yet, so it maps no keys.
 */
public class ImageResponse {
}
