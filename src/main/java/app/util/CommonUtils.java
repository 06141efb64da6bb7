/*
 * Static helpers with no shared state that shorten repeated calls. They build strings from parts,
 * write shared preferences, navigate, set colors and drawables on views, collect holiday entries,
 * and parse an integer with a regex. Most builder helpers append to a StringBuilder the caller
 * passes in and return its whole content, so any text already in the builder is part of the
 * result.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.NavController;

import androidx.navigation.NavOptions;

import app.calendar.events.HolidayEvents;
import com.pelvivex.app.qibla.calendar.CalendarView;
import com.pelvivex.app.qibla.dateConverter.DateConverterFragment;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import androidx.lifecycle.MutableLiveData;
import androidx.fragment.app.Fragment;

public class CommonUtils {


    /**
     * A null part is appended as the text null, as StringBuilder.append does.
     */
    public static StringBuilder newStringBuilder3(String part1, String part2, String part3) {
        return new StringBuilder().append(part1).append(part2).append(part3);
    }

    /**
     * apply queues the write and returns at once without reporting failure; putBooleanPref behaves
     * the same way.
     */
    public static void putStringPref(SharedPreferences sharedPreferences, String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void putBooleanPref(SharedPreferences sharedPreferences, String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public static void navigateTo(NavController navController, int resId, NavOptions options) {
        // An empty Bundle is passed as the destination's arguments.
        navController.navigate(resId, new Bundle(), options);
    }

    public static void setTextColorFromResource(CalendarView view, int colorResId, TextView field) {
        // The color is looked up by id on the view's resources; an unknown id throws
        // Resources.NotFoundException.
        field.setTextColor(view.getResources().getColor(colorResId));
    }

    public static void setButtonTextColor(DateConverterFragment fragment, int colorResId, Button button) {
        button.setTextColor(fragment.getResources().getColor(colorResId));
    }

    public static void setButtonBackground(DateConverterFragment fragment, int drawableResId, Button button) {
        button.setBackground(fragment.getResources().getDrawable(drawableResId));
    }

    public static void addFormattedEntry(String configKey, String eventKey, HolidayEvents events, ArrayList holidaysList, ArrayList holidayNames, String localDateStr) {
        // The parsed date and the name are added together, so entry i of holidaysList pairs with
        // entry i of holidayNames. The lookup key is configKey followed by eventKey.
        holidaysList.add(events.parseIslamicDate(Intrinsics.stringPlus(configKey, eventKey)));
        holidayNames.add(localDateStr);
    }

    public static SharedPreferences.Editor putStringAndGetEditor(SharedPreferences.Editor editor, String key, String value, SharedPreferences prefs) {
        // Applies the given editor, then returns a fresh editor from prefs for the next edit.
        editor.putString(key, value).apply();
        return prefs.edit();
    }

    public static void appendWithLong(StringBuilder sb, String str, long num, String str2) {
        sb.append(str); sb.append(num); sb.append(str2);
    }

    public static void appendAndLogWarning(StringBuilder sb, String str, String str2, String tag) {
        // The logged message is the builder's full content, including any text appended before
        // this call.
        sb.append(str); sb.append(str2);
        Log.w(tag, sb.toString());
    }

    public static void appendFourParts(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str); sb.append(str2); sb.append(str3); sb.append(str4);
    }

    public static void appendAndLogWarningFour(StringBuilder sb, String str, String str2, String str3, String tag) {
        sb.append(str); sb.append(str2); sb.append(str3);
        Log.w(tag, sb.toString());
    }

    public static SharedPreferences.Editor putBooleanAndGetEditor(SharedPreferences.Editor editor, String key, boolean value, SharedPreferences prefs) {
        editor.putBoolean(key, value).apply();
        return prefs.edit();
    }

    public static Uri buildPackageUri(Context context, StringBuilder sb, String str) {
        // For example, package name a.b and str /x give the URI a.b/x, plus any text already in
        // the builder in front.
        sb.append(context.getPackageName()); sb.append(str);
        return Uri.parse(sb.toString());
    }



    public static Object getRequiredValue(MutableLiveData liveData, String msg) {
        Object value = liveData.getValue();
        // A null value throws NullPointerException here, before msg is used. msg only names the
        // expression in the second check.
        Intrinsics.checkNotNull(value);
        Intrinsics.checkNotNullExpressionValue(value, msg);
        return value;
    }

    public static float lerp(float value, float min, float max, float range) {
        // Despite the parameter names, the result is (value - min) * max + range. For example,
        // value 3, min 1, max 2 and range 5 give 2 * 2 + 5 = 9.
        return (value - min) * max + range;
    }

    public static int sumInts(int p1, int p2, int p3, int p4) {
        // Int addition wraps on overflow instead of failing.
        return p1 + p2 + p3 + p4;
    }

    public static String buildIntStringInt(int lengthHint, String str1, int num2) {
        // lengthHint only sets the builder's starting capacity and never changes the text; for
        // example, 16, x and 5 give x5. A negative hint throws NegativeArraySizeException.
        return new StringBuilder(lengthHint).append(str1).append(num2).toString();
    }

    public static String buildIntStringIntStringInt(int lengthHint, String str1, int num2, String str3, int num4) {
        return new StringBuilder(lengthHint).append(str1).append(num2).append(str3).append(num4).toString();
    }

    public static String buildIntStringLong(int lengthHint, String str1, long num) {
        return new StringBuilder(lengthHint).append(str1).append(num).toString();
    }

    public static String buildIntStringLongString(int lengthHint, String str1, long num, String str2) {
        return new StringBuilder(lengthHint).append(str1).append(num).append(str2).toString();
    }


    public static String concatStringInt(String str, int num) {
        return str + num;
    }


    public static String concatWithObject(String str1, Fragment obj2, String str3) {
        // obj2 becomes text through its toString, or the text null if it is null.
        return str1 + obj2 + str3;
    }

    public static int multiplyDivideAdd(int p1, int p2, int p3, int p4) {
        // Evaluated left to right in int arithmetic: p1 * p2 comes first, then the division
        // truncates toward zero. For example, 7, 3, 2 and 1 give 21 / 2 = 10, plus 1 is 11. A zero
        // p3 throws ArithmeticException.
        return p1 * p2 / p3 + p4;
    }

    public static String concatObject(String str, Object obj2) {
        return str + obj2;
    }

    public static String concatTwo(String str1, String str2) {
        return str1 + str2;
    }

    public static String concatThree(String str1, String str2, String str3) {
        return str1 + str2 + str3;
    }

    public static String concatFour(String str1, String str2, String str3, String str4) {
        return str1 + str2 + str3 + str4;
    }

    public static String appendIntString(StringBuilder sb, int num, String str2) {
        // The builder is changed in place and its whole content is returned, as in the other
        // append helpers below.
        sb.append(num); sb.append(str2);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str1, String str2) {
        sb.append(str1); sb.append(str2);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String str1, String str2, String str3) {
        sb.append(str1); sb.append(str2); sb.append(str3);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String str1, String str2, String str3, String str4) {
        sb.append(str1); sb.append(str2); sb.append(str3); sb.append(str4);
        return sb.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String str) {
        // getPositionDescription gives the parser's current position as text for use in messages.
        sb.append(parser.getPositionDescription()); sb.append(str);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithParts(int lengthHint, String str1, int num2, String str3, int num4) {
        // Returns the builder rather than a string so the caller can keep appending.
        return new StringBuilder(lengthHint).append(str1).append(num2).append(str3).append(num4);
    }

    /**
     * Apart from patternStr, dataString and replacement, each argument only feeds a null check or
     * that check's message.
     */
    public static int replaceAndParseInt(String patternStr, String patternDesc, String summary, String str4, String buttonText, String pkg, String action, String dataString, String replacement, String modelDesc, String str10, String summary2, String logo, String nameStr) {
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(patternStr);
        Intrinsics.checkNotNullExpressionValue(pattern, patternDesc);
        Intrinsics.checkNotNullParameter(pattern, summary);
        Intrinsics.checkNotNullParameter(str4, buttonText);
        Intrinsics.checkNotNullParameter(pkg, action);
        // Every match in dataString is replaced, and what remains must parse as an int. For
        // example, pattern [^0-9] with an empty replacement turns a1b2 into 12. Empty or
        // non-integer text throws NumberFormatException.
        String result = pattern.matcher(dataString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(result, modelDesc);
        int val = Integer.parseInt(result);
        // These two checks run only after a successful parse, so a parse error is thrown before
        // them.
        Intrinsics.checkNotNullExpressionValue(str10, summary2);
        Intrinsics.checkNotNullParameter(logo, nameStr);
        return val;
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderWithIntString(String str1, int num2, String str3) {
        return new StringBuilder().append(str1).append(num2).append(str3);
    }
}
