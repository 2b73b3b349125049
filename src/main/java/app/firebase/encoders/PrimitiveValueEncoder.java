/*
 * Writes one value into a Firebase ValueEncoderContext: kind 0 adds a String, and any other kind
 * unboxes a Boolean and adds it as a primitive.
 */
package app.firebase.encoders;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueEncoder {
	public final int kind;

	public PrimitiveValueEncoder(int kind) {
		this.kind = kind;
	}

	@Override
	public final void encode(Object ooe, Object ove) throws IOException {
		switch (kind) {
			case 0: {
				String string = (String) ooe;
				ValueEncoderContext valueEncoderContext = (ValueEncoderContext) ove;
				valueEncoderContext.add(string);
				return;
			}
			default: {
				// A null Boolean throws NullPointerException on unboxing, and a value of another
				// type throws ClassCastException here.
				Boolean bool = (Boolean) ooe;
				ValueEncoderContext valueEncoderContext = (ValueEncoderContext) ove;
				valueEncoderContext.add(bool.booleanValue());
				return;
			}
		}
	}
}
