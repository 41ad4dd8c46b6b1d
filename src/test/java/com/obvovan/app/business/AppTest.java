/*
 * Robolectric tests that the manifest's launcher activity opens with the app name as title and the
 * expected theme, that each field of R names a resource of the same type and entry name, and that
 * the installed package matches BuildConfig.
 */
package com.obvovan.app.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void launcherOpensTitledWithAppNameUnderItsTheme() throws Exception {
    // The activity class is taken from the manifest's launch intent rather than named directly, so
    // the test follows whichever activity is marked as launcher.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertNotNull(launch);
    // setup() drives the activity through create, start and resume, so the title and theme checked
    // are those it has once visible.
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
        .setup().get();
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.style.DCloudActivityTheme, activity.getThemeResId());
  }

  @Test
  public void everyIdOfRIsItsOwnResource() throws Exception {
    Resources res = context.getResources();
    int count = 0;
    // Each nested class of R stands for one resource type, such as drawable, whose simple name
    // must match the type name the resource table reports.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
        assertEquals(type.getSimpleName(), field.getName(), res.getResourceEntryName(id));
        if (field.getName().startsWith("agc_")) {
          assertEquals(field.getName(), "", res.getString(id));
        }
        count++;
      }
    }
    // Total fields across all nested classes, so adding or removing any resource changes it.
    assertEquals(122, count);
    assertNotNull(res.getDrawable(R.drawable.icon, null));
    assertNotNull(res.getDrawable(R.drawable.push, null));
    TypedArray translucent = context.obtainStyledAttributes(
        R.style.DCloudTranslucentTheme, new int[] {android.R.attr.windowIsTranslucent});
    assertTrue(translucent.getBoolean(0, false));
    translucent.recycle();
  }

  @Test
  public void installedPackageAgreesWithBuildConfig() throws Exception {
    PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    // The debuggable flag bit of the installed application must agree with BuildConfig.DEBUG.
    assertEquals(BuildConfig.DEBUG, (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
  }
}
