package d.e.a.f;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.ULocale;
import java.util.Date;

/** Adapter for the obfuscated name d.e.a.f.f_2: com.ibm.icu.util.Calendar (C getInstance, J getTime). */
public class f_2 {
    public final Calendar real;

    public f_2(Calendar real) {
        this.real = real;
    }

    public static f_2 C(s0 locale) {
        return new f_2(Calendar.getInstance(locale.real));
    }

    public static f_2 C(ULocale locale) {
        return new f_2(Calendar.getInstance(locale));
    }

    public Date J() {
        return real.getTime();
    }
}
