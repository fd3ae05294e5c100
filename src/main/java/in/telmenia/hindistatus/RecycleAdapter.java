/*
 * Lists DataItem titles in a RecyclerView, giving each row an icon picked by its position from a
 * fixed array. Row clicks are reported as positions to the hosting context. That context is cast
 * to OnItemclicker when the adapter is attached to a RecyclerView, and the reference is dropped on
 * detach, so clicks that arrive while detached are ignored.
 */
package in.telmenia.hindistatus;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    /**
     * Starts as an empty list and is replaced by the constructor's data, so getItemCount reports
     * the size of the list passed in.
     */
    List<DataItem> dataItemList = Collections.emptyList();
    /**
     * Indexed by row position, not by item: row n shows imgID[n], so the data must follow this
     * icon order and hold no more than twelve items.
     */
    private int[] imgID = {R.mipmap.all, R.mipmap.friends, R.mipmap.love, R.mipmap.family, R.mipmap.atti,
            R.mipmap.comedy,R.mipmap.life,R.mipmap.insp,R.mipmap.other,R.mipmap.comedy,R.mipmap.love,R.mipmap.other};

    OnItemclicker onItemclicker;
    Context context;

    public RecycleAdapter(Context context, List<DataItem> data) {
        inflater = LayoutInflater.from(context);
        dataItemList = data;
        this.context = context;
    }

    @Override
    public RecycleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.customrow, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DataItem dataItem = dataItemList.get(position);
        holder.title.setText(dataItem.title);
        // For a three-item list, rows 0, 1 and 2 get the all, friends and love icons whatever
        // their titles are.
        holder.imageView.setImageResource(imgID[position]);
        holder.itemView.setFocusable(true);
    }

    @Override
    public int getItemCount() {
        return dataItemList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The context given to the constructor must implement OnItemclicker, or this cast throws
        // ClassCastException when the adapter is attached.
        onItemclicker = (OnItemclicker) context;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the listener on detach keeps later clicks from reaching the context.
        onItemclicker = null;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView imageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.reText);
            imageView = (ImageView) itemView.findViewById(R.id.myimage);
            itemView.setClickable(true);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the callback receives the row's
                    // current index into dataItemList.
                    if (onItemclicker != null) {
                        onItemclicker.simpleItemClickListner(getPosition());
                    }
                }
            });

        }
    }

    interface OnItemclicker {
        void simpleItemClickListner(int pos);
    }

}
