package com.obvovan.app.business;

import android.app.Activity;

/** The launcher activity: opens under the app's theme and name, as the manifest sets them. */
public final class MainActivity extends Activity {
}
