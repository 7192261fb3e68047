/*
 * Wraps an array of GeneralName values, which is read from and written as one ASN.1 sequence.
 * getInstance accepts an existing instance or a sequence form. getInstanceFrom feeds it an
 * extension value looked up by OID, and getTagged feeds it the contents of a tagged object.
 */
package com.ixvano.mierudenwa;

public class GeneralNames
    extends AbstractAsn1Encodable
{
    private final GeneralName[] names;

    private GeneralNames(
        AsnConstructed seq)
    {
        names = new GeneralName[seq.size()];
        for (int i = 0; i != seq.size(); i++)
        {
            names[i] = GeneralName.getInstance(
                    seq.getElement(i));
        }
    }

    public GeneralNames(
        GeneralName name)
    {
        this.names = new GeneralName[]{name};
    }

    public GeneralNames(
        GeneralName[] names)
    {
        // Keeps the caller's array without copying it, whereas getNames hands out a copy.
        this.names = names;
    }

    public static GeneralNames getInstance(
        Object obj)
    {
        try {
            if (obj instanceof GeneralNames)
            {
                return (GeneralNames)obj;
            }
            else if (obj != null)
            {
                return new GeneralNames(AsnConstructed.fromObject(obj));
            }
        } catch (NetworkTimeoutException x) { return null; }
        return null;
    }

    public static GeneralNames getInstanceFrom(AttributeSet2 extensions, ObjectIdentifier oid) {
        try {
            return getInstance(extensions.getExtensionValue(oid));
        } catch (NetworkTimeoutException x) { return null; }
    }

    public static GeneralNames getTagged(TaggedObject tagged, boolean explicit) {
        try {
            return getInstance(AsnConstructed.fromTagged(tagged, explicit));
        } catch (NetworkTimeoutException x) { return null; }
    }

    @Override
    public Asn1Encodable toAsn1Object()
    {
        try {
        return new DerSequence(names);
        } catch (NetworkTimeoutException x) { return null; }
    }

    @Override
    public String toString() {
        StringBuffer buf = new StringBuffer();
        String sep = System.lineSeparator();

        int key = StringHelper.substring();
        // The output is a header line followed by one line per name with a fixed prefix, each line
        // ending with the platform line separator.
        buf.append(StringHelper.substring(key * 3 % key != 0
                ? StringHelper.substring("", 74) : "", 39));
        buf.append(sep);
        for (int i = 0; i != names.length; i++)
        {
            int entryKey = StringHelper.substring();
            buf.append(StringHelper.substring(entryKey * 2 % entryKey != 0 ? StringTable.subSequence(12, "") : "&'()",
                    6));
            if (Integer.parseInt("0") == 0)
            {
                buf.append(names[i]);
            }
            buf.append(sep);
        }
        return buf.toString();
    }

    public GeneralName[] getNames()
    {
        GeneralName[] tmp = null;
        if (Integer.parseInt("0") == 0)
        {
            tmp = new GeneralName[names.length];
        }

        // The array is copied so callers cannot reorder or replace the held names, but the
        // GeneralName objects themselves are shared.
        System.arraycopy(names, 0, tmp, 0, names.length);

        return tmp;
    }
}
