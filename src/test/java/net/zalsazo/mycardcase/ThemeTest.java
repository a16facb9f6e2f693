/*
 * Checks TCsManager and TDrManager through reflection, so every public getter and setter they have
 * is covered without naming any. For each theme id from -1 to 5, every int and Drawable property
 * is first cleared through the setters, then loadTheme runs and each getter is compared with what
 * a known or unknown id should leave.
 */
package net.zalsazo.mycardcase;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.lang.reflect.Method;

import org.junit.Test;

public class ThemeTest extends AppTestSupport {

    /** Themes 0 to 4 fill every colour and drawable; any other id leaves them as they were. */
    @Test
    public void loadThemeFillsEveryColourAndDrawableOnlyForKnownThemes() throws Exception {
        for (Object holder : new Object[]{new TCsManager(app()), new TDrManager(app())}) {
            for (int theme = -1; theme <= 5; theme++) {
                boolean known = theme >= 0 && theme <= 4;
                clear(holder);
                holder.getClass().getMethod("loadTheme", int.class).invoke(holder, theme);
                for (Method getter : holder.getClass().getMethods()) {
                    String what = holder.getClass().getSimpleName() + " " + theme + " " + getter.getName();
                    if (getter.getName().startsWith("get") && getter.getReturnType() == int.class) {
                        // A known theme must give Color.WHITE to every int getter, and an unknown
                        // one must leave the 0 that clear set.
                        assertEquals(what, known ? Color.WHITE : 0, getter.invoke(holder));
                    } else if (getter.getName().startsWith("get") && getter.getReturnType() == Drawable.class) {
                        assertEquals(what, known, getter.invoke(holder) != null);
                    }
                }
            }
        }
    }

    /** Sets every colour to 0 and every drawable to null through the setters. */
    private static void clear(Object holder) throws Exception {
        for (Method setter : holder.getClass().getMethods()) {
            // getMethods lists public methods only, inherited ones included, so a setter that is
            // not public is never cleared.
            if (setter.getName().startsWith("set") && setter.getParameterTypes().length == 1) {
                Class<?> type = setter.getParameterTypes()[0];
                if (type == int.class) {
                    setter.invoke(holder, 0);
                } else if (type == Drawable.class) {
                    setter.invoke(holder, (Object) null);
                }
            }
        }
    }
}
