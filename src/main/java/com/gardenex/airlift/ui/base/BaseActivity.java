package com.gardenex.airlift.ui.base;

import android.support.v7.app.AppCompatActivity;

/**
 * The superclass of every screen.
 */
public class BaseActivity extends AppCompatActivity {
}
