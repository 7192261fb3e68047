/*
 * Holds a set of Attribute objects in a Hashtable keyed by each one's ObjectIdentifier, alongside
 * a Vector that records the identifiers in arrival order. Instances come from a decoded
 * constructed ASN.1 value through getInstance or getTagged, or directly from one Attribute or an
 * array of them. Lookups read the table, while the listing methods and toAsn1Object walk the order
 * Vector, so their output follows input order. The critical and non-critical identifier lists both
 * come from one filtering helper.
 */
package com.ixvano.mierudenwa;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/*
 * Attributes keyed by their identifier, kept in insertion order.
 */
public class AttributeSet2 extends AbstractAsn1Encodable {
	/**
	 * Returns the argument unchanged when it is already an AttributeSet2; otherwise it decodes the
	 * argument as a constructed value and reads every element as an Attribute. A null argument or
	 * an EncodingException yields null.
	 */
	public static AttributeSet2 getInstance(Object obj) {
		try {
			if (obj instanceof AttributeSet2) {
				return (AttributeSet2) obj;
			}
			if (obj != null) {
				return new AttributeSet2(AsnConstructed.fromObject(obj));
			}
		} catch (EncodingException e) {
		}
		return null;
	}

	/**
	 * Unwraps the tagged object, with explicit choosing the tagging mode, and passes the result to
	 * getInstance, so any failure gives null.
	 */
	public static AttributeSet2 getTagged(TaggedObject outer, boolean explicit) {
		try {
			return AttributeSet2.getInstance(AsnConstructed.fromTagged(outer,
					explicit));
		} catch (EncodingException e) {
			return null;
		}
	}

	/**
	 * Filled only by the constructors; no shown method changes this table or oidOrder afterwards.
	 */
	private Hashtable entriesByOid = new Hashtable();
	private Vector oidOrder = new Vector();

	/**
	 * A repeated identifier among the elements leaves only the last Attribute in the table but is
	 * added to oidOrder each time; the array constructor behaves the same way.
	 */
	private AttributeSet2(AsnConstructed sequence) {

		for (Enumeration e = sequence.getObjects(); e.hasMoreElements();) {
			Attribute attribute = Attribute.getInstance(e.nextElement());

			ObjectIdentifier oid = attribute.getIdentifier();

			entriesByOid.put(oid, attribute);
			oidOrder.addElement(oid);
		}
	}

	public AttributeSet2(Attribute attribute) {
		ObjectIdentifier oid = attribute.getIdentifier();
		oidOrder.addElement(oid);
		entriesByOid.put(oid, attribute);
	}

	public AttributeSet2(Attribute[] attributes) {
		for (int i = 0; i != attributes.length; i++) {
			Attribute attribute = attributes[i];

			ObjectIdentifier oid = attribute.getIdentifier();

			oidOrder.addElement(oid);
			entriesByOid.put(oid, attribute);
		}
	}

	/**
	 * Copies the identifiers into a new array in Vector order, so changes to the array do not
	 * reach the stored list.
	 */
	private final ObjectIdentifier[] toOidArray(Vector oidVector) {
		try {
			ObjectIdentifier[] oids = new ObjectIdentifier[oidVector.size()];
			for (int i = 0; i != oids.length; i++) {
				oids[i] = (ObjectIdentifier) oidVector.elementAt(i);
			}
			return oids;
		} catch (EncodingException e) {
			return null;
		}
	}

	/**
	 * Walks oidOrder and keeps each identifier whose Attribute's isCritical() equals the flag; for
	 * the order A (critical), B (not), C (critical), true gives [A, C] and false gives [B].
	 */
	private final ObjectIdentifier[] getOidsByCritical(boolean critical) {
		Vector oids = new Vector();

		for (int i = 0; i != oidOrder.size(); i++) {
			Object oid = oidOrder.elementAt(i);

			Attribute attribute = (Attribute) entriesByOid.get(oid);

			if (attribute.isCritical() == critical) {
				oids.addElement(oid);
			}
		}

		return toOidArray(oids);
	}

	public Attribute getExtension(ObjectIdentifier oid) {
		try {
			// Null when no attribute is stored under the identifier.
			return (Attribute) entriesByOid.get(oid);
		} catch (EncodingException e) {
			return null;
		}
	}

	public ObjectIdentifier[] getOids() {
		try {
			return toOidArray(oidOrder);
		} catch (EncodingException e) {
			return null;
		}
	}

	public Enumeration getOidEnumeration() {
		try {
			// The Enumeration reads the live Vector rather than a copy.
			return oidOrder.elements();
		} catch (EncodingException e) {
			return null;
		}
	}

	public ObjectIdentifier[] getCriticalOids() {
		try {
			return getOidsByCritical(true);
		} catch (EncodingException e) {
			return null;
		}
	}

	public ObjectIdentifier[] getNonCriticalOids() {
		try {
			return getOidsByCritical(false);
		} catch (EncodingException e) {
			return null;
		}
	}

	@Override
	public Asn1Encodable toAsn1Object() {
		// Adds the attributes in oidOrder sequence, so the encoding keeps the order in which they
		// were added or decoded.
		Asn1Vector v = new Asn1Vector();

		Enumeration e = oidOrder.elements();
		while (e.hasMoreElements()) {
			ObjectIdentifier oid = (ObjectIdentifier) e.nextElement();

			v.add((Attribute) entriesByOid.get(oid));
		}

		return new DerSequence(v);
	}

	public Asn1Object getExtensionValue(ObjectIdentifier oid) {
		try {
			// A missing identifier makes this null, and the method then returns null instead of an
			// encoding.
			Attribute ext = getExtension(oid);
			if (ext != null) {
				return ext.getEncoding();
			}
		} catch (EncodingException e) {
		}

		return null;
	}

	/**
	 * Compares the sizes first, then each identifier's Attribute by equals; order is not compared,
	 * so two sets holding equal attributes added in different orders are equivalent.
	 */
	public boolean equivalent(AttributeSet2 other) {
		try {
			if (entriesByOid.size() != other.entriesByOid.size()) {
				return false;
			}

			Enumeration e1 = entriesByOid.keys();

			while (e1.hasMoreElements()) {
				Object key = e1.nextElement();
				if (!entriesByOid.get(key).equals(other.entriesByOid.get(key))) {
					return false;
				}
			}

			return true;
		} catch (EncodingException e) {
			return false;
		}
	}
}
