/*
 * Checks DataBaseHelper under Robolectric. The shipped asset must split into eight categories
 * whose rows, read in order, match the full list, and createDataBase must leave a database already
 * at the path untouched.
 */
package in.telmenia.hindistatus;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBaseHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static List<String> texts(List<Status> statuses) {
        List<String> texts = new ArrayList<>();
        for (Status status : statuses) {
            texts.add(status.getStatus());
        }
        return texts;
    }

    @Test
    public void allHoldsEveryStatusAndEachCategoryOnlyItsOwn() throws Exception {
        DataBaseHelper helper = new DataBaseHelper(context);
        helper.createDataBase();

        List<String> byCategory = new ArrayList<>();
        for (List<Status> category : List.of(helper.getDostiStatus(), helper.getLoveStatus(),
                helper.getFamilyStatus(), helper.getAttiStatus(), helper.getComedyStatus(),
                helper.getJivanStatus(), helper.getMotivStatus(), helper.getOtherStatus())) {
            // Eight categories of three rows each, so the full list must hold exactly 24 statuses
            // for the final check to pass.
            assertEquals(3, category.size());
            byCategory.addAll(texts(category));
        }
        // The shipped rows are numbered category by category, so the two orders agree.
        assertEquals(texts(helper.getAllStatus()), byCategory);
    }

    @Test
    public void createDataBaseKeepsAnExistingCopy() throws Exception {
        File path = context.getDatabasePath("status.db");
        path.getParentFile().mkdirs();
        // Writes a one-row database at the helper's path before the helper exists, so
        // createDataBase finds a file there.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        db.execSQL("CREATE TABLE statuses (_id INTEGER PRIMARY KEY, category INTEGER, status TEXT)");
        db.execSQL("INSERT INTO statuses (category, status) VALUES (?, ?)", new Object[]{2, "kept"});
        // Matching the helper's version 1 lets SQLiteOpenHelper open the file as it is.
        db.setVersion(1);
        db.close();

        DataBaseHelper helper = new DataBaseHelper(context);
        helper.createDataBase();
        // Only the one inserted row comes back, which shows no asset rows were copied in.
        assertEquals(List.of("kept"), texts(helper.getAllStatus()));
        assertEquals(List.of("kept"), texts(helper.getLoveStatus()));
    }
}
