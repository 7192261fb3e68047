/*
 * Represents a name as an ordered array of RelativeName components, bound to an AttributeFactory
 * engine that parses names from strings, decides equality, computes hash codes and renders text.
 * Instances built without an engine take the static default, which is read from Defaults2 when the
 * class loads and can be replaced through setDefaultEngine; each instance keeps the default that
 * was in force when it was built. Values enter through the constructors or the getInstance
 * methods, which accept an existing instance or an ASN.1 sequence form. They leave through
 * toAsn1Object as a DerSequence of the components.
 */
package com.ixvano.mierudenwa;

import java.util.Enumeration;

public class DefaultEngineSequence
    extends AbstractAsn1Encodable
    implements CertificateSource
{
    /**
     * Holds one entry per component, in encoding order; several constructors keep the caller's
     * array instead of copying it.
     */
    private RelativeName[] elements;

    /**
     * hashComputed guards the cached hashValue, so the engine's hash runs only once for each
     * instance.
     */
    private boolean hashComputed;
    private int hashValue;

    private static AttributeFactory defaultEngine;

    static
    {
        try {
            // If a ServerBusyException occurs here, the default stays null until setDefaultEngine
            // is called.
            defaultEngine = Defaults2.DEFAULT_ENGINE;
        } catch (ServerBusyException ex) { }
    }

    private AttributeFactory engine;

    private DefaultEngineSequence(
        AsnConstructed seq)
    {
        this(defaultEngine, seq);
    }

    private DefaultEngineSequence(
        AttributeFactory engine,
        AsnConstructed seq)
    {
        this.engine = engine;
        // The array length comes from seq.size(), so the enumeration below has to yield exactly
        // that many objects.
        this.elements = new RelativeName[seq.size()];

        int i = 0;
        for (Enumeration e = seq.getObjects(); e.hasMoreElements();)
        {
            elements[i++] = RelativeName.getInstance(e.nextElement());
        }
    }

    public DefaultEngineSequence(
        AttributeFactory engine,
        DefaultEngineSequence seq)
    {
        // Shares the source's component array, so the new instance differs from the source only in
        // its engine.
        this.elements = seq.elements;
        this.engine = engine;
    }

    public DefaultEngineSequence(
        AttributeFactory engine,
        String dirName)
    {
        // The given engine parses the string, but the delegated constructor binds the default
        // engine, so the engine has to be set again afterwards.
        this(engine.fromString(dirName));

        this.engine = engine;
    }

    public DefaultEngineSequence(
        AttributeFactory engine,
        RelativeName[] elements)
    {
        this.elements = elements;
        this.engine = engine;
    }

    /**
     * Returns the passed in object bound to the given engine.
     *
     * @param engine engine used by the returned instance.
     * @param obj object holding the name.
     */
    public static DefaultEngineSequence getInstanceWithEngine(AttributeFactory engine, Object obj)
    {
        try {
            if (obj instanceof DefaultEngineSequence)
            {
                // Always builds a new instance, even from an existing one, so that the result
                // carries the requested engine; null input gives null.
                return new DefaultEngineSequence(engine, (DefaultEngineSequence)obj);
            }
            else if (obj != null)
            {
                return new DefaultEngineSequence(engine, AsnConstructed.fromObject(obj));
            }
        } catch (ServerBusyException ex) { return null; }

        return null;
    }

    public DefaultEngineSequence(
        String dirName)
    {
        this(defaultEngine, dirName);
    }

    public DefaultEngineSequence(
        RelativeName[] elements)
    {
        this(defaultEngine, elements);
    }

    /**
     * set the engine used by instances created without one. If this isn't
     * called the default engine defined for Defaults2 is used.
     *
     * @param engine the attribute engine to use.
     */
    public static void setDefaultEngine(AttributeFactory engine)
    {
        // Null is refused, so this method can never leave the default engine unset.
        if (engine == null)
        {
            int key = StringHelper.substring();
            throw new NullPointerException(StringHelper.substring(key * 4 % key == 0
                    ? "" : StringHelper.substring("", 101), 29));
        }
        defaultEngine = engine;
    }

    public static DefaultEngineSequence getInstance(
        Object  obj)
    {
        try {
        if (obj instanceof DefaultEngineSequence)
        {
            // An existing instance is returned unchanged and keeps its own engine; other objects
            // are parsed and bound to the default engine.
            return (DefaultEngineSequence)obj;
        }
        else if (obj != null)
        {
            return new DefaultEngineSequence(AsnConstructed.fromObject(obj));
        }
        } catch (ServerBusyException ex) { return null; }

        return null;
    }

    public static AttributeFactory getDefaultEngine()
    {
        return defaultEngine;
    }

    public static DefaultEngineSequence getTagged(
        TaggedObject obj,
        boolean              isParsing) {
        try {
            // The tag is always unwrapped as explicit before the sequence inside it is parsed.
            return getInstance(AsnConstructed.fromTagged(obj, true));
        } catch (ServerBusyException ex) { return null; }
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        // Only names and raw ASN.1 sequences can compare equal; any other object, including null,
        // gives false.
        if (!(obj instanceof DefaultEngineSequence) && !(obj instanceof AsnConstructed))
        {
            return false;
        }

        Asn1Object other = (Asn1Object)obj;
        Asn1Encodable den = null;
        if (Integer.parseInt("0") == 0)
        {
            den = other.toAsn1Object();
        }

        // Identical ASN.1 structure is the quick path. Otherwise the engine's areEqual decides,
        // comparing against a copy built from the other object's ASN.1 form, and any exception
        // there gives false.
        if (this.toAsn1Object().equals(den))
        {
            return true;
        }

        try {
            // fall back to the engine's comparison
            return engine.areEqual(this, new DefaultEngineSequence(AsnConstructed.fromObject(((Asn1Object) obj).toAsn1Object())));
        } catch (Exception e) { return false; }
    }

    @Override
    public int hashCode()
    {
        // The engine computes the hash once and the result is cached in hashValue for every later
        // call.
        if (hashComputed)
        {
            return hashValue;
        }
        if (Integer.parseInt("0") == 0)
        {
            hashComputed = true;
        }
        hashValue = engine.calculateHashCode(this);
        return hashValue;
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        try {
        return new DerSequence(elements);
        } catch (ServerBusyException ex) { return null; }
    }

    public ObjectIdentifier[] getTypes()
    {
        // The first pass sizes the result: a multi-valued component contributes all its
        // attributes, a single-valued one contributes one, and an empty one contributes none.
        int count = 0;

        for (int i = 0; i != elements.length; i++)
        {
            if (Integer.parseInt("0") == 0)
            {
                count += elements[i].size();
            }
        }

        ObjectIdentifier[] oids = new ObjectIdentifier[count];
        int        index = 0;

        // For example, a single-valued CN component followed by a multi-valued {O, OU} component
        // gives count 3 and oids holding the CN, O and OU types in that order.
        for (int i = 0; i != elements.length; i++)
        {
            if (elements[i].isMultiValued())
            {
                AttributeTypeAndValue[] rdn = elements[i].getTypesAndValues();

                for (int j = 0; j != rdn.length; j++)
                {
                    oids[index++] = rdn[j].getType();
                }
            }
            else if (elements[i].size() != 0)
            {
                oids[index++] = elements[i].getFirst().getType();
            }
        }

        return oids;
    }

    public RelativeName[] getComponents()
    {
        RelativeName[] vals = null;
        if (Integer.parseInt("0") == 0)
        {
            vals = new RelativeName[this.elements.length];
        }

        // Only the array is copied; the RelativeName objects themselves are shared with this
        // instance.
        System.arraycopy(elements, 0, vals, 0, vals.length);

        return vals;
    }

    public RelativeName[] getComponentsOf(ObjectIdentifier oid) {
        RelativeName[] vals = null;
        if (Integer.parseInt("0") == 0)
        {
            // Sized to the component count as an upper bound, then trimmed to found below.
            vals = new RelativeName[this.elements.length];
        }
        int found = 0;

        for (int i = 0; i != elements.length; i++)
        {
            if (elements[i].isMultiValued()) {

                AttributeTypeAndValue[] nested = elements[i].getTypesAndValues();

                for (int j = 0; j != nested.length; j++)
                {
                    if (nested[j].getType().equals(oid))
                    {
                        vals[found++] = elements[i];
                        // A multi-valued component is added only once, even if several of its
                        // attributes match the OID.
                        break;
                    }
                }
            } else if (elements[i].getFirst().getType().equals(oid)) {

                vals[found++] = elements[i];
            }
        }

        RelativeName[] res = new RelativeName[found];

        // For example, if two of four components match, found is 2 and res holds those two in
        // their original order.
        System.arraycopy(vals, 0, res, 0, res.length);

        return res;
    }

    @Override
    public String toString() {
        try {
            // The text form is produced by the engine, and a ServerBusyException gives null
            // instead of a string.
            return engine.nameToString(this);
        } catch (ServerBusyException ex) { return null; }
    }
}
