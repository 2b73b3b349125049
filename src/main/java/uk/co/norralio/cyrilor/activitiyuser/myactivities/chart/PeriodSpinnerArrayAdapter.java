/*
 * Renders period choices for a spinner, using one layout for the closed spinner and a fixed item
 * layout for the open drop-down list. Both view methods reuse a recycled row when given one,
 * keeping its TextView in a Holder stored as the view's tag. Each then sets the text from the
 * string resource of the ActivitiesPeriod constant at that position.
 */
package uk.co.norralio.cyrilor.activitiyuser.myactivities.chart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesPeriod;

public class PeriodSpinnerArrayAdapter extends ArrayAdapter<ActivitiesPeriod> {

    /**
     * Layout for the closed spinner; it must contain a TextView with the id android.R.id.text1,
     * which getView looks up.
     */
    private final int mLayoutResourceId;

    public PeriodSpinnerArrayAdapter(@NonNull Context context,
                                     int resource,
                                     @NonNull ActivitiesPeriod[] periods) {
        super(context, resource, periods);
        mLayoutResourceId = resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Holder holder;
        View view = convertView;
        // A new row is inflated and its TextView found once; a recycled row reuses the Holder from
        // its tag, so findViewById is not repeated on every bind.
        if (convertView == null) {
            view = LayoutInflater.from(getContext()).inflate(mLayoutResourceId, parent, false);
            holder = new Holder();
            holder.mText = view.findViewById(android.R.id.text1);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        // The label comes from ActivitiesPeriod.values() at this position rather than from the
        // adapter's items, so position 0 shows the first declared constant.
        int resId = ActivitiesPeriod.values()[position].getNameResId();
        String name = getContext().getResources().getString(resId);
        holder.mText.setText(name);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        View view = convertView;
        // Drop-down rows always use period_spinner_item and its textView, whatever layout was
        // passed to the constructor.
        if (convertView == null) {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.period_spinner_item, parent, false);
            holder = new Holder();
            holder.mText = view.findViewById(R.id.textView);
            view.setTag(holder);
        } else {
            holder = (Holder) view.getTag();
        }
        int resId = ActivitiesPeriod.values()[position].getNameResId();
        String name = getContext().getResources().getString(resId);
        holder.mText.setText(name);
        return view;
    }

    private class Holder {

        TextView mText;

    }
}
