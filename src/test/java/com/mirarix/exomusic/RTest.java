/*
 * Checks the generated R class against an aapt dump of target/resources.ap_: every resource id
 * must appear with its type and name, and the badging must show the expected label, icon and
 * banner; aapt must be on the PATH.
 */
package com.mirarix.exomusic;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    private static String aapt(String what) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", what, "target/resources.ap_").start();
        // The "\A" delimiter makes next() return the whole output as one token.
        return new Scanner(p.getInputStream()).useDelimiter("\\A").next();
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // Dots become underscores so the package and resource names match R's field spelling.
        String dump = aapt("resources").replace('.', '_');
        // R.styleable is skipped because its fields include int arrays, which getInt cannot read.
        for (Class<?> type : R.class.getDeclaredClasses())
            if (type != R.styleable.class)
                for (Field f : type.getFields())
                    assertTrue(f.getName(), dump.contains(String.format("0x%08x com_mirarix_exomusic:%s/%s:", f.getInt(null), type.getSimpleName(), f.getName())));
    }

    @Test
    public void launcherShowsNameIconAndBanner() throws Exception {
        assertTrue(aapt("badging").contains("label='Program' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"));
    }
}
