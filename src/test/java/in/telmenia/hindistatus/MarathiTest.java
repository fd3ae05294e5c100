/*
 * Opens Marathi for category 1 under Robolectric. It checks that the pager starts at the given pos
 * with a counter label on each page and that the copy item puts the shown status on the clipboard.
 * It also checks that the two share items send the shown status or the app invitation as plain
 * text.
 */
package in.telmenia.hindistatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

@RunWith(RobolectricTestRunner.class)
public class MarathiTest {

    /**
     * The three category 1 statuses of the shipped database, in _id order, as the pager shows
     * them.
     */
    private static final String[] DOSTI = {
            "सच्चा दोस्त वही है जो मुश्किल में साथ खड़ा रहे।",
            "दोस्ती का कोई मोल नहीं, यह दिल का रिश्ता है।",
            "तेरे जैसा यार मिलना किस्मत की बात है।"};

    private Marathi start(int type, int pos) {
        Intent intent = new Intent().putExtra("type", type).putExtra("pos", pos);
        return Robolectric.buildActivity(Marathi.class, intent).setup().get();
    }

    /** Picks an item of the options menu on the toolbar, as a tap would. */
    private Intent tapMenu(Marathi activity, int id) {
        // Lets queued main-thread work finish before the toolbar's menu is read.
        ShadowLooper.idleMainLooper();
        ((Toolbar) activity.findViewById(R.id.app_bar)).getMenu().performIdentifierAction(id, 0);
        // Null when the item starts no activity, as for copy, whose caller ignores the result.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void opensAtPosOnTheCategorysStatusesWithPageLabels() {
        ViewPager pager = (ViewPager) start(1, 1).findViewById(R.id.viewPager);

        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
        // Keyed by label so the order of the pager's children does not matter. With pos 1 and
        // ViewPager's default of one page kept on each side, all three pages exist as children.
        Map<String, String> pages = new TreeMap<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            pages.put(((TextView) page.findViewById(R.id.textView3)).getText().toString(),
                    ((TextView) page.findViewById(R.id.textView2)).getText().toString());
        }
        Map<String, String> expected = new TreeMap<>();
        // The label is position/count, with a < when a page comes before it and a > when one
        // follows: page 1 of 3 gets only >, page 3 only <.
        expected.put("1/3 >", DOSTI[0]);
        expected.put("< 2/3 >", DOSTI[1]);
        expected.put("< 3/3", DOSTI[2]);
        assertEquals(expected, pages);

        // A one-status adapter checks the edge where neither arrow appears, giving 1/1.
        FrameLayout one = new FrameLayout(pager.getContext());
        new ViewFlipperCustomAdapter(one.getContext(), Arrays.asList(new Status(DOSTI[0])), 0)
                .instantiateItem(one, 0);
        assertEquals("1/1", ((TextView) one.findViewById(R.id.textView3)).getText().toString());
    }

    @Test
    public void copyPutsTheShownStatusOnTheClipboard() {
        Marathi activity = start(1, 2);
        // The copy item has the id action_settings, and started at pos 2 it must copy DOSTI[2],
        // the status on that page.
        tapMenu(activity, R.id.action_settings);

        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(DOSTI[2], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied to Clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheShownStatusAndShareAppTheInvitation() {
        Marathi activity = start(1, 1);

        Intent share = tapMenu(activity, R.id.action_shareStatus);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(DOSTI[1] + "\n\nHindi Status  :https://share.example/app",
                share.getStringExtra(Intent.EXTRA_TEXT));

        Intent shareApp = tapMenu(activity, R.id.action_shareApp);
        assertEquals(Intent.ACTION_SEND, shareApp.getAction());
        assertEquals("text/plain", shareApp.getType());
        assertEquals(activity.getString(R.string.shareMessage), shareApp.getStringExtra(Intent.EXTRA_TEXT));
    }
}
