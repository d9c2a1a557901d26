package unnamed;

import android.app.Activity;

/** Stand-in for androidx.activity's ComponentActivity: the activity that hosts composed content. */
public class ComponentActivity extends Activity {
}
