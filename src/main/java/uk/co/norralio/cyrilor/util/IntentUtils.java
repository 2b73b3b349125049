package uk.co.norralio.cyrilor.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Intents the older screens start: sharing a link, writing an e-mail, opening a web page.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * Shares the link as plain text through the app chooser, headed by the title.
     */
    public static void shareLinkTo(Context context, String link, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, link);
        startChooser(context, intent, title);
    }

    /**
     * Opens an e-mail to the given addresses with the subject and body filled in.
     */
    public static void emailTo(Context context, String[] addresses, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_EMAIL, addresses)
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, body);
        startChooser(context, intent, null);
    }

    /**
     * Opens the web page in the device's browser.
     */
    public static void openUrlInExternalBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // No browser on the device: nothing opens.
        }
    }

    private static void startChooser(Context context, Intent intent, String title) {
        try {
            context.startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // No app can take the intent: nothing opens.
        }
    }
}
