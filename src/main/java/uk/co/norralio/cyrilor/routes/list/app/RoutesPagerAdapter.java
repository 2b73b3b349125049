/*
 * Supplies the routes pager with one route-list view per RoutesPagerEnum constant. Each page's
 * layout is inflated from the constant at that index, and its title comes from that constant's
 * string resource. Two maps are kept, both keyed by page index. One holds the views the adapter
 * has created, used to read live state and to trigger refreshes. The other holds states handed in
 * from a restore, which are applied to a page when it is inflated.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.google.common.base.Preconditions;

class RoutesPagerAdapter extends PagerAdapter {

    private final SparseArray<AbstractRoutesView> mAbstractRoutesViewMap = new SparseArray<>();
    private final SparseArray<AbstractRoutesView.RouteViewState> mRouteViewStateMap = new SparseArray<>();
    private final Context mContext;

    RoutesPagerAdapter(Context context) {
        mContext = Preconditions.checkNotNull(context);
    }

    @Override
    public int getCount() {
        return RoutesPagerEnum.values().length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        RoutesPagerEnum routesPagerEnum = RoutesPagerEnum.values()[position];
        LayoutInflater inflater = LayoutInflater.from(mContext);
        int layoutResourceId = routesPagerEnum.getLayoutResId();
        AbstractRoutesView abstractRoutesView = (AbstractRoutesView) inflater.inflate(layoutResourceId, collection, false);
        // The state is null when nothing was restored for this index, and restored states are
        // never removed, so each later inflation of the page reapplies the same restored state.
        abstractRoutesView.setRouteViewState(mRouteViewStateMap.get(position));
        mAbstractRoutesViewMap.put(position, abstractRoutesView);
        collection.addView(abstractRoutesView);
        return abstractRoutesView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in the view map after removal, so getRouteViewState and
        // refreshItemAtPosition still reach the detached view until the page is inflated again.
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        RoutesPagerEnum routesPagerEnum = RoutesPagerEnum.values()[position];
        return mContext.getString(routesPagerEnum.getTitleResId());
    }

    void setStateFromRestore(AbstractRoutesView.RouteViewState routeState, int position) {
        mRouteViewStateMap.put(position, routeState);
    }

    AbstractRoutesView.RouteViewState getRouteViewState(int position) {
        AbstractRoutesView abstractRoutesView = mAbstractRoutesViewMap.get(position);
        if (abstractRoutesView != null) {
            return abstractRoutesView.getRouteViewState();
        }
        return null;
    }

    void refreshItemAtPosition(int position) {
        if (mAbstractRoutesViewMap.get(position) != null) {
            mAbstractRoutesViewMap.get(position).refresh();
        }
    }
}
