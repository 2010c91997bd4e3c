/*
 * Robolectric tests check the generated R resource IDs, the manifest's label and icon, a theme
 * attribute and a styleable lookup against the loaded application resources, all through one
 * shared application context.
 */
package com.mibetra.lion.rampage;

import static org.junit.Assert.*;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (var type : R.class.getClasses()) {
            // R.styleable fields hold attribute arrays and indices rather than resource IDs, so
            // getResourceName could not resolve them.
            if (type == R.styleable.class) continue;
            for (var field : type.getFields()) {
                // Dots become underscores because a resource like UnityThemeSelector.Translucent
                // has the field name UnityThemeSelector_Translucent.
                var name = app.getResources().getResourceName(field.getInt(null)).replace('.', '_');
                assertTrue(name, name.endsWith(":" + type.getSimpleName() + "/" + field.getName()));
            }
        }
    }

    @Test
    public void opensAsItsManifestSays() {
        assertEquals("Program", app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.app_icon, app.getApplicationInfo().icon);
        app.setTheme(R.style.UnityThemeSelector_Translucent);
        // The false default makes this pass only when the theme really sets windowFullscreen.
        assertTrue(app.obtainStyledAttributes(new int[] {android.R.attr.windowFullscreen}).getBoolean(0, false));
    }

    @Test
    public void viewsReadTheirAttributesThroughStyleable() {
        var image = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height").build(), R.styleable.LoadingImageView);
        // The string is resolved through the attribute's enum declaration, so this checks that
        // adjust_height maps to 2.
        assertEquals(2, image.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
    }
}
