/*
 * Looks up every resource declared in R's drawable, bool, color and string classes by name, as an
 * outside app would. It checks that each name resolves to R's id and that its value loads.
 * Reflection over R keeps the check current as resources are added.
 */
package com.op.kukool.launchertheme.miui.brilliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher reads each theme resource of this package by its name. */
@RunWith(RobolectricTestRunner.class)
public class ThemeResourcesTest {

    @Test
    public void everyThemeResourceLoadsByNameWithRJavasId() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.bool.class, R.color.class, R.string.class}) {
            for (Field field : type.getFields()) {
                // getIdentifier returns 0 for an unknown name, so a missing resource fails the
                // check below, which reports the type and name.
                int id = res.getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName());
                assertEquals(type.getSimpleName() + "/" + field.getName(), field.getInt(null), id);
                if (type == R.drawable.class) {
                    assertNotNull(res.getDrawable(id, null));
                } else if (type == R.bool.class) {
                    // Bool and color values need no assertion, because the getter throws if
                    // nothing can be read for the id.
                    res.getBoolean(id);
                } else if (type == R.color.class) {
                    res.getColor(id, null);
                } else {
                    // Strings must also be non-empty.
                    assertFalse(res.getString(id).isEmpty());
                }
            }
        }
    }
}
