/*
 * Shared helper for an Android app that checks connectivity, converts date and time strings
 * between fixed patterns, formats amounts, collapses forward-to employee lists into display
 * strings, and parses numbers with a zero fallback. It also builds UI pieces (a snackbar, a
 * progress dialog, a blink animation), reverse-geocodes coordinates, makes video file paths on
 * external storage, and computes a percentage. Instance methods are reached through myInstance and
 * static ones directly. Date helpers that take a pattern build a new SimpleDateFormat per call in
 * the default locale and zone. The only instance state is mFormat, which getCalenderDate reads.
 */
package com.gardenex.airlift.engine;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.gardenex.airlift.EasunApplication;
import com.gardenex.airlift.ui.leave_request.Forwardto;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class iFiveEngine {

    /**
     * Created eagerly when the class loads; the instance methods read no state except mFormat.
     */
    public static iFiveEngine myInstance = new iFiveEngine();

    /**
     * Pads a number to at least two digits, so 3 becomes "03" and 12 stays "12"; used where a
     * month or day must keep a fixed width.
     */
    DecimalFormat mFormat = new DecimalFormat("00");

    /**
     * A network that is still connecting counts as available; no active network, for example with
     * all radios off, gives null info and so false.
     */
    public static boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
        return ((networkinfo != null) && (networkinfo.isConnectedOrConnecting()));
    }

    /**
     * Same test as isNetworkAvailable, with the same results.
     */
    public static boolean isNetworkAvailables(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        final NetworkInfo networkinfo = connectivityManager.getActiveNetworkInfo();
        return ((networkinfo != null) && (networkinfo.isConnectedOrConnecting()));
    }


    /**
     * Full month name in the default locale, a spaced dash, then the four-digit year.
     */
    public String getMonthCalenderDate(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM - yyyy");
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Keeps only hour and minute of a "yyyy-MM-dd HH:mm:ss" value, so "... 14:05:30" gives
     * "14:05"; exact midnight also gives "", so date-only timestamps show no time.
     */
    public String formatTime(String input) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");

        String strDT = "";
        try {
            strDT = formatter.format(fmt.parse(input));
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
            return "";
        }
        if (strDT.equals("00:00")) {
            return "";
        }
        return strDT;
    }

    /**
     * Zero returns early as "0". Other values lose their fraction with DecimalFormat's default
     * half-even rounding, so 1234.6 gives "1,235".
     */
    public String formatAmount(final double amount) {
        if (amount == 0) {
            return "0";
        }
        DecimalFormat formate = new DecimalFormat("#,##,###");
        return formate.format(amount);
    }

    /**
     * Keeps the first occurrence of each first name in list order, so Ann, Bob, Ann gives
     * "Ann,\nBob"; two different employees sharing a first name show once, and an empty list gives
     * "-".
     */
    public String getForwardToNames(List<Forwardto> forwardToList) {
        final List<String> names = new ArrayList<>();

        for (Forwardto forwardto : forwardToList) {
            if (!names.contains(forwardto.getFirstname())) {
                names.add(forwardto.getFirstname());
            }
        }
        return TextUtils.join(",\n", names).equals("") ? "-" : TextUtils.join(",\n", names);
    }

    /**
     * Deduplicates by employee id in list order. Emptiness is tested on a comma join but the
     * result is joined with ",\n", so ids 3 and 7 give "3,\n7"; an empty list gives "-".
     */
    public String forwardtoId(List<Forwardto> forwardToList) {
        final List<Integer> ids = new ArrayList<>();

        for (Forwardto forwardto : forwardToList) {
            if (!ids.contains(forwardto.getEmpid())) {
                ids.add(forwardto.getEmpid());
            }
        }
        return TextUtils.join(",", ids).equals("") ? "-" : TextUtils.join(",\n", ids);
    }

    /**
     * Membership is by employee id only, and the scan stops at the first match.
     */
    public boolean hasForwardTo(List<Forwardto> forwardToList, Forwardto forwardto) {
        for (Forwardto each : forwardToList) {
            if (each.getEmpid() == forwardto.getEmpid()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps a checked employee once in the list and drops an unchecked one, as the forward-to
     * pickers report them.
     */
    public void setForwardTo(List<Forwardto> forwardToList, Forwardto forwardto, boolean checked, int empid) {
        // Removal keys on the empid argument, not on forwardto, and drops every entry with that
        // id; the list must be mutable.
        if (!checked) {
            forwardToList.removeIf(each -> each.getEmpid() == empid);
        } else if (!hasForwardTo(forwardToList, forwardto)) {
            forwardToList.add(forwardto);
        }
    }

    /**
     * Drops the time of a "yyyy-MM-dd HH:mm:ss" value and reorders the date as day-month-year;
     * unparseable input gives "".
     */
    public String formatDateOnly(String input) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");

        String strDT = "";
        try {
            strDT = formatter.format(fmt.parse(input));
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
            return "";
        }
        if (strDT.equals("00:00")) {
            return "";
        }
        return strDT;
    }

    /**
     * The parsed date-only value is local midnight, so "2020-01-05" becomes "2020-01-05 00:00:00".
     */
    public String ForDateTime(String input) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String strDT = "";
        try {
            strDT = formatter.format(fmt.parse(input));
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
            return "";
        }
        if (strDT.equals("00:00")) {
            return "";
        }
        return strDT;
    }

    /**
     * Turns "yyyy-MM-dd" into "dd/MM/yyyy"; reformatdate below does the reverse.
     */
    public String normalforamt(String input) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy");

        String strDT = "";
        try {
            strDT = formatter.format(fmt.parse(input));
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
            return "";
        }
        if (strDT.equals("00:00")) {
            return "";
        }
        return strDT;
    }

    /**
     * Accepts "dd/MM/yyyy" and returns "yyyy-MM-dd"; input in any other order gives "".
     */
    public String reformatdate(String input) {
        SimpleDateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        String strDT = "";
        try {
            strDT = formatter.format(fmt.parse(input));
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
            return "";
        }
        if (strDT.equals("00:00")) {
            return "";
        }
        return strDT;
    }

    /**
     * Calendar.MONTH counts from zero, hence the +1; month and day are padded through mFormat, so
     * the fifth of January reads "-01-05" after the year.
     */
    public String getCalenderDate(Calendar calendar) {
        return calendar.get(Calendar.YEAR) + "-" + mFormat.format(Double.valueOf(calendar.get(Calendar.MONTH) + 1)) + "-" + mFormat.format(Double.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
    }

    public String getSimpleCalenderDate(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(calendar.getTime());
    }

    public String getSimpleCalenderDate1(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        return dateFormat.format(calendar.getTime());
    }

    public String getFullSimpleCalenderDate(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(calendar.getTime());
    }

    /**
     * The month is not padded here: day 5 of month 3 gives "05/3/..."; getStringToCalendar reads
     * the same day/month/year order.
     */
    public String getSimpleCalenderDatetime(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/M/yyyy HH:mm:ss");
        return dateFormat.format(calendar.getTime());
    }

    /**
     * A parse failure returns the current time, so callers cannot tell bad input from "now".
     */
    public Date getStringToCalendar(String datestring) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy hh:mm:ss", Locale.ENGLISH);
        try {
            return sdf.parse(datestring);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Same fallback to the current time as getStringToCalendar, for the server's "yyyy-MM-dd
     * HH:mm:ss" form.
     */
    public Date getStringToCalendar1(String datestring) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            return sdf.parse(datestring);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Whitespace-only text counts as empty; a null argument throws on trim.
     */
    public boolean isEmpty(String s) {
        if (s.trim().equals("")) {
            return true;
        }

        return false;
    }


    /**
     * Unparseable text returns 0, so "abc" and "0" cannot be told apart.
     */
    public double convertStringToDouble(String sdouble) {
        double mdouble = 0;
        try {
            mdouble = Double.parseDouble(sdouble);
        } catch (NumberFormatException nfe) {

        }
        return mdouble;
    }

    /**
     * Rounds toward negative infinity, so 2.7 gives 2 and -2.3 gives -3; NaN gives 0 and values
     * beyond the int range clamp to its limits.
     */
    public int convertDoubleToInt(double df) {
        int mInt = 0;
        try {
            mInt = (int) Math.floor(df);
        } catch (NumberFormatException nfe) {

        }
        return mInt;
    }

    /**
     * The long is widened to double first, so values outside the int range clamp to
     * Integer.MAX_VALUE or MIN_VALUE instead of wrapping.
     */
    public int convertLongToInt(long df) {
        int mInt = 0;
        try {
            mInt = (int) Math.floor(df);
        } catch (NumberFormatException nfe) {

        }
        return mInt;
    }

    /**
     * Day and hour stay unpadded while month and minute are padded, so the fifth of March at 9:07
     * reads "5-03-" then the year, then " 9:07".
     */
    public String getCalenderTimeNoS2(Calendar calendar) {
        DecimalFormat format = new DecimalFormat("00");
        return calendar.get(Calendar.DAY_OF_MONTH)  + "-" + format.format(Double.valueOf(calendar.get(Calendar.MONTH) + 1)) + "-" + format.format(Double.valueOf(calendar.get(Calendar.YEAR))) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + format.format(Double.valueOf(calendar.get(Calendar.MINUTE)));
    }

    /**
     * Same fields as getCalenderTimeNoS2 but year first with a padded day; the hour is still
     * unpadded, as in "9:07".
     */
    public String getCalenderTimeNoS(Calendar calendar) {
        DecimalFormat format = new DecimalFormat("00");
        return calendar.get(Calendar.YEAR) + "-" + format.format(Double.valueOf(calendar.get(Calendar.MONTH) + 1)) + "-" + format.format(Double.valueOf(calendar.get(Calendar.DAY_OF_MONTH))) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + format.format(Double.valueOf(calendar.get(Calendar.MINUTE)));
    }

    /**
     * Unparseable text, including "12.5" or an empty string, returns 0.
     */
    public int convertStringToInt(String sint) {
        int mint = 0;
        try {
            mint = Integer.parseInt(sint);
        } catch (NumberFormatException nfe) {

        }
        return mint;
    }

    /**
     * The context must be an Activity, or the cast throws; the bar anchors on the window's content
     * view.
     */
    public void snackbarNoInternet(Context context) {
        Snackbar snackbar = Snackbar
                .make(((Activity) context).findViewById(android.R.id.content), "No Network Connection!", Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * Not cancelable, so the caller must dismiss it once the work finishes.
     */
    public static ProgressDialog getProgDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setIndeterminate(false);

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    //Get the Mobile Server's Current Date and Time
    public static String getMobileServerCurrentDateTime() {
        // Reads the device's own clock in its default time zone and prints it to standard output
        // on each call.
        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(calendar.getTime());
    }

    //Get the current date
    public static String getCurrentDate() {
        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());
        // Month shown as a short name in the default locale, between the day and the year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        return dateFormat.format(calendar.getTime());
    }

    //Get the current time
    public static String getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        System.out.println("Current time => " + calendar.getTime());
        // Twelve-hour clock with the locale's am/pm marker.
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm:ss aa");
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Fades from invisible to opaque, then reverses, and repeats until the caller cancels or
     * clears it from its view.
     */
    public Animation getBlinkAnimation() {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000); //You can manage the time of the blink with this parameter
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        return anim;
    }

    /**
     * No field is padded, so March 5 at 9:07:04 gives "-3-5 9:7:4" after the year, unlike the
     * padded getServerDateTime.
     */
    public String getCalenderTime(Calendar calendar) {
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH) + " " + calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE) + ":" + calendar.get(Calendar.SECOND);
    }

    /**
     * Geocoder lookup runs synchronously on the calling thread and asks for one result; any
     * failure, including an empty result list hitting get(0), returns "".
     */
    public String getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        String strAdd = "";
        Geocoder geocoder = new Geocoder(EasunApplication.getAppContext(), Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1);
            if (addresses != null) {
                Address returnedAddress = addresses.get(0);
                StringBuilder strReturnedAddress = new StringBuilder("");

                // getMaxAddressLineIndex is -1 when the address has no lines, so the loop is
                // skipped and the result is just ".".
                for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                    strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                }
                // Lines are joined by newlines, trimmed, and end with a period.
                strAdd = strReturnedAddress.toString().trim() + ".";
                Log.w("My Current", strReturnedAddress.toString());
            } else {
                Log.w("My Current", "No Address returned!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.w("My Current", "Canont get Address!");
        }
        return strAdd;
    }

    public String getServerDateTime(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(calendar.getTime());
    }

    public String getServerDate(Calendar calendar) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Reorders a "yyyy-MM-dd" date as "dd-MM-yyyy"; failure gives "".
     */
    public String formatDate(String time) {
        SimpleDateFormat sourceDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = "";
        try {
            formattedDate = targetFormat.format(sourceDate.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
            return "";
        }
        return formattedDate;
    }

    /**
     * Keeps only the date part of a full server timestamp.
     */
    public String formatDate3(String time) {
        SimpleDateFormat sourceDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = "";
        try {
            formattedDate = targetFormat.format(sourceDate.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
            return "";
        }
        return formattedDate;
    }

    /**
     * Reorders to month/day/year while keeping the time, so "2020-01-05 14:05:30" gives
     * "01/05/2020 14:05:30".
     */
    public String formatDateTime(String time) {
        SimpleDateFormat sourceDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat targetFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        String formattedDate = "";
        try {
            formattedDate = targetFormat.format(sourceDate.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
            return "";
        }
        return formattedDate;
    }

    /**
     * Keeps only the time part, seconds included.
     */
    public String formattimedate(String time) {
        SimpleDateFormat sourceDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat targetFormat = new SimpleDateFormat("HH:mm:ss");
        String formattedDate = "";
        try {
            formattedDate = targetFormat.format(sourceDate.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
            return "";
        }
        return formattedDate;
    }

    /**
     * Returns only the two-digit day of month, so "2020-01-05" gives "05".
     */
    public String formatOnlyDate(String time) {
        SimpleDateFormat sourceDate = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd");
        String formattedDate = "";
        try {
            formattedDate = targetFormat.format(sourceDate.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            System.out.println("bad pattern");
            return "";
        }
        return formattedDate;
    }


    /**
     * Hour and minute come unpadded, as "9:5", which the HH:mm parse still reads. The same
     * formatter is then switched to a twelve-hour pattern, so 9,5 gives "09:05 AM" and 14,30 gives
     * "02:30 PM", with the marker in the context's locale.
     */
    public String getFormatedTime(int mHour, int mMinute, Context context) {
        String _24HourTime = mHour + ":" + mMinute;
        Date _24HourDt = null;
        try {
            SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm", getCurrentLocale(context));
            _24HourDt = _24HourSDF.parse(_24HourTime);
            _24HourSDF.applyPattern("hh:mm a");
            return _24HourSDF.format(_24HourDt);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * From API 24 the first entry of the configuration's locale list is used; older versions read
     * the single locale field.
     */
    public Locale getCurrentLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            return context.getResources().getConfiguration().locale;
        }
    }


    /**
     * Creates the saved_videos folder under the external storage root on first use and returns its
     * path without a trailing slash.
     */
    public static String getVideosPath() {
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/saved_videos");
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        return root + "/saved_videos";
    }

    public static String getTimeStampVideosPath() {
        // The timestamp has one-second resolution, so two calls within the same second return the
        // same file name.
        String timeStamp = new SimpleDateFormat("ddMMyyyyHHmmss").format(new Date());
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/saved_videos");
        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        return root + "/saved_videos/" + timeStamp + ".mp4";
    }

    /**
     * Shows progress as current over total, for example "1.50Mb/10.00Mb".
     */
    public static String getProgressDisplayLine(long currentBytes, long totalBytes) {
        return getBytesToMBString(currentBytes) + "/" + getBytesToMBString(totalBytes);
    }

    private static String getBytesToMBString(long bytes) {
        // Divides by 1,048,576 and keeps two decimals, so 1,572,864 bytes gives "1.50Mb"; the
        // English locale keeps the dot as decimal separator.
        return String.format(Locale.ENGLISH, "%.2fMb", bytes / (1024.00 * 1024.00));
    }

    public double getGST(double price,double gst) {
        // Returns only the tax part as a percentage of price, so 200 at 18 gives 36.0, not the
        // total.
        return (price*gst) / 100;
    }
}
