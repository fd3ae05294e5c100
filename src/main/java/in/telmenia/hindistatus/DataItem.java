package in.telmenia.hindistatus;

/**
 * One category row on the home screen.
 */
public class DataItem {

    /**
     * Only the title is kept. MainActivity fills it from R.array.categories.
     */
    String title;
}
