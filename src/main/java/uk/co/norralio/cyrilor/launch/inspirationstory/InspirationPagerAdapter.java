/*
 * Supplies the pages of a ViewPager, one per InspirationPager constant, in declaration order. For
 * each position, instantiateItem inflates inspiration_view, fills its image, title and message
 * from the resource ids that constant holds, adds the view to the container and returns that same
 * view as the page key. isViewFromObject compares that key by identity, and destroyItem removes
 * it. The image string is resolved to a file through ImageStorageService, and the bundled
 * background drawable is shown when that file cannot be decoded.
 */
package uk.co.norralio.cyrilor.launch.inspirationstory;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.google.common.base.Preconditions;

import java.io.File;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.storage.ImageStorageService;

public class InspirationPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final ImageStorageService mImageStorageService;

    public InspirationPagerAdapter(final Context context, final ImageStorageService service) {
        mContext = Preconditions.checkNotNull(context);
        mImageStorageService = Preconditions.checkNotNull(service);
    }

    @Override
    public int getCount() {
        // The page count is the number of enum constants, so positions 0 to n-1 index values()
        // directly in the methods below.
        return InspirationPager.values().length;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // The position must lie in 0..getCount()-1; anything else throws
        // ArrayIndexOutOfBoundsException before a view is built.
        InspirationPager inspirationPager = InspirationPager.values()[position];
        Resources res = mContext.getResources();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because the view is added to the container by hand below;
        // attaching here as well would add it twice.
        View layout = inflater.inflate(R.layout.inspiration_view, collection, false);

        ImageView imageView = layout.findViewById(R.id.inspiration_image);
        TextView title = layout.findViewById(R.id.inspiration_title);
        TextView message = layout.findViewById(R.id.inspiration_message);

        String titles = res.getString(inspirationPager.getTitleId());
        String messages = res.getString(inspirationPager.getMessageId());
        // The image string resource is used as a file name in image storage, not as a drawable id.
        imageView.setImageDrawable(getImageDrawable(res.getString(inspirationPager.getImageUrlId())));
        title.setText(titles);
        message.setText(messages);

        collection.addView(layout);
        // The inflated view itself is the key object, which is what lets isViewFromObject use
        // plain reference equality.
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        InspirationPager customPagerEnum = InspirationPager.values()[position];
        return mContext.getResources().getString(customPagerEnum.getTitleId());
    }

    private Drawable getImageDrawable(String filename) {
        File permFile = mImageStorageService.getPermFile(filename);
        // Drawable.createFromPath returns null when the file is absent or cannot be decoded, which
        // selects the fallback below.
        Drawable drawable = Drawable.createFromPath(permFile.getPath());
        if (drawable != null) {
            return drawable;
        }
        return ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.background, null);
    }
}
