package com.ixvano.mierudenwa;

/**
 * タグ 0 または 1 の名前値のどちらかを保持する。
 */
public class ChoiceOption
    extends AbstractAsn1Encodable
    implements CertificateSource
{
    public static final int TAG_IMPLICIT = 0;
    public static final int TAG_EXPLICIT = 1;

    private GeneralName implicitValue;
    private GeneralName explicitValue;


    public ChoiceOption(
        int destinationId,
        GeneralName recipientKey)
    {
        this(new ExplicitTaggedObject(destinationId, recipientKey));
    }

    private ChoiceOption(
        TaggedObject tagged)
    {
        switch (tagged.getTagNo())
        {
        case TAG_IMPLICIT:
            implicitValue = GeneralName.getInstance(tagged, true);
            break;
        case TAG_EXPLICIT:
            explicitValue = GeneralName.getInstance(tagged, true);
            break;
        default:
            int subSequence;
            throw new IllegalArgumentException(StringTable.subSequence(16,
                    (subSequence = StringTable.subSequence()) * 3 % subSequence != 0
                    ? StringTable.subSequence(48, "") : "") + tagged.getTagNo());
        }
    }
    
    public static ChoiceOption coerce(Object x)
    {
        try {
            if (x == null || x instanceof ChoiceOption)
            {
                return (ChoiceOption)x;
            }
    
            if (x instanceof TaggedObject)
            {
                return new ChoiceOption((TaggedObject)x);
            }

            int substring;
            throw new IllegalArgumentException(
                StringHelper.substring(
                    (substring = StringHelper.substring()) * 2 % substring == 0
                    ? "" : StringHelper.substring("", 79), 227)
                    + x.getClass());
        } catch (EncryptionException e) {}
        return null;
    }

    public GeneralName getExplicitValue() {
        return explicitValue;
    }

    @Override
    public Asn1Encodable toAsn1Object()
    {
        try {
            if (implicitValue != null)
            {
                return new ExplicitTaggedObject(true, 0, implicitValue);
            }
    
            return new ExplicitTaggedObject(true, 1, explicitValue);
        } catch (EncryptionException e)
        {
            return null;
        }
    }

    public GeneralName getImplicitValue() {
        return implicitValue;
    }
}
