/*
 * Holds an ordered list of ASN.1 child objects in a Vector and supplies the behaviour shared by
 * constructed encodings, leaving encode to subclasses. The static getInstance overloads turn
 * tagged objects, byte arrays, ExtendedElement wrappers and other Asn1Object values into an
 * instance, or throw IllegalArgumentException. Equality, hashing, the array view and the iterators
 * all read that one elements vector. toDERObject and toDLObject hand the same vector to a new
 * DerSequence.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public abstract class AsnConstructed
        extends Asn1Encodable
        implements TypedIterable<Asn1Object>
{
    /**
     * Public and mutable; children are kept in encoding order, and sequences built by toDERObject
     * or toDLObject share this very Vector, so a write through either is seen by both.
     */
    public Vector elements = new Vector<>();

    public AsnConstructed()
    {
    }

    public AsnConstructed(
            Asn1Object v)
    {
        elements.addElement(v);
    }

    public AsnConstructed(
            Asn1Vector v)
    {
        // Adds each item in index order to this object's own list, so later adds or removes on v
        // do not change it.
        for (int i = 0; i != v.size(); i++)
        {
            elements.addElement(v.getItem(i));
        }
    }

    public AsnConstructed(
            Asn1Object[]        array)
    {
        for (int i = 0; i != array.length; i++)
        {
            elements.addElement(array[i]);
        }
    }

    /**
     * Unchecked cast: throws ClassCastException if the vector holds something that is not an
     * Asn1Object, and NoSuchElementException once e is exhausted.
     */
    private final Asn1Object nextElement(
            Enumeration e)
    {
        return (Asn1Object) e.nextElement();
    }

    public static AsnConstructed getInstance(
          TaggedObject obj,
          boolean      explicit)
    {
        if (explicit)
        {
            if (!obj.isExplicit())
            {
                // An explicit read requires an explicitly tagged object; an implicit tag is
                // rejected here.
                throw new IllegalArgumentException(TextCipher.decode(76, ""));
            }

            // Resolves the tagged content through the Object overload, so that content must itself
            // convert to a constructed type.
            return getInstance(obj.getBaseObject().toAsn1Object());
        }
        else
        {
            // Implicit handling was asked for but the tag is explicit, so the single base object
            // becomes the only element of a new sequence. That sequence is BER when the tagged
            // object is BER, otherwise DER.
            if (obj.isExplicit())
            {
                if (obj instanceof BerTaggedObject)
                {
                    return new BerSequenceBlock(obj.getBaseObject());
                }

                return new DerSequence(obj.getBaseObject());
            }
            else
            {
                // With an implicit tag over constructed content, the base object is returned as it
                // is, not copied.
                if (obj.getBaseObject() instanceof AsnConstructed)
                {
                    return (AsnConstructed)obj.getBaseObject();
                }
            }

            throw new IllegalArgumentException(
                  TextCipher.decode(6, "") + obj.getClass().getName());
        }
    }

    public static AsnConstructed getInstance(
            Object  obj)
    {
        // Null passes through and yields null, so callers must check the result.
        if (obj == null || obj instanceof AsnConstructed)
        {
            return (AsnConstructed)obj;
        }
        if (obj instanceof ExtendedElement)
        {
            return getInstance(((ExtendedElement)obj).toAsn1Object());
        }

        if (obj instanceof byte[])
        {
            try
            {
                // Parses the bytes into one object and retries. A parse IOException becomes an
                // IllegalArgumentException that carries its message.
                return getInstance(fromByteArray((byte[])obj));
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException(TextCipher.decode(52, "") + e.getMessage());
            }
        }

        if (obj instanceof Asn1Object)
        {
            // Any other Asn1Object is accepted only if its toAsn1Object form is constructed.
            Asn1Encodable primitive = ((Asn1Object)obj).toAsn1Object();

            if (primitive instanceof AsnConstructed)
            {
                return (AsnConstructed)primitive;
            }
        }

        throw new IllegalArgumentException(TextCipher.decode(209, "") + obj.getClass().getName());
    }

    public static AsnConstructed fromObject(Object obj)
    {
        return getInstance(obj);
    }

    public static AsnConstructed fromTagged(TaggedObject obj, boolean explicit)
    {
        return getInstance(obj, explicit);
    }

    public Enumeration getObjects()
    {
        return elements.elements();
    }

    public ExtendedElement elementIterator()
    {
        final AsnConstructed owner = this;
        return new ExtendedElement()
        {
            // The size is captured when the iterator is created, so children added later are never
            // returned, and removals can make getElement fail.
            private final int count = AsnConstructed.this.size();

            private int index;

            @Override
            public Asn1Object readObject()
                    throws IOException
            {
                // Returns null rather than throwing once all count children have been read.
                if (index == count)
                {
                    return null;
                }

                Asn1Object element = AsnConstructed.this.getElement(index++);
                // Nested constructed and set children come back as their own parsers, so a caller
                // walks the tree one level at a time.
                if (element instanceof AsnConstructed)
                {
                    return ((AsnConstructed)element).elementIterator();
                }
                if (element instanceof Asn1Set)
                {
                    return ((Asn1Set)element).parser();
                }
                return element;
            }

            @Override
            public Asn1Encodable toAsn1Object()
            {
                return owner;
            }

            @Override
            public Asn1Encodable convert()
            {
               return owner;
            }
        };
    }

    public Asn1Object getElement(
            int index)
    {
        return (Asn1Object)elements.elementAt(index);
    }

    public int size()
    {
        return elements.size();
    }

    @Override
    public String toString()
    {
        return elements.toString();
    }

    @Override
    public final boolean asn1Equals(
          Asn1Encodable o)
    {
        if (!(o instanceof AsnConstructed))
        {
            return false;
        }

        AsnConstructed other = (AsnConstructed)o;

        // Checked first so the second enumeration cannot run out before the first in the loop
        // below.
        if (this.size() != other.size())
        {
            return false;
        }

        Enumeration s1 = this.getObjects();
        Enumeration s2 = other.getObjects();

        while (s1.hasMoreElements())
        {
            Asn1Object        obj1 = nextElement(s1);
            Asn1Object        obj2 = nextElement(s2);

            Asn1Encodable o1 = obj1.toAsn1Object();
            Asn1Encodable o2 = obj2.toAsn1Object();

            // Children are compared after toAsn1Object conversion, with identity as a shortcut
            // before equals.
            if (!(o1 == o2 || o1.equals(o2)))
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        Enumeration         e = this.getObjects();
        // Seeded with the child count, then each child is mixed in as h = h*17 ^ child.hashCode(),
        // wrapping on overflow. For example, two children with hashes 3 and 5 give (2*17)^3 = 33,
        // then 33*17 = 561, and 561^5 = 564.
        int                 hashCode = size();

        while (e.hasMoreElements())
        {
            Asn1Object obj = nextElement(e);

            hashCode *= 17;
            hashCode ^= obj.hashCode();
        }

        return hashCode;
    }

    @Override
    public Iterator<Asn1Object> iterator()
    {
        // Iterates over a fresh array snapshot, so later changes to elements do not affect it, and
        // remove on this fixed-size list's iterator throws UnsupportedOperationException.
        return java.util.Arrays.asList(this.toArray()).iterator();
    }

    @Override
    public abstract void encode(Asn1OutputStream out) throws IOException;

    public Asn1Object[] toArray()
    {
        Asn1Object[] tmp = new Asn1Object[this.size()];

        for (int i = 0; i != this.size(); i++)
        {
            tmp[i] = this.getElement(i);
        }

        return tmp;
    }

    @Override
    public Asn1Encodable toDERObject()
    {
        DerSequence derSequenceBlock = new DerSequence();
        // Assigns the same Vector instead of copying it, so the result and this object share one
        // child list.
        derSequenceBlock.elements = elements;
        return derSequenceBlock;
    }

    @Override
    public Asn1Encodable toDLObject()
    {
        DerSequence derSetBlock = new DerSequence();
        derSetBlock.elements = elements;
        return derSetBlock;
    }

    @Override
    public final boolean isConstructed()
    {
        return true;
    }
}
