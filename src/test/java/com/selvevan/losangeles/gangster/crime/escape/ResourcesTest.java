/*
 * Robolectric tests that load the app's manifest and generated resources in a simulated Android
 * runtime and check that they resolve. They cover the label, icon, banner and theme, the ad player
 * layouts and their view types, and each R constant mapping back to its own entry name.
 */
package com.selvevan.losangeles.gangster.crime.escape;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * JUnit builds a new instance for each test method, so each test reads the application again.
     */
    android.app.Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appLoadsWithItsManifest() {
        var info = app.getApplicationInfo();
        assertEquals(R.class.getPackageName(), app.getPackageName());
        assertEquals("Program", info.loadLabel(app.getPackageManager()));
        assertArrayEquals(new int[] {R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector},
                new int[] {info.icon, info.banner, info.theme});
    }

    @Test
    public void adPlayerResourcesComeBack() throws Exception {
        var root = new FrameLayout(app);
        root.addView(View.inflate(app, R.layout.unityads_view_video_play, null));
        root.addView(View.inflate(app, R.layout.unityads_button_pause, null));
        // Each R.id constant must be found under the two layouts added to root, so an id declared
        // only in another layout fails here.
        for (Field field : R.id.class.getFields()) assertNotNull(root.findViewById(field.getInt(null)));
        assertTrue(root.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
        assertTrue(root.findViewById(R.id.unityAdsPauseButton) instanceof ImageButton);
        assertEquals("Tap to continue", ((TextView) View.inflate(app, R.layout.unityads_view_video_paused, null)).getText());
        for (Field field : R.drawable.class.getFields()) assertNotNull(app.getDrawable(field.getInt(null)));
        assertTrue(app.getResources().getInteger(R.integer.google_play_services_version) > 0);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        // The test walks every public nested R class and reads each field as a static int.
        for (Class<?> type : R.class.getClasses())
            for (Field field : type.getFields())
                assertEquals(field.getName(), app.getResources().getResourceEntryName(field.getInt(null)));
    }
}
