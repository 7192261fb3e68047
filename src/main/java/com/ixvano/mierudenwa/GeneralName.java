/*
 * Builds, reads and prints ASN.1 general names, each pairing a tag number with the ASN.1 object
 * that holds that kind of name. Names come from text through the (int, String) constructor, from
 * tagged objects or encoded bytes through getInstance, or from ready objects, and toAsn1Object
 * wraps the value back in a tagged object numbered by tag. parseAddress turns IP text into raw
 * octets: it splits off an optional mask and fills an array of 4, 8, 16 or 32 bytes, using
 * parseIpv6 with packIpv6 for IPv6 and the decimal byte helpers for IPv4.
 */
package com.ixvano.mierudenwa;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * A name made of a tag number from 0 to 8 and the object holding its value.
 */
public class GeneralName
    extends AbstractAsn1Encodable
    implements CertificateSource
{
    public static final int otherName = 0;
    public static final int rfc822Name = 1;
    public static final int dNSName = 2;
    public static final int x400Address = 3;
    public static final int directoryName = 4;
    public static final int ediPartyName = 5;
    public static final int uniformResourceIdentifier = 6;
    public static final int iPAddress = 7;
    public static final int registeredID = 8;

    /**
     * Value object whose type follows tag as set by the constructors and getInstance, for example
     * an IA5 string for tag 1, 2 or 6.
     */
    private Asn1Object obj;
    private int tag;

    /**
     * Create a GeneralName for the given tag from the passed in string.
     * <p>
     * Supported tags are rfc822Name, dNSName, uniformResourceIdentifier,
     * registeredID, directoryName and iPAddress.
     * </p>
     * 
     * @param tag
     *            tag number 
     * @param name
     *            string representation of name
     * @throws IllegalArgumentException
     *             if the address is not valid or the tag is not supported.
     */
    public GeneralName(int tag, String name)
    {
        // tag is stored before the checks, but a rejected tag or address throws, so no object is
        // returned.
        this.tag = tag;

        // Tags 1, 2 and 6 keep the text as an IA5 string, while tags 0, 3 and 5 have no text form
        // and reach the exception at the end.
        if (tag == rfc822Name || tag == dNSName || tag == uniformResourceIdentifier)
        {
            this.obj = new DerIa5String(name);
        }
        else if (tag == registeredID)
        {
            this.obj = new ObjectIdentifier(name);
        }
        else if (tag == directoryName)
        {
            this.obj = new DefaultEngineSequence(name);
        }
        else if (tag == iPAddress)
        {
            // A null from parseAddress means IpAddressUtil accepted the text neither as an IPv4
            // nor as an IPv6 address or range.
            final byte[] enc = parseAddress(name);
            if (enc == null)
            {
                int subSequence;
                throw new IllegalArgumentException(StringTable.subSequence(48, (subSequence = StringTable.subSequence()) * 5 % subSequence != 0 ? StringTable.subSequence(103, "") : ""));
            }

            this.obj = new DerOctetString(enc);
        }
        else
        {
            int subSequence;
            throw new IllegalArgumentException(new StringBuilder()
                    .append(StringTable.subSequence(5, (subSequence = StringTable.subSequence()) * 5 % subSequence == 0 ? "" : StringTable.subSequence(29, "")))
                    .append(tag).toString());
        }
    }

    /**
     * Converts obj according to its runtime type. A null or an existing GeneralName is returned as
     * it is, a tagged object is decoded by its tag number, and a byte array is parsed and
     * converted again. Anything else throws IllegalArgumentException naming the class.
     */
    public static GeneralName getInstance(Object obj)
    {
        if (obj == null || obj instanceof GeneralName)
        {
            return (GeneralName)obj;
        }

        if (obj instanceof TaggedObject)
        {
            final TaggedObject taggedObject = (TaggedObject)obj;
            final int tagNo = taggedObject.getTagNo();

            // Each tag reads its value implicitly except directoryName, which is read as explicit.
            // x400Address is refused, and a tag number above 8 breaks out to the class-name
            // exception below.
            switch (tagNo)
            {
                case otherName:
                    return new GeneralName(tagNo, AsnConstructed.fromTagged(taggedObject, false));
                case rfc822Name:
                    return new GeneralName(tagNo, DerIa5String.fromTagged(taggedObject, false));
                case dNSName:
                    return new GeneralName(tagNo, DerIa5String.fromTagged(taggedObject, false));
                case x400Address:
                {
                    int subSequence;
                    throw new IllegalArgumentException(new StringBuilder()
                            .append(StringTable.subSequence(-10, (subSequence = StringTable.subSequence()) * 3 % subSequence != 0 ? StringHelper.substring("", 46) : ""))
                            .append(tagNo).toString());
                }
                case directoryName:
                    return new GeneralName(tagNo, DefaultEngineSequence.getTagged(taggedObject, true));
                case ediPartyName:
                    return new GeneralName(tagNo, AsnConstructed.fromTagged(taggedObject, false));
                case uniformResourceIdentifier:
                    return new GeneralName(tagNo, DerIa5String.fromTagged(taggedObject, false));
                case iPAddress:
                    return new GeneralName(tagNo, Asn1Primitive.getTagged(taggedObject, false));
                case registeredID:
                    return new GeneralName(tagNo, ObjectIdentifier.getInstanceTagged(taggedObject, false));
                default:
                    break;
            }
        }

        if (obj instanceof byte[])
        {
            try
            {
                // Parse errors from the bytes become IllegalArgumentException, and because the
                // parsed object goes back through this method, it must itself be a supported
                // tagged object.
                return GeneralName.getInstance(Asn1Encodable.fromByteArray((byte[])obj));
            }
            catch (IOException e)
            {
                int subSequence;
                throw new IllegalArgumentException(StringTable.subSequence(777, (subSequence = StringTable.subSequence()) * 4 % subSequence != 0 ? StringHelper.substring("", 87) : ""));
            }
        }

        int subSequence;
        throw new IllegalArgumentException(new StringBuilder()
                .append(StringTable.subSequence(2, (subSequence = StringTable.subSequence()) * 5 % subSequence == 0 ? "" : StringHelper.substring("", 125)))
                .append(obj.getClass().getName()).toString());
    }

    /**
     * Create a GeneralName for the given tag from the given object.
     * 
     * @param tag tag number
     * @param name object holding the name.
     */
    public GeneralName(int tag, Asn1Object name)
    {
        this.obj = name;
        this.tag = tag;
    }

    /**
     * Shortcut for a directory name, the same as passing tag 4.
     */
    public GeneralName(DefaultEngineSequence name)
    {
        this.obj = name;
        this.tag = directoryName;
    }

    /**
     * Return the tag number of this GeneralName.
     * 
     * @return the tag number.
     */
    public int getTagNo()
    {
        return tag;
    }

    /**
     * Unwraps obj with getExplicitTagged(obj, true) and converts the result, returning null on
     * ResponseFault. The explicit argument is not read.
     */
    public static GeneralName getInstance(TaggedObject obj, boolean explicit)
    {
        try
        {
            return GeneralName.getInstance(TaggedObject.getExplicitTagged(obj, true));
        }
        catch (ResponseFault ex)
        {
            return null;
        }
    }

    @Override
    public Asn1Encodable toAsn1Object()
    {
        try
        {
            // A directory name is written with an explicit tag and every other kind with an
            // implicit one, which matches how getInstance reads them.
            if (tag == directoryName)
            {
                return new ExplicitTaggedObject(true, tag, obj);
            }
            return new ExplicitTaggedObject(false, tag, obj);
        }
        catch (ResponseFault ex)
        {
            return null;
        }
    }

    public Asn1Object getName()
    {
        return obj;
    }

    @Override
    public String toString()
    {
        try
        {
            StringBuffer sb = new StringBuffer();
            sb.append(tag);
            int substring = StringHelper.substring();
            // The tag number comes first, then a separator from StringHelper, then the value. The
            // value is the raw string for the IA5 kinds, the sequence's own text for directory
            // names, and the object's toString otherwise.
            sb.append(StringHelper.substring(substring * 2 % substring != 0 ? StringHelper.substring("", 123) : "", 48));
            switch (tag)
            {
                case rfc822Name:
                case dNSName:
                case uniformResourceIdentifier:
                    sb.append(DerIa5String.getInstance(obj).getString());
                    break;
                case directoryName:
                    sb.append(DefaultEngineSequence.getInstance(obj).toString());
                    break;
                default:
                    sb.append(obj.toString());
            }
            return sb.toString();
        }
        catch (ResponseFault ex)
        {
            return null;
        }
    }

    /**
     * Returns 4 bytes for a plain IPv4 address, 8 for IPv4 with a mask, 16 for IPv6 and 32 for
     * IPv6 with a mask, storing the mask after the address. It returns null when IpAddressUtil
     * accepts neither form.
     */
    private byte[] parseAddress(String ip)
    {
        if (IpAddressUtil.isIpv6Cidr(ip) || IpAddressUtil.isIpv6(ip))
        {
            int slashIndex = ip.indexOf('/');

            if (slashIndex < 0)
            {
                byte[] addr = new byte[16];
                int[] parsed = null;

                if (Integer.parseInt("0") != 0) {
                    addr = null;
                } else {
                    parsed = parseIpv6(ip);
                }
                packIpv6(parsed, addr, 0);

                return addr;
            }
            else
            {
                byte[] addr = new byte[32];
                String address = null;

                if (Integer.parseInt("0") != 0) {
                    addr = null;
                } else {
                    address = ip.substring(0, slashIndex);
                }
                int[] parsed = parseIpv6(address);
                if (Integer.parseInt("0") == 0) {
                    packIpv6(parsed, addr, 0);
                }

                String mask = ip.substring(slashIndex + 1);
                // A mask containing a colon is a full IPv6 mask, and any other mask is a prefix
                // length that prefixToMask turns into eight 16-bit groups.
                if (mask.indexOf(':') > 0)
                {
                    packIpv6(parseIpv6(mask), addr, 16);
                }
                else
                {
                    int[] blockMask = prefixToMask(mask);

                    // addr.length / 2 is 16, so this mask lands in the second half, the same place
                    // as in the colon branch.
                    packIpv6(blockMask, addr, addr.length / 2);
                }

                return addr;
            }
        }
        else if (IpAddressUtil.isIpv4Cidr(ip) || IpAddressUtil.isIpv4(ip))
        {
            final int slashIndex = ip.indexOf('/');

            if (slashIndex < 0)
            {
                byte[] addr = new byte[4];

                fillBytesFromTokens(ip, addr, 0);

                return addr;
            }
            else
            {
                byte[] addr = new byte[8];

                String address = null;
                String mask = null;

                if (Integer.parseInt("0") != 0) {
                    address = null;
                } else {
                    address = ip.substring(0, slashIndex);
                }
                fillBytesFromTokens(address, addr, 0);

                if (Integer.parseInt("0") != 0) {
                    mask = null;
                } else {
                    mask = ip.substring(slashIndex + 1);
                }
                // A dotted mask is copied byte by byte, while a bare number such as "20" sets that
                // many leading bits, giving 255, 255, 240 and 0 in bytes 4 to 7.
                if (mask.indexOf('.') > 0)
                {
                    fillBytesFromTokens(mask, addr, 4);
                }
                else
                {
                    setBitsFromCount(mask, addr, 4);
                }

                return addr;
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * Sets the first prefix bits across eight 16-bit groups, most significant bit first, so "20"
     * gives 0xFFFF, 0xF000 and six zeros. A value above 128 or below zero runs past the array and
     * throws ArrayIndexOutOfBoundsException.
     */
    private int[] prefixToMask(String prefix) {
        int[] blockMask = new int[8];

        int prefixVal = Integer.parseInt(prefix);
        for (int i = 0; i != prefixVal; i++)
        {
            blockMask[i / 16] |= (1 << (15 - i % 16));
        }
        return blockMask;
    }

    /**
     * Stores each decimal token, cut down to a byte, at addr[baseCount], addr[baseCount + 1] and
     * onward, so "255" is stored as byte -1. More tokens than the room left throws
     * ArrayIndexOutOfBoundsException.
     */
    private void fillBytesFromTokens(String address, byte[] addr, int baseCount) {
        int subSequence;
        StringTokenizer stringTokenizer = new StringTokenizer(address, StringTable.subSequence(549, (subSequence = StringTable.subSequence()) * 4 % subSequence != 0 ? StringHelper.substring("", 109) : ""));

        int i = 0;
        while (stringTokenizer.hasMoreTokens())
        {
            addr[baseCount + i] = (byte)Integer.parseInt(stringTokenizer.nextToken());
            i++;
        }
    }

    /**
     * Bit i of the count goes to byte baseCount + i / 8 at position 7 - i % 8, so a count of 12
     * writes 0xFF and then 0xF0. A count above the bits left after baseCount, or below zero,
     * indexes past addr.
     */
    private void setBitsFromCount(String count, byte[] addr, int baseCount) {
        try {
            int prefixVal = Integer.parseInt(count);
            for (int i = 0; i != prefixVal; i++)
            {
                addr[baseCount + i / 8] |= (1 << (7 - i % 8));
            }
        } catch (ResponseFault exception) {
        }
    }

    private int[] parseIpv6(String ip) {
        try {
            StringTokenizer stringTokenizer = new StringTokenizer(ip, "", true);
            int mode;
            int i;
            if (Integer.parseInt("0") != 0) {
                mode = 7;
                stringTokenizer = null;
                i = 1;
            } else {
                i = 0;
                mode = 15;
            }
            int[] addr;
            if (mode != 0) {
                addr = new int[8];
            } else {
                addr = null;
            }
            // A leading "::" has its first token skipped, so the empty group is recorded only
            // once.
            if (ip.charAt(0) == ':' && ip.charAt(1) == ':') {
                stringTokenizer.nextToken();
            }
            int j = -1;
            while (stringTokenizer.hasMoreTokens()) {
                String token = stringTokenizer.nextToken();
                // An empty token marks the gap: a zero group is stored, and j remembers its index
                // for the shift below.
                if (token.equals("")) {
                    addr[i] = 0;
                    j = i++;
                    continue;
                }
                if (token.indexOf('.') < 0) {
                    // Hex groups are read in base 16, and the separator token that follows, if
                    // any, is consumed.
                    addr[i++] = Integer.parseInt(token, 16);
                    if (stringTokenizer.hasMoreTokens()) {
                        stringTokenizer.nextToken();
                    }
                    continue;
                }
                StringTokenizer stringTokenizer1 = new StringTokenizer(token, "");
                // An embedded IPv4 tail fills two 16-bit groups, each built from two decimal
                // parts, so 192 and 168 give 0xC0A8.
                addr[i++] = (Integer.parseInt(stringTokenizer1.nextToken()) << 8) | Integer.parseInt(stringTokenizer1.nextToken());
                addr[i++] = (Integer.parseInt(stringTokenizer1.nextToken()) << 8) | Integer.parseInt(stringTokenizer1.nextToken());
            }
            // Fewer than eight groups means a gap was present, so the groups from j on move to the
            // end and the freed slots are zeroed. For example, a, b, gap at j = 2, c with i = 4
            // copies two entries to indexes 6 and 7 and zeroes 2 to 5, giving a, b, 0, 0, 0, 0, 0,
            // c.
            if (i != addr.length) {
                System.arraycopy(addr, j, addr, addr.length - (i - j), i - j);
                for (int k = j; k != addr.length - (i - j); k++) {
                    addr[k] = 0;
                }
            }
            return addr;
        } catch (ResponseFault ex) {
        }
        return null;
    }

    /**
     * Writes each 16-bit group as two bytes, high byte first, starting at enc[start], so 0xC0A8
     * becomes 0xC0 then 0xA8 and eight groups fill 16 bytes.
     */
    private void packIpv6(int[] addr, byte[] enc, int start) {
        int i = 0;
        try {
            for (; i != addr.length; i++) {
                enc[start + i * 2] = (byte) (addr[i] >> 8);
                enc[start + i * 2 + 1] = (byte) (addr[i]);
            }
        } catch (ResponseFault ex) {
        }
    }
}
