/*
 * Reads values from an Asn1InputStream given at construction and returns them as ASN.1 objects.
 * connect returns the next raw object from the stream. convert and toAsn1Object instead read a
 * vector from the same stream and wrap it in an ExternalValue, so each call consumes more input.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;

public class ConnectionWrapper implements Asn1Object, Convertible {

	private Asn1InputStream source;

	public ConnectionWrapper(Asn1InputStream source) {
		this.source = source;
	}

	public Asn1Object connect() throws IOException {
		try {
			// A SourceException from the stream is returned as null rather than thrown.
			return this.source.readObject();
		} catch (SourceException exception) {
			return null;
		}
	}

	@Override
	public Asn1Encodable toAsn1Object() {
		try {
			return convert();
		} catch (IOException e) {
			int key = StringHelper.substring();
			throw new WrappedStateException(StringHelper.substring(key * 3 % key == 0 ? "" : StringHelper.substring("", 22), 165), e);
		} catch (IllegalArgumentException exception) {
			int key = StringHelper.substring();
			throw new WrappedStateException(StringHelper.substring(key * 2 % key != 0 ? StringHelper.substring("", 77) : "", 32), exception);
		}
	}

	@Override
	public Asn1Encodable convert() throws IOException {
		try {
			return new ExternalValue(this.source.readVector());
		} catch (IllegalArgumentException exception) {
			throw new Asn1ParsingException(exception.getMessage(), exception);
		}
	}


}
