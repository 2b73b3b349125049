/*
 * Creates a fresh XML parser or serializer from one stored XmlPullParserFactory each time it is
 * invoked: kind 0 yields a pull parser, and any other kind a serializer.
 */
package xmlpull;

import kotlin.jvm.functions.Function0;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class XmlParserProvider implements Function0 {
    public final int kind;
    public final XmlPullParserFactory parserFactory;

    public XmlParserProvider(XmlPullParserFactory xmlPullParserFactory, int kind) {
        this.kind = kind;
        this.parserFactory = xmlPullParserFactory;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        XmlPullParserFactory factory = this.parserFactory;
        try {
            // Only 0 selects the parser; every other kind value, negatives included, produces a
            // serializer.
            switch (kind) {
                case 0:
                    return factory.newPullParser();
                default:
                    return factory.newSerializer();
            }
        } catch (XmlPullParserException e) {
            // Function0 declares no checked exceptions, so the original exception is rethrown unchanged
            throw XmlParserProvider.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
