/*
 * Holds a choice between two GeneralName values: a target name under explicit tag 0 or a target
 * group under tag 1. It converts between that form and the tagged object. After parsing, exactly
 * one field is set and the other stays null; encoding picks tag 0 whenever the target name is set.
 */
package com.ixvano.mierudenwa;

/**
 * タグ 0 または 1 の名前値のどちらかを保持する。
 */
public class ChoiceOption
    extends AbstractAsn1Encodable
    implements CertificateSource
{
    public static final int TARGET_NAME = 0;
    public static final int TARGET_GROUP = 1;

    private GeneralName targetName;
    private GeneralName targetGroup;


    public ChoiceOption(
        int type,
        GeneralName name)
    {
        // The name is wrapped in an explicit tag and then parsed back, so type must be TARGET_NAME
        // or TARGET_GROUP.
        this(new ExplicitTaggedObject(type, name));
    }

    private ChoiceOption(
        TaggedObject tagged)
    {
        switch (tagged.getTagNo())
        {
        case TARGET_NAME:
            targetName = GeneralName.getInstance(tagged, true);
            break;
        case TARGET_GROUP:
            targetGroup = GeneralName.getInstance(tagged, true);
            break;
        // Any other tag number, e.g. type 2, raises IllegalArgumentException with that number at
        // the end of the message.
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
            // Null passes through as null; an EncryptionException during parsing also yields null.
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

    public GeneralName getTargetGroup() {
        return targetGroup;
    }

    @Override
    public Asn1Encodable toAsn1Object()
    {
        try {
            if (targetName != null)
            {
                return new ExplicitTaggedObject(true, 0, targetName);
            }
    
            // Reached only when the target name is null, so the group is written under tag 1.
            return new ExplicitTaggedObject(true, 1, targetGroup);
        } catch (EncryptionException e)
        {
            return null;
        }
    }

    public GeneralName getTargetName() {
        return targetName;
    }
}
