/*
 * Robolectric tests that load the packaged resources and manifest data through one Application and
 * check its label, icon, theme, layouts, strings and backup rules; each test reads resources on
 * its own, so no call order is needed.
 */
package com.elbelio.uforunner;

import static org.junit.Assert.*;

import android.app.Application;
import android.view.View;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Taken from Robolectric's runtime for each test instance, so every test reads the same
     * manifest-derived ApplicationInfo.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appIdentity() {
        assertEquals("UFO Runner", app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.mipmap.app_icon, app.getApplicationInfo().icon);
    }

    @Test
    public void gameViewResources() {
        assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
        int[] window = {android.R.attr.windowIsTranslucent};
        // Index 0 is the single attribute in window, and false is the fallback when the style does
        // not set it.
        assertTrue(app.obtainStyledAttributes(R.style.UnityThemeSelector_Translucent, window).getBoolean(0, false));
        assertFalse(app.obtainStyledAttributes(R.style.UnityThemeSelector, window).getBoolean(0, false));
        assertEquals("Game view", app.getString(R.string.game_view_content_description));
    }

    @Test
    public void eventExplorerViews() {
        View view = View.inflate(app, R.layout.amp_activity_eventexplorer_info, null);
        for (int id : new int[] {R.id.amp_eeInfo_iv_close, R.id.amp_eeInfo_tv_deviceId, R.id.amp_eeInfo_tv_userId}) {
            assertNotNull(view.findViewById(id));
        }
        for (int id : new int[] {R.id.amp_eeInfo_btn_copyDeviceId, R.id.amp_eeInfo_btn_copyUserId}) {
            assertEquals("Copy", ((Button) view.findViewById(id)).getText());
        }
        // Inflated only to prove the layout parses; a broken layout throws and fails the test.
        View.inflate(app, R.layout.amp_bubble_view, null);
    }

    @Test
    public void backupRules() throws Exception {
        var parser = app.getResources().getXml(R.xml.appsflyer_backup_rules);
        // Two next() calls step past the document start to the root element's start tag.
        parser.next();
        parser.next();
        assertEquals("full-backup-content", parser.getName());
        assertEquals(R.xml.appsflyer_backup_rules, app.getApplicationInfo().fullBackupContent);
    }
}
