/*
 * Builds lists of holiday dates for the year that contains a selected moment, as three sets: one
 * on the Islamic civil calendar, one mixing Islamic and Persian solar dates, and one mixing
 * Islamic and Gregorian dates. Each getter formats the moment's year in the calendar an entry
 * belongs to and appends fixed month-day text. It converts that text to a Date through the parse
 * helpers and stores the matching name at the same index of an EventsData. The helpers read
 * yyyy-MM-dd text in the source calendar, re-read it as Gregorian, and raise malformed text as
 * IllegalArgumentException.
 */
package app.calendar.events;

import android.content.Context;

import com.pelvivex.app.qibla.R;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.ULocale;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

//1= Muharram
//2= Safar
//3= Rabi al
//4= Rabi al
//5= Jumada Al
//6= Jumada Al
//7= Rajab
//8= Shaban
//9= Ramadan
//10= Shawwal
//11= Dhu al Qadah
//12= Dhu al Hijjah
public final class HolidayEvents {

    /**
     * With yyyy the formatted value is the year number in whatever calendar the paired locale
     * selects, so the same instant yields different years for the Islamic, Persian and Gregorian
     * locales.
     */
    public final String yearPattern = "yyyy";
    /**
     * Used both to read month-day text in a source calendar and to write and read the Gregorian
     * form, so every built date string must follow it.
     */
    public final String datePattern = "yyyy-MM-dd";

    public ULocale englishCalendar = new ULocale("en");
    /**
     * The islamic-civil variant is ICU's arithmetic tabular calendar, so a given Islamic month and
     * day maps to the same Gregorian day every time.
     */
    public ULocale islamicCalendar = new ULocale("@calendar=islamic-civil");
    public ULocale persianCalendar = new ULocale("fa_IR@calendar=persian");

    /**
     * Uses one Islamic year for all nine entries, so the list covers that Islamic year only;
     * entries are in insertion order, not date order, with the Muharram dates added after those of
     * the twelfth month.
     */
    public final EventsData getIslamicEvents(Calendar selectedCalendar, Context context) {
        ArrayList<Date> dates = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // For example, if the selected moment falls in Islamic year 1445, the first entry becomes
        // the text 1445-07-27, month seven day twenty-seven.
        String year = new SimpleDateFormat(yearPattern, islamicCalendar).format(selectedCalendar.getTime());

        dates.add(parseIslamicDate(year + "-" + "07-27"));
        // Names come from string resources through the given Context, so they follow the app's
        // current locale.
        names.add(context.getString(R.string.shab_e_meraj));

        dates.add(parseIslamicDate(year + "-" + "08-15"));
        names.add(context.getString(R.string.shab_e_barat));

        dates.add(parseIslamicDate(year + "-" + "09-27"));
        names.add(context.getString(R.string.laylat_al_qadr));

        dates.add(parseIslamicDate(year + "-" + "10-01"));
        names.add(context.getString(R.string.eid_fater));

        dates.add(parseIslamicDate(year + "-" + "12-07"));
        names.add(context.getString(R.string.hajj));

        dates.add(parseIslamicDate(year + "-" + "12-10"));
        names.add(context.getString(R.string.eid_al_adha));

        dates.add(parseIslamicDate(year + "-" + "01-01"));
        names.add(context.getString(R.string.muharram));

        dates.add(parseIslamicDate(year + "-" + "01-10"));
        names.add(context.getString(R.string.ashura));

        dates.add(parseIslamicDate(year + "-" + "03-12"));
        names.add(context.getString(R.string.rabi_awal));

        return new EventsData(dates, names);
    }

    /**
     * Computes a Persian and an Islamic year from the same moment; Islamic-keyed entries use the
     * latter and the solar entries such as Nowruz use the former, and since the two years start on
     * different days the two groups can cover different stretches of time.
     */
    public final EventsData getPersianEvents(Calendar selectedCalendar, Context context) {
        ArrayList<Date> dates = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();

        String yearPersian = new SimpleDateFormat(yearPattern, persianCalendar).format(selectedCalendar.getTime());
        String yearIslamic = new SimpleDateFormat(yearPattern, islamicCalendar).format(selectedCalendar.getTime());

        dates.add(parseIslamicDate(yearIslamic + "-07-27"));
        // Unlike the Islamic set, most names here are fixed literal text rather than resources, so
        // they don't change with the app's locale.
        names.add("مبعث رسول اکرم");
        dates.add(parseIslamicDate(yearIslamic + "-08-15"));
        names.add("Shab e Barat");
        dates.add(parseIslamicDate(yearIslamic + "-09-27"));
        names.add("Laylat al Qadr");
        dates.add(parseIslamicDate(yearIslamic + "-" + "10-01"));
        names.add(context.getString(R.string.eid_fater));
        // The first two days of month ten both use the same resource name, giving two entries with
        // one label.
        dates.add(parseIslamicDate(yearIslamic + "-" + "10-02"));
        names.add(context.getString(R.string.eid_fater));
        dates.add(parseIslamicDate(yearIslamic + "-12-07"));
        names.add("حج");
        dates.add(parseIslamicDate(yearIslamic + "-12-10"));
        names.add("عید سعید قربان");
        dates.add(parseIslamicDate(yearIslamic + "-12-18"));
        names.add("عید سعید غدیر خم");
        dates.add(parseIslamicDate(yearIslamic + "-01-9"));
        names.add("تاسوعای حسینی");
        dates.add(parseIslamicDate(yearIslamic + "-01-10"));
        names.add("عاشورای حسینی");
        dates.add(parseIslamicDate(yearIslamic + "-02-20"));
        names.add("اربعین حسینی");
        dates.add(parseIslamicDate(yearIslamic + "-02-28"));
        names.add("رحلت رسول اکرم؛شهادت امام حسن مجتبی علیه السلام");
        dates.add(parseIslamicDate(yearIslamic + "-02-29"));
        names.add("شهادت امام رضا علیه السلام");
        dates.add(parseIslamicDate(yearIslamic + "-03-08"));
        names.add("شهادت امام حسن عسکری علیه السلام");
        dates.add(parseIslamicDate(yearIslamic + "-03-17"));
        names.add("میلاد رسول اکرم و امام جعفر صادق علیه السلام");
        dates.add(parseIslamicDate(yearIslamic + "-06-03"));
        names.add("شهادت حضرت فاطمه زهرا سلام الله علیها");
        dates.add(parsePersianDate(yearPersian + "-" + "01-01"));
        names.add("عید نوروز/ سال نو");
        dates.add(parsePersianDate(yearPersian + "-" + "01-02"));
        names.add("عید نوروز");
        dates.add(parsePersianDate(yearPersian + "-" + "01-03"));
        names.add("عید نوروز");
        dates.add(parsePersianDate(yearPersian + "-" + "01-04"));
        names.add("عید نوروز");
        dates.add(parsePersianDate(yearPersian + "-" + "01-12"));
        names.add("روز جمهوری اسلامی");
        dates.add(parsePersianDate(yearPersian + "-" + "01-13"));
        names.add("جشن سیزده به در");
        // Repeats the month eight day fifteen date of an earlier entry under another name, so one
        // day carries two entries.
        dates.add(parseIslamicDate(yearIslamic + "-" + "08-15"));
        names.add("ولادت حضرت قائم عجل الله تعالی فرجه و جشن نیمه شعبان");
        dates.add(parseIslamicDate(yearIslamic + "-" + "09-21"));
        names.add("شهادت حضرت علی علیه السلام");
        dates.add(parsePersianDate(yearPersian + "-" + "03-14"));
        names.add("رحلت حضرت امام خمینی");
        dates.add(parsePersianDate(yearPersian + "-" + "03-15"));
        names.add("قیام 15 خرداد");
        dates.add(parseIslamicDate(yearIslamic + "-" + "10-25"));
        names.add("شهادت امام جعفر صادق علیه السلام");
        dates.add(parseIslamicDate(yearIslamic + "-" + "07-13"));
        names.add("ولادت امام علی علیه السلام و روز پدر");
        dates.add(parsePersianDate(yearPersian + "-" + "11-22"));
        names.add("پیروزی انقلاب اسلامی");
        dates.add(parsePersianDate(yearPersian + "-" + "12-29"));
        names.add("روز ملی شدن صنعت نفت ایران");

        return new EventsData(dates, names);
    }

    /**
     * Pairs Islamic-calendar entries with Gregorian public holidays; the Gregorian year comes from
     * the English locale, whose digits are plain ASCII, which the Integer.parseInt in the last
     * entry depends on.
     */
    public final EventsData getTurkishEvents(Calendar selectedCalendar, Context context) {
        ArrayList<Date> dates = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();

        String yearIslamic = new SimpleDateFormat(yearPattern, islamicCalendar).format(selectedCalendar.getTime());
        String yearGregorian = new SimpleDateFormat(yearPattern, englishCalendar).format(selectedCalendar.getTime());

        dates.add(parseIslamicDate(yearIslamic + "-07-27"));
        names.add("Shab e Meraj");
        dates.add(parseIslamicDate(yearIslamic + "-08-15"));
        names.add("Shab e Barat");
        dates.add(parseIslamicDate(yearIslamic + "-09-27"));
        names.add("Laylat al Qadr");

        dates.add(parseIslamicDate(yearIslamic + "-" + "10-01"));
        // This month ten day one date is added again below with the Turkish first-day label, so
        // the list holds two entries for that day.
        names.add(context.getString(R.string.eid_fiter));
        dates.add(parseIslamicDate(yearIslamic + "-12-07"));
        names.add("Hajj");
        dates.add(parseIslamicDate(yearIslamic + "-12-10"));
        names.add("Kurban Bayramı 1.gün");
        dates.add(parseIslamicDate(yearIslamic + "-12-11"));
        names.add("Kurban Bayramı 2.gün");
        dates.add(parseIslamicDate(yearIslamic + "-12-12"));
        names.add("Kurban Bayramı 3.gün");
        dates.add(parseIslamicDate(yearIslamic + "-12-13"));
        names.add("Kurban Bayramı 4.gün");
        dates.add(parseIslamicDate(yearIslamic + "-01-01"));
        names.add("Muharram");
        dates.add(parseIslamicDate(yearIslamic + "-01-10"));
        names.add("Ashura");
        dates.add(parseIslamicDate(yearIslamic + "-03-12"));
        names.add("12 Rabi ul Awal");
        dates.add(parseIslamicDate(yearIslamic + "-10-01"));
        names.add("Ramazan Bayramı 1.gün");
        dates.add(parseIslamicDate(yearIslamic + "-10-02"));
        names.add("Ramazan Bayramı 2.gün");
        dates.add(parseIslamicDate(yearIslamic + "-10-03"));
        names.add("Ramazan Bayramı 3.gün");

        dates.add(parseDate(yearGregorian + "-" + "01-01"));
        names.add("Ocak Yılbaşıl");
        dates.add(parseDate(yearGregorian + "-" + "04-23"));
        names.add("Ulusal Egemenlik ve Çocuk Bayramı");
        dates.add(parseDate(yearGregorian + "-" + "05-01"));
        names.add("Emek ve Dayanışma Günü");
        dates.add(parseDate(yearGregorian + "-" + "05-19"));
        names.add("Atatürk’ü Anma, Gençlik ve Spor Bayramı");
        dates.add(parseDate(yearGregorian + "-" + "07-15"));
        names.add("Demokrasi Bayramı");
        dates.add(parseDate(yearGregorian + "-" + "08-30"));
        names.add("Zafer Bayramı");
        dates.add(parseDate(yearGregorian + "-" + "10-28"));
        names.add("Cumhuriyet Bayramı Arifesi");
        dates.add(parseDate(yearGregorian + "-" + "10-29"));
        names.add("Cumhuriyet Bayramı");
        // Uses the previous Gregorian year, so for 2024 the text is 2023-12-31, the eve just
        // before this list's January first entry.
        dates.add(parseDate(Integer.parseInt(yearGregorian.toString()) - 1 + "-" + "12-31"));
        names.add("Yılbaşı gecesi");

        return new EventsData(dates, names);
    }

    /**
     * Parses the text in the Islamic civil calendar, formats the resulting instant as Gregorian
     * yyyy-MM-dd and parses that back, returning the start of that Gregorian day in the default
     * time zone.
     */
    public final Date parseIslamicDate(String go) {
        DateFormat sdf = new SimpleDateFormat(datePattern, englishCalendar);
        return parse(sdf, sdf.format(parse(new SimpleDateFormat(datePattern, islamicCalendar), go)));
    }

    /**
     * Same round trip as the Islamic helper, but the input is read as a Persian solar date.
     */
    public final Date parsePersianDate(String go) {
        DateFormat sdf = new SimpleDateFormat(datePattern, englishCalendar);
        return parse(sdf, sdf.format(parse(new SimpleDateFormat(datePattern, persianCalendar), go)));
    }

    public final Date parseDate(String date) {
        return parse(new SimpleDateFormat(datePattern, englishCalendar), date);
    }

    /** The format's parse, with a malformed text thrown as IllegalArgumentException. */
    private static Date parse(DateFormat format, String text) {
        try {
            return format.parse(text);
        } catch (ParseException e) {
            // Keeping the ParseException as the cause preserves its message and error offset for
            // whoever catches the unchecked exception.
            throw new IllegalArgumentException(e);
        }
    }
}
