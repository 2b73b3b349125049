package uk.co.norralio.cyrilor.offline.screen.redeem.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The Smart Maps voucher code field of the redeem screen. Only the older screens' checked-in view binding names it, and it reads no member of it.
 */
public class SmartmapVoucherEditText extends AppCompatEditText {

    public SmartmapVoucherEditText(Context context) {
        super(context);
    }

    public SmartmapVoucherEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartmapVoucherEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
