package com.ixvano.mierudenwa;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Base of the ASN.1 SET types: the elements in the order given.
 */
public abstract class Asn1Set extends Asn1Encodable {
    protected Vector elements = new Vector();

    public Asn1Set() {
    }

    public Asn1Set(Asn1Object element) {
        elements.addElement(element);
    }

    /**
     * @param sorted whether the elements come in DER order; they are kept as given either way.
     */
    public Asn1Set(Asn1Vector vector, boolean sorted) {
        for (int i = 0; i < vector.size(); i++) {
            elements.addElement(vector.getItem(i));
        }
    }

    public Asn1Set(Asn1Object[] array, boolean sorted) {
        for (Asn1Object element : array) {
            elements.addElement(element);
        }
    }

    public static Asn1Set getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Set) {
            return (Asn1Set) obj;
        }
        if (obj instanceof Asn1Object && ((Asn1Object) obj).toAsn1Object() instanceof Asn1Set) {
            return (Asn1Set) ((Asn1Object) obj).toAsn1Object();
        }
        throw new IllegalArgumentException("not a SET: " + obj.getClass().getName());
    }

    public static Asn1Set getTaggedInstance(TaggedObject tagged, boolean explicit) {
        Asn1Encodable base = tagged.getBaseObject();
        if (explicit) {
            if (!tagged.isExplicit()) {
                throw new IllegalArgumentException("object implicit - explicit expected");
            }
            return (Asn1Set) base;
        }
        if (tagged.isExplicit()) {
            return new DerSet(base);
        }
        if (base instanceof Asn1Set) {
            return (Asn1Set) base;
        }
        if (base instanceof AsnConstructed) {
            return new DerSet(((AsnConstructed) base).toArray());
        }
        throw new IllegalArgumentException("unknown object in getTaggedInstance: " + tagged.getClass().getName());
    }

    public Enumeration getObjects() {
        return elements.elements();
    }

    public Asn1Object getObjectAt(int index) {
        return (Asn1Object) elements.elementAt(index);
    }

    public int size() {
        return elements.size();
    }

    /**
     * Reads the elements one by one; nested sequences and sets come as parsers.
     */
    public AsnSource parser() {
        return new AsnSource() {
            private int index;

            @Override
            public Asn1Object readObject() {
                if (index == size()) {
                    return null;
                }
                Asn1Object element = getObjectAt(index++);
                if (element instanceof AsnConstructed) {
                    return ((AsnConstructed) element).elementIterator();
                }
                if (element instanceof Asn1Set) {
                    return ((Asn1Set) element).parser();
                }
                return element;
            }

            @Override
            public Asn1Encodable toAsn1Object() {
                return Asn1Set.this;
            }

            @Override
            public Asn1Encodable convert() {
                return Asn1Set.this;
            }
        };
    }

    @Override
    public Asn1Encodable toDERObject() {
        DerSet set = new DerSet();
        set.elements = elements;
        return set;
    }

    @Override
    public int hashCode() {
        int hash = size();
        for (Enumeration e = getObjects(); e.hasMoreElements();) {
            hash = hash * 17 ^ e.nextElement().hashCode();
        }
        return hash;
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public boolean asn1Equals(Asn1Encodable other) {
        if (!(other instanceof Asn1Set) || ((Asn1Set) other).size() != size()) {
            return false;
        }
        Asn1Set that = (Asn1Set) other;
        for (int i = 0; i < size(); i++) {
            if (!getObjectAt(i).toAsn1Object().equals(that.getObjectAt(i).toAsn1Object())) {
                return false;
            }
        }
        return true;
    }
}
