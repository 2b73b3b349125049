/*
 * An ObjectEncoder that never writes output: encode() always throws EncodingException naming the
 * canonical class of obj, whatever kind is. A null obj throws NullPointerException at getClass()
 * instead.
 */
package app.firebase.encoders;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;

public final class FailingObjectEncoder implements ObjectEncoder {
	public final int kind;

	public FailingObjectEncoder(int kind) {
		this.kind = kind;
	}

	@Override
	public final void encode(Object obj, Object ooe) {
		switch (kind) {
			case 0: {
				throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
			}
			default: throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
		}
	}
}
