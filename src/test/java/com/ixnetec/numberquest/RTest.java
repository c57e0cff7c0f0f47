/*
 * Robolectric tests that check the app's generated resource IDs against what the running
 * application resolves: strings and the manifest label, the icon and banner, an integer resource,
 * flags of two themes, and attributes of the AdsAttrs styleable. Every test reads through one
 * application Context, and the two helpers turn a style or attribute name into values the tests
 * can compare.
 */
package com.ixnetec.numberquest;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final android.content.Context app = RuntimeEnvironment.getApplication();

    @Test
    public void texts() {
        assertEquals(R.string.app_name, app.getApplicationInfo().labelRes);
        assertEquals("Program", app.getString(R.string.app_name));
        assertEquals("s7", app.getString(R.string.s7));
    }

    @Test
    public void images() {
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        assertEquals(R.drawable.app_banner, app.getApplicationInfo().banner);
    }

    @Test
    public void playServicesVersion() {
        assertEquals(1, app.getResources().getInteger(R.integer.google_play_services_version));
    }

    @Test
    public void themes() {
        assertEquals("true false", flags(R.style.Theme_IAPTheme));
        assertEquals("true true", flags(R.style.UnityThemeSelector_Translucent));
    }

    private String flags(int style) {
        var theme = app.getResources().newTheme();
        theme.applyStyle(style, true);
        // Array order fixes the indices read below; a flag the theme leaves unset reads as false,
        // so "true false" means translucent but not fullscreen.
        var a = theme.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent, android.R.attr.windowFullscreen});
        return a.getBoolean(0, false) + " " + a.getBoolean(1, false);
    }

    @Test
    public void adViewAttributes() {
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(attr("adSize"), "BANNER")
                .addAttribute(attr("adUnitId"), "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        // Only adSize and adUnitId were added to the attribute set, so adSizes must report no
        // value.
        assertFalse(a.hasValue(R.styleable.AdsAttrs_adSizes));
    }

    private int attr(String name) {
        // Looks the attribute up in the app's own package; getIdentifier returns 0 when no
        // attribute has that name.
        return app.getResources().getIdentifier(name, "attr", app.getPackageName());
    }
}
