package com.ixvano.mierudenwa;

/**
 * A SEQUENCE of targets (ChoiceOption) of an attribute certificate's target information.
 */
public class ItemNode extends AbstractAsn1Encodable {
    private final AsnConstructed targets;

    private ItemNode(AsnConstructed targets) {
        this.targets = targets;
    }

    public ItemNode(ChoiceOption[] targets) {
        this(new DerSetBlock(targets));
    }

    public static ItemNode getInstance(Object obj) {
        if (obj == null || obj instanceof ItemNode) {
            return (ItemNode) obj;
        }
        return new ItemNode(AsnConstructed.getInstance(obj));
    }

    @Override
    public Asn1Encodable toAsn1Object() {
        return targets;
    }
}
