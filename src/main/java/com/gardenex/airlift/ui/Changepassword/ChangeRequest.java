package com.gardenex.airlift.ui.Changepassword;

/**
 * Body of the change-password call. No screen sends it yet, so it carries no keys.
 */
public class ChangeRequest {
}
