/*
 * Butter Knife binding for the story fragment. The constructor looks up required views in the
 * source view, assigns the fragment's fields, and attaches a page-change listener and click
 * listeners that forward to the fragment's methods. It keeps its own references to those views and
 * the listener, so unbind can detach exactly what it attached and null the fragment's fields.
 * unbind works once; a second call throws IllegalStateException.
 */
package uk.co.norralio.cyrilor.launch.inspirationstory;

import android.view.View;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.alerts.OsAlertOverlayWidget;

public class InspirationStoryFragment_ViewBinding implements Unbinder {
    private InspirationStoryFragment target;

    private View viewPagerView;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;
    private View loginButtonView;
    private View goButtonView;

    public InspirationStoryFragment_ViewBinding(final InspirationStoryFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the description string goes into
        // that error message.
        view = Utils.findRequiredView(source, R.id.inspiration_pager, "field 'mViewPager' and method 'onPageScrollStateChanged'");
        target.mViewPager = Utils.castView(view, R.id.inspiration_pager, "field 'mViewPager'", ViewPager.class);
        viewPagerView = view;
        // Only onPageScrolled is forwarded, to the fragment's three-argument
        // onPageScrollStateChanged; the selection and scroll-state callbacks do nothing.
        viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                target.onPageScrollStateChanged(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        ((ViewPager) view).addOnPageChangeListener(viewPagerPageChangeListener);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.inspiration_radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.mAlertOverView =
                Utils.findRequiredViewAsType(source, R.id.alert_view, "field 'mAlertOverView'", OsAlertOverlayWidget.class);
        view = Utils.findRequiredView(source, R.id.inspiration_login, "method 'onLoginButtonClicked'");
        loginButtonView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a double tap triggers one
        // navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLoginButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.inspiration_go, "method 'onGoButtonClicked'");
        goButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onGoButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local so a cleared binding is detected before any field is touched.
        InspirationStoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The fragment's fields are cleared first; the listeners are then removed through this
        // binding's own view references, which stay valid after the fragment's fields are nulled.
        target.mViewPager = null;
        target.mRadioGroup = null;
        target.mAlertOverView = null;

        ((ViewPager) viewPagerView).removeOnPageChangeListener(viewPagerPageChangeListener);
        viewPagerPageChangeListener = null;
        viewPagerView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        goButtonView.setOnClickListener(null);
        goButtonView = null;

        // Clearing the target marks the binding as spent, so a repeat unbind fails the null check
        // at the top.
        this.target = null;
    }
}
