package app.storage;

import android.app.Application;
import android.os.Environment;

import com.torrorio.alexa.talk.App;
import com.torrorio.alexa.talk.StringFog;

import java.util.HashMap;

import app.ui.PrefsEditor;

/**
 * 提供 {@link PrefsEditor} 实例。
 */
public final class PrefsProvider {

    /**
     * Both fields are set once, in the static block below.
     */
    public static final String prefsName;
    public static final String saveDirectory;

    static {
        /* LDZbUFR8bgNcBE1GIiJUfk9JWy5GRwsnJk0IJTFp */
        StringFog.ﺏ("");
        /* LDZbUB1pbhgGBBETcW0ZOw4VAH8H */
        StringFog.ﺏ("");
        /* BS5KWEZoFU1dQQ== */
        StringFog.ﺏ("");
        /* dnIeGBd+cRQ= */
        StringFog.ﺏ("");
        /* Jy1CDkAzLl9ZQw5CKSZYbQ5TUStDDlU2Jg== */
        StringFog.ﺏ("");

        /* BS5KWEYSIEBa */
        prefsName = StringFog.ﺏ("JzU+IhE3NCohLA==");
        /* awZAV0kqLk1VBWFPIDtBWEFLW2g= */
        saveDirectory = Environment.getExternalStorageDirectory() + StringFog.ﺏ("");
    }

    /**
     * 返回一个 {@link PrefsEditor} 实例
     */
    public static PrefsEditor getInstance() {
        // Relies on App.onCreate having already set App.instance.
        Application application = App.instance;
        PrefsEditor editor;
        // 按名称缓存，每个名称只创建一个实例
        synchronized (PrefsEditor.class) {
            // The map is shared through PrefsEditor.instances, so every read and write must stay
            // inside this lock.
            HashMap<String, PrefsEditor> cache = PrefsEditor.instances;
            editor = cache.get(prefsName);
            if (editor == null) {
                // The new editor is cached under prefsName, so later calls return this same
                // instance.
                editor = new PrefsEditor(application, prefsName, 0);
                cache.put(prefsName, editor);
            }
        }
        return editor;
    }

}
