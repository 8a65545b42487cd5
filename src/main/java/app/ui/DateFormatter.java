package app.ui;

import com.torrorio.alexa.talk.StringFog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {

    public static final String FORMAT_PATTERN = StringFog.decrypt("");

    static {
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
        StringFog.decrypt("");
    }

    public static String format2(String format) {
        Date date = new Date();
        SimpleDateFormat dateFormatter = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormatter.format(date);
    }
}
