package d.e.a.e;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.ULocale;
import java.text.ParseException;
import java.util.Date;

/** Adapter for the obfuscated name d.e.a.e.y0: com.ibm.icu.text.SimpleDateFormat. */
public class y0 extends SimpleDateFormat implements m {
    public y0(String pattern, d.e.a.f.s0 locale) {
        super(pattern, locale.real);
    }

    public y0(String pattern, ULocale locale) {
        super(pattern, locale == null ? ULocale.getDefault(ULocale.Category.FORMAT) : locale);
    }

    @Override
    public String c(Date date) {
        return format(date);
    }

    @Override
    public Date i(String text) {
        try {
            return parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
