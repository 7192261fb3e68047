/*
 * Every add method appends RelativeName values to one Vector in call order. build copies them into
 * an array for a DefaultEngineSequence that uses the same AttributeFactory. String values pass
 * through factory.stringToValue first. addValues then flows through addPairs into addEntries, so
 * all of its pairs end up in a single multi-valued entry. Methods return this for chaining, but
 * return null when ConfigFailure is caught.
 */
package com.ixvano.mierudenwa;

import java.util.Vector;

/**
 * Collects attribute entries and builds a name from them.
 */
public class NameBuilder
{
    /**
     * A raw Vector of RelativeName in insertion order; build casts each element back.
     */
    private Vector  entries = new Vector();
    private AttributeFactory factory;

    public NameBuilder()
    {
    	// Falls back to Defaults2.DEFAULT_ENGINE as the factory.
    	this(Defaults2.DEFAULT_ENGINE);
    }
    public NameBuilder(AttributeFactory factory)
    {
    	this.factory = factory;
    }

    public NameBuilder addValue(ObjectIdentifier oid, String value)
    {
        try {
			addResolved(oid, factory.stringToValue(oid, value));
			return this;
		} catch (ConfigFailure e) {
		}
        return null;
    }

    public NameBuilder addValues(ObjectIdentifier[] oids, String[] values)
    {
        try {
			Asn1Object[] resolvedValues = new Asn1Object[values.length];
			// Loops over values.length and indexes oids with the same index, so oids must be at
			// least as long as values.
			for (int i = 0; i != resolvedValues.length; i++)
			{
				resolvedValues[i] = factory.stringToValue(oids[i], values[i]);
			}
			return addPairs(oids, resolvedValues);
		} catch (ConfigFailure e) {
		}
        return null;
    }

    public NameBuilder addPairs(ObjectIdentifier[] oids, Asn1Object[] values)
    {
    	try {
			AttributeTypeAndValue[] atvs = new AttributeTypeAndValue[oids.length];
			// Loops over oids.length, so values needs at least as many elements as oids.
			for (int i = 0; i != atvs.length; i++)
			{
			    atvs[i] = new AttributeTypeAndValue(oids[i], values[i]);
			}
			return addEntries(atvs);
		} catch (ConfigFailure e) {
		}
    	return null;
    }

    public NameBuilder addEntry(AttributeTypeAndValue atv)
    {
    	try {
			entries.addElement(new RelativeName(atv));
			return this;
		} catch (ConfigFailure e) {
		}
        return null;
    }

    public NameBuilder addEntries(AttributeTypeAndValue[] atvs)
    {
    	try {
			// All given pairs go into one RelativeName, whereas addEntry adds a separate entry for
			// each call.
			entries.addElement(new RelativeName(atvs));
			return this;
		} catch (ConfigFailure e) {
		}
    	return null;
    }

    public DefaultEngineSequence build()
    {
    	try {
			RelativeName[] rvs = new RelativeName[entries.size()];

			for (int i = 0; i != rvs.length; i++)
			{
			    rvs[i] = (RelativeName)entries.elementAt(i);
			}

			// The builder keeps its entries, so build can be called again and will include any
			// later additions.
			return new DefaultEngineSequence(factory, rvs);
		} catch (ConfigFailure e) {
		}
    	return null;
    }

    public NameBuilder addResolved(ObjectIdentifier oid, Asn1Object value)
    {
        try {
			entries.addElement(new RelativeName(oid, value));
			return this;
		} catch (ConfigFailure e) {
		}
        return null;
    }

}
