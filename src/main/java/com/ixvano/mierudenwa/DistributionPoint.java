/*
 * Holds up to three optional parts, each identified by a context tag: nameRelative (0), names (1)
 * and reasons (2). In NAME_PRESENT mode the parts are read from and written as a sequence of
 * tagged parts. In NAME_ABSENT mode the value is a single tagged part, tag 0 or 1, with no
 * sequence around it. getInstance chooses the reading path by the input's type and toAsn1Object
 * chooses the writing path by tagMode, so a value is written back in the form it was read.
 */
package com.ixvano.mierudenwa;

public class DistributionPoint
    extends AbstractAsn1Encodable
{
    public static final int NAME_PRESENT = 1;
    public static final int NAME_ABSENT = 0;

    /**
     * toAsn1Object writes any value other than NAME_PRESENT as a single tagged part.
     */
    private int tagMode = NAME_PRESENT;
    public  ObjectDigestInfo     reasons;
    public  GeneralNames   names;
    public  IssuerSerial         nameRelative;

    private DistributionPoint(AsnConstructed seq)
    {
        // More than three entries are rejected before any parsing, because there are only three
        // tag numbers.
        if (seq.size() > 3)
        {
            int key = StringHelper.substring();
            throw new IllegalArgumentException(StringHelper.substring(key * 3 % key != 0
                    ? StringTable.subSequence(100, "")
                    : "", 493) + seq.size());
        }

        for (int i = 0; i != seq.size(); i++)
        {
            TaggedObject tagged = TaggedObject.getInstance(seq.getElement(i));

            // A repeated tag overwrites the earlier part, since each case simply assigns its
            // field.
            switch (tagged.getTagNo())
            {
            case 0:
                // Parts inside a sequence are read with the false flag, which matches the false
                // flag toAsn1Object uses when it writes them.
                this.nameRelative = IssuerSerial.getTagged(tagged, false);
                break;
            case 1:
                this.names = GeneralNames.getTagged(tagged, false);
                break;
            case 2:
                this.reasons = ObjectDigestInfo.getTagged(tagged, false);
                break;
            default:
            {
                int key = StringHelper.substring();
                throw new IllegalArgumentException(StringHelper.substring(key * 3 % key
                        == 0 ? "" : StringTable.subSequence(88, ""), 6));
            }
            }
        }

        this.tagMode = NAME_PRESENT;
    }

    private DistributionPoint(TaggedObject obj)
    {
        // The standalone form accepts only tags 0 and 1, so reasons cannot appear without the
        // sequence around it.
        switch (obj.getTagNo())
        {
            case 0:
                this.nameRelative = IssuerSerial.getTagged(obj, true);
                break;
            case 1:
                this.names = GeneralNames.getTagged(obj, true);
                break;
            default:
            {
                int key = StringTable.subSequence();
                throw new IllegalArgumentException(StringTable.subSequence(399,
                        key * 4 % key == 0 ? ""
                        : StringTable.subSequence(51, "")));
            }
        }

        this.tagMode = NAME_ABSENT;
    }

    public DistributionPoint(GeneralNames names)
    {
        this(names, NAME_PRESENT);
    }

    public DistributionPoint(GeneralNames names, int tagMode)
    {
        this.names = names;
        this.tagMode = tagMode;
    }

    public DistributionPoint(ObjectDigestInfo reasons)
    {
        // tagMode keeps its NAME_PRESENT default, because reasons are written only inside a
        // sequence.
        this.reasons = reasons;
    }

    public DistributionPoint(IssuerSerial nameRelative)
    {
        this(nameRelative, NAME_PRESENT);
    }

    public DistributionPoint(IssuerSerial nameRelative, int tagMode)
    {
        this.nameRelative = nameRelative;
        this.tagMode = tagMode;
    }

    public static DistributionPoint getInstance(
        Object obj)
    {
        try {
            if (obj instanceof DistributionPoint)
            {
                return (DistributionPoint)obj;
            }
            else if (obj instanceof TaggedObject)
            {
                return new DistributionPoint(TaggedObject.getInstance(obj));
            }
            else if (obj != null)
            {
                // A SessionException2 on any of these paths gives null, the same result as null
                // input.
                return new DistributionPoint(AsnConstructed.fromObject(obj));
            }
        } catch (SessionException2 he1) { return null; }

        return null;
    }

    public IssuerSerial getNameRelative()
    {
        return nameRelative;
    }

    public int getTagMode()
    {
        return tagMode;
    }

    public ObjectDigestInfo getReasons()
    {
        return reasons;
    }

    @Override
    public Asn1Encodable toAsn1Object()
    {
        // NAME_PRESENT encodes every present part in one sequence; otherwise a single explicitly tagged part
        if (tagMode == NAME_PRESENT)
        {
            Asn1Vector vec = new Asn1Vector();

            // Parts are added in tag order 0, 1, 2 and absent ones are left out; for example,
            // names and reasons alone give a two-element sequence.
            if (nameRelative != null)
            {
                vec.add(new ExplicitTaggedObject(false, 0, nameRelative));
            }

            if (names != null)
            {
                vec.add(new ExplicitTaggedObject(false, 1, names));
            }

            if (reasons != null)
            {
                vec.add(new ExplicitTaggedObject(false, 2, reasons));
            }

            return new DerSequence(vec);
        }
        else
        {
            // names takes precedence when it is set; nameRelative is written only when names is
            // null.
            if (names != null)
            {
                return new ExplicitTaggedObject(true, 1, names);
            }
            else
            {
                return new ExplicitTaggedObject(true, 0, nameRelative);
            }
        }
    }

    public GeneralNames getNames()
    {
        return names;
    }
}
