/*
 * Supplies one page per Status to a ViewPager, each showing the status text and a position label
 * such as "2/5" with arrows hinting which directions can be swiped. instantiateItem inflates each
 * page and adds it to the container. The inflated root itself is the key that the pager later
 * passes back to isViewFromObject and destroyItem.
 */
package in.telmenia.hindistatus;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class ViewFlipperCustomAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    List<Status> statuses;
    Status status;
    int pos;

    public ViewFlipperCustomAdapter(Context context, List<Status> statuses, int pos) {
        mContext = context;
        this.statuses = statuses;
        this.pos = pos;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root, so an identity check pairs a page with its
        // key; the flipview layout's root must be a RelativeLayout for this cast and the one in
        // destroyItem.
        return view == ((RelativeLayout) object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final Holder holder = new Holder();
        View itemView = mLayoutInflater.inflate(R.layout.flipview, container, false);
        holder.textView = (TextView) itemView.findViewById(R.id.textView2);
        holder.textView_No = (TextView) itemView.findViewById(R.id.textView3);

        // get view pager page number
        int viewPagerPos = position + 1;

        // get status object
        status = statuses.get(position);
        holder.textView.setText(status.getStatus());

        // With a single status, position 0 is also the last, so the second branch overwrites the
        // label to "1/1".
        if (position==0||position==statuses.size()-1) {

            if (position==0){
                holder.textView_No.setText("" + viewPagerPos + "/" + statuses.size() + " >");
            }
            if (position==statuses.size()-1){
                holder.textView_No.setText((position==0 ? "" : "< ") + viewPagerPos + "/" + statuses.size());
            }

        }else {
            holder.textView_No.setText("< " + viewPagerPos + "/" + statuses.size() + " >");
        }


        // PagerAdapter leaves adding the page to instantiateItem and removing it to destroyItem,
        // so the view must be added here.
        container.addView(itemView);

        return itemView;
    }

    private class Holder{
        TextView textView;
        TextView textView_No;
    }

}
