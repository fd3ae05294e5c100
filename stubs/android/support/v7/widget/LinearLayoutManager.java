// Stand-in for recyclerview-v7's LinearLayoutManager, which no registry here serves.
package android.support.v7.widget;

import android.content.Context;

/** A vertical list; the stand-in RecyclerView, a ListView, lays its rows out so itself. */
public class LinearLayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
