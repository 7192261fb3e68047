/*
 * Wraps a parsed ByteEncoder structure and exposes its fields through getters. The getters turn
 * CertificateException5 into null, 0 or false instead of throwing. An instance is built either
 * from a ByteEncoder directly or from encoded bytes parsed through Asn1Encodable and
 * ByteEncoder.coerce. The extensions are read once from the header at construction. verify
 * compares the header's signature algorithm with the outer one, streams the DER-encoded header
 * into a verifier from the given VerifierProvider, and then checks it against getSignatureBytes.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class ByteBlock implements EncodableBytes {
	private ByteEncoder holder;
	/**
	 * Captured from the header when the object is built and never refreshed; it may be null, which
	 * hasExtensions and getExtension test for.
	 */
	private AttributeSet2 extensions;

	public ByteBlock(ByteEncoder holder) {
		this.holder = holder;
		this.extensions = holder.getHeader().getExtensions();
	}

	public ByteBlock(byte[] encoded) throws IOException {
		this(parseHolder(encoded));
	}

	/**
	 * Both ClassCastException and IllegalArgumentException are rethrown as ChainedIOException,
	 * with the original message appended to a prefix and the exception kept as the cause, so
	 * constructor callers only handle IOException.
	 */
	private static ByteEncoder parseHolder(byte[] encoded) throws IOException {
		try {
			return ByteEncoder.coerce(Asn1Encodable.fromByteArray(encoded));
		} catch (ClassCastException e) {
			throw new ChainedIOException(StringDecoder.subSequence(5, "") + e.getMessage(), e);
		} catch (IllegalArgumentException e) {
			throw new ChainedIOException(StringDecoder.subSequence(3, "") + e.getMessage(), e);
		}
	}

	public boolean hasExtensions() {
		return (null != extensions);
	}

	public Set getCriticalExtensionOIDs() {
		try {
			return CertificateExtensions.getCriticalOids(extensions);
		} catch (CertificateException5 e) {
			return null;
		}
	}

	/**
	 * Equality depends only on the wrapped holder, matching hashCode, which also delegates to the
	 * holder.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof ByteBlock)) return false;

		ByteBlock that = (ByteBlock)obj;

		return holder.equals(that.holder);
	}

	public ByteEncoder getCertificateStructure() {
		return holder;
	}

	@Override
	public byte[] getEncoded() throws IOException {
		try {
			return holder.getEncoded();
		} catch (CertificateException5 e) {
			return null;
		}
	}

	/**
	 * Falls back to 0 when the holder throws CertificateException5, so such instances all share
	 * that hash.
	 */
	@Override
	public int hashCode() {
		try {
			return holder.hashCode();
		} catch (CertificateException5 e) {
			return 0;
		}
	}

	public AttributeSet2 getExtensions() {
		return extensions;
	}

	public byte[] getSignatureBytes() {
		try {
			return holder.getSignature().getBytes();
		} catch (CertificateException5 e) {
			return null;
		}
	}

	public Date getNotBefore() {
		try {
			return holder.getEndTime().getDate();
		} catch (CertificateException5 e) {
			return null;
		}
	}

	public AlgorithmIdentifier getSignatureAlgorithm() {
		try {
			return holder.getSignatureAlgorithm();
		} catch (CertificateException5 e) {
			return null;
		}
	}

	public BigInteger getSerialNumber() {
		try {
			return holder.getSerialNumber().toBigInteger();
		} catch (CertificateException5 e) {
			return null;
		}
	}

	public DefaultEngineSequence getIssuer() {
		try {
			return DefaultEngineSequence.getInstance(holder.getIssuer());
		} catch (CertificateException5 e) {
			return null;
		}
	}

	/**
	 * Returns the same value as getVersionCode, or 0 when the holder throws.
	 */
	public int getVersion() {
		try {
			return holder.getVersionNumber();
		} catch (CertificateException5 e) {
			return 0;
		}
	}

	public Date getNotAfter() {
		try {
			return holder.getStartTime().getDate();
		} catch (CertificateException5 e) {
			return null;
		}
	}

	/**
	 * Returns null both when no extensions were captured and when the lookup throws.
	 */
	public Attribute getExtension(ObjectIdentifier oid) {
		try {
			return null != extensions ? extensions.getExtension(oid) : null;
		} catch (CertificateException5 e) {
			return null;
		}
	}

	public List getExtensionOIDs() {
		try {
			return CertificateExtensions.getOidList(extensions);
		} catch (CertificateException5 e) {
			return null;
		}
	}

	/**
	 * True only when the date is neither before the end-time date nor after the start-time date,
	 * inclusive at both bounds; it stays false if either lookup throws CertificateException5, and
	 * a null date raises NullPointerException from date.before.
	 */
	public boolean isValidOn(Date date) {
		boolean result = false;

		try {
			result = !date.before(holder.getEndTime().getDate()) && !date.after(holder.getStartTime().getDate());
		} catch (CertificateException5 e) {
			// ignore
		}

		return result;
	}

	public Set getNonCriticalExtensionOIDs() {
		try {
			return CertificateExtensions.getNonCriticalOids(extensions);
		} catch (CertificateException5 e) {
			return null;
		}
	}

	public SubjectPublicKeyInfo getSubjectPublicKeyInfo() {
		try {
			return holder.getSubjectPublicKeyInfo();
		} catch (CertificateException5 e) {
			return null;
		}
	}

	public int getVersionCode() {
		try {
			return holder.getVersionNumber();
		} catch (CertificateException5 e) {
			return 0;
		}
	}

	public DefaultEngineSequence getSubject() {
		try {
			return DefaultEngineSequence.getInstance(holder.getSubject());
		} catch (CertificateException5 e) {
			return null;
		}
	}

	public boolean verify(VerifierProvider verifierProvider) throws CertParseException {
		TbsCertificate tbs = holder.getHeader();
		boolean result = false;

		// The algorithm inside the header must match the outer signature algorithm under
		// sameIdentity before any signature work is done; otherwise CertParseException is thrown.
		if (!CertificateExtensions.sameIdentity(tbs.getSignatureAlgorithm(), holder.getSignatureAlgorithm())) {
			throw new CertParseException(TextDecoder.substring("", 68));
		} else {
			StreamSink verifier;
			try {
				verifier = verifierProvider.getVerifier(tbs.getSignatureAlgorithm());
				OutputStream out = verifier.getOutputStream();

				// The header is DER-encoded and the stream closed inside the try block, so a
				// failure while getting the verifier or writing is reported as CertParseException
				// before any signature check.
				new DerObjectWriter(out).writeObject(tbs);
				out.close();
			} catch (Exception e) {
				throw new CertParseException(TextDecoder.substring("", 3) + e.getMessage(), e);
			}

			result = verifier.verify(getSignatureBytes());
		}

		return result;
	}
}
