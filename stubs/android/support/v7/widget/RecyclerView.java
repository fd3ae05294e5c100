// Stand-in for recyclerview-v7's RecyclerView, which no registry here serves: a platform ListView
// that makes and recycles its rows through the adapter's view holders.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

public class RecyclerView extends ListView {

    private Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The ListView already lays rows out in a vertical line. */
    public void setLayoutManager(LinearLayoutManager layout) {
    }

    public <VH extends ViewHolder> void setAdapter(final Adapter<VH> newAdapter) {
        if (adapter != null) {
            adapter.onDetachedFromRecyclerView(this);
        }
        adapter = newAdapter;
        newAdapter.onAttachedToRecyclerView(this);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return newAdapter.getItemCount();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            @SuppressWarnings("unchecked")
            public View getView(int position, View convertView, ViewGroup parent) {
                // View type is always 0 here, whereas the real RecyclerView passes the adapter's
                // getItemViewType result.
                VH holder = convertView == null
                        ? newAdapter.onCreateViewHolder(parent, 0) : (VH) convertView.getTag();
                // The holder rides in the row's tag, overwriting any tag the adapter set, whereas
                // the real RecyclerView leaves the tag alone.
                holder.itemView.setTag(holder);
                holder.position = position;
                newAdapter.onBindViewHolder(holder, position);
                return holder.itemView;
            }
        });
    }

    public abstract static class Adapter<VH extends ViewHolder> {

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The row this holder is bound to now. */
        public final int getPosition() {
            return position;
        }
    }
}
