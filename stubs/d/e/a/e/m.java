package d.e.a.e;

import java.util.Date;

/** Adapter for the obfuscated name d.e.a.e.m: com.ibm.icu.text.DateFormat (c format, i parse). */
public interface m {
    String c(Date date);

    Date i(String text);
}
