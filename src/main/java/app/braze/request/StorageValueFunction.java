/*
 * Defers one of two static calls on the stored response until invoke runs. Kind 0 returns
 * m_2.a(response), and every other kind returns p1.b(response), computed afresh on each invoke.
 */
package app.braze.request;

import com.braze.models.response.m_2;
import com.braze.storage.p1;

import kotlin.jvm.functions.Function0;

public final class StorageValueFunction implements Function0 {
    public final m_2 response;
    public final int kind;

    public StorageValueFunction(m_2 response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return m_2.a(this.response);
            default:
                return p1.b(this.response);
        }
    }
}
