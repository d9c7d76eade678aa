/*
 * Checks under Robolectric that every resource id in the app's R class and in both Flurry library
 * R classes resolves within the app package, and that styled attributes and theme parents read
 * back as expected. All tests share one application context.
 */
package com.briraro.fashiongames;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdOfTheThreeRClassesResolves() throws Exception {
        Resources res = context.getResources();
        // The library R classes are held to the app's package too, since each of their ids is
        // checked against it below.
        for (Class<?> r : new Class<?>[] {R.class, com.flurry.android.ads.sdk.R.class,
                com.flurry.android.analytics.sdk.R.class}) {
            for (Class<?> type : r.getClasses()) {
                // Styleable fields hold int arrays and indexes, not resource ids, so getInt would
                // fail on them; only the AdsAttrs array is compared instead.
                if (type.getSimpleName().equals("styleable")) {
                    assertArrayEquals(R.styleable.AdsAttrs, (int[]) type.getField("AdsAttrs").get(null));
                    continue;
                }
                for (Field f : type.getFields()) {
                    int id = f.getInt(null);
                    assertEquals("com.briraro.fashiongames", res.getResourcePackageName(id));
                    assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                    // Entry names may contain dots where Java field names use underscores, e.g.
                    // entry Theme.IAPTheme matches field Theme_IAPTheme.
                    assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                }
            }
        }
        assertEquals("fashiongames", res.getString(R.string.app_name));
        assertEquals("", res.getString(R.string.s1));
        assertEquals(1, res.getInteger(R.integer.google_play_services_version));
    }

    @Test
    public void anAdViewReadsItsAttributes() {
        AttributeSet set = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adUnitId, "unit-1")
                .addAttribute(R.attr.adSize, "BANNER")
                .build();
        // The attribute set uses the app's attr ids but is read through the ads library's
        // styleable, which works only because the two arrays matched above.
        TypedArray a = context.obtainStyledAttributes(set, com.flurry.android.ads.sdk.R.styleable.AdsAttrs);
        assertEquals("unit-1", a.getString(com.flurry.android.ads.sdk.R.styleable.AdsAttrs_adUnitId));
        assertEquals("BANNER", a.getString(com.flurry.android.ads.sdk.R.styleable.AdsAttrs_adSize));
        a.recycle();
    }

    @Test
    public void stylesTakeTheirParentsAttributes() {
        context.setTheme(R.style.UnityThemeSelector);
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen});
        // Default false makes the assert fail when the attribute is absent, so it must resolve
        // through the theme or one of its parents.
        assertTrue(a.getBoolean(0, false));
        a.recycle();
        // Setting a theme replaces the previous one on the shared context, so each check runs
        // against only its own theme.
        context.setTheme(R.style.Theme_IAPTheme);
        a = context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
        assertTrue(a.getBoolean(0, false));
        a.recycle();
    }
}
