// Stand-in for appcompat-v7's ActionBarActivity, which no registry here serves.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class ActionBarActivity extends Activity {

    /** Puts the toolbar up as this activity's action bar: it shows the options menu's items. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
