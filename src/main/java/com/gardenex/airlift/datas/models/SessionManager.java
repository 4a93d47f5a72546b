/*
 * Stores the login token, employee type and work start and end times in one private preferences
 * file, opened again from the context each call passes. Writes go through apply, so a getter that
 * follows sees the new value at once while the disk write finishes later.
 */
package com.gardenex.airlift.datas.models;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The session kept in shared preferences: what login handed out, and the start and end of the
 * day's work. A value never stored reads as null.
 */
public class SessionManager {

    private static final String PREFS = "session";
    private static final String TOKEN = "token";
    private static final String TYPE = "type";
    private static final String START_TIME = "start_time";
    private static final String END_TIME = "end_time";

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Token and type go in one edit, so they are applied together.
     */
    public void setLogin(String token, String type, Context context) {
        preferences(context).edit().putString(TOKEN, token).putString(TYPE, type).apply();
    }

    public String getToken(Context context) {
        return preferences(context).getString(TOKEN, null);
    }

    /**
     * The employee type, an integer as text.
     */
    public String getType(Context context) {
        return preferences(context).getString(TYPE, null);
    }

    public String getStartTime(Context context) {
        return preferences(context).getString(START_TIME, null);
    }

    public String getEndTime(Context context) {
        return preferences(context).getString(END_TIME, null);
    }

    public void setStartEmployeeWorkTime(String time, Context context) {
        preferences(context).edit().putString(START_TIME, time).apply();
    }

    public void setEndEmployeeWorkTime(String time, Context context) {
        preferences(context).edit().putString(END_TIME, time).apply();
    }

    /**
     * Removing the key, not storing an empty string, makes getStartTime read null again;
     * setEndEmployeeNull does the same for the end time.
     */
    public void setStartEmployeeNull(Context context) {
        preferences(context).edit().remove(START_TIME).apply();
    }

    public void setEndEmployeeNull(Context context) {
        preferences(context).edit().remove(END_TIME).apply();
    }
}
