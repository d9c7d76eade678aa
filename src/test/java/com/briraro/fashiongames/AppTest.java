/*
 * Checks under Robolectric that the application built from the manifest has the expected package
 * name, label, icon, banner and theme.
 */
package com.briraro.fashiongames;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startsFromItsManifest() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("com.briraro.fashiongames", app.getPackageName());
        assertEquals(R.string.app_name, info.labelRes);
        // The label is resolved through the package manager, so this also checks that the labelRes
        // string reads as the app name.
        assertEquals("fashiongames", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }
}
