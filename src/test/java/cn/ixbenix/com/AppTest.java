/*
 * Robolectric tests check that the packaged app matches its generated build constants and
 * resources. They cover the manifest identity and debuggable flag, that each public field in the
 * nested R classes resolves back to its own resource name, and that the launcher activity shows
 * the app name over the splash background. They also check that the translucent style sets
 * windowIsTranslucent.
 */
package cn.ixbenix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * JUnit builds a new instance per test method, so each test reads the application of its own
   * Robolectric run.
   */
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void packagedIdentityAgreesWithBuildConfig() throws Exception {
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    // Masking with the flag gives nonzero only when the debuggable bit is set.
    assertEquals(BuildConfig.DEBUG, (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
  }

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // Builds the expected package:type/entry name, e.g. field app_name in R.string becomes
        // APPLICATION_ID + ":string/app_name".
        String name = BuildConfig.APPLICATION_ID + ":" + type.getSimpleName() + "/" + field.getName();
        assertEquals(name, res.getResourceName(field.getInt(null)));
      }
    }
  }

  @Test
  public void launcherStartsTheSplashWindow() throws Exception {
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() drives the activity through create, start and resume, so title and theme are applied
    // before they are read.
    Activity activity = Robolectric.buildActivity(type, launch).setup().get();
    assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
    TypedValue background = new TypedValue();
    // Passing true follows references, so resourceId holds the drawable the attribute finally
    // points to.
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, background, true);
    assertEquals(R.drawable.splash_for_android11, background.resourceId);

    // A fresh theme keeps this check apart from the launched activity's theme.
    Resources.Theme translucent = app.getResources().newTheme();
    translucent.applyStyle(R.style.DCloudTranslucentTheme, true);
    TypedArray attrs = translucent.obtainStyledAttributes(new int[] {android.R.attr.windowIsTranslucent});
    assertTrue(attrs.getBoolean(0, false));
    attrs.recycle();
  }
}
