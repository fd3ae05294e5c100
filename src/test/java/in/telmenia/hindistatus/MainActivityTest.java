/*
 * Starts MainActivity under Robolectric, reads the row titles of the category list, taps one row
 * and checks the intent it starts.
 */
package in.telmenia.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A 1000dp tall screen leaves room to lay out all nine rows, since the list makes child views only
 * for rows that fit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {

    @Test
    public void listsTheCategoriesAndOpensTheTappedOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.reText)).getText().toString());
        }
        assertEquals(Arrays.asList("All", "Dosti", "Love", "Family", "Attitude", "Comedy", "Jivan",
                "Motivational", "Other"), titles);

        // Child 4 is the Attitude row while the list is unscrolled, so it must start Marathi with
        // type 4 and pos 0.
        list.getChildAt(4).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Marathi.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getIntExtra("type", -1));
        assertEquals(0, started.getIntExtra("pos", -1));
    }
}
