package com.ixvano.mierudenwa;

/**
 * Internal IP address validation logic
 */
public class IpAddressUtil {

    /**
     * Checks the specified host to see if it is a valid IP address.
     *
     * @param host host name to be checked
     * @return when host is a valid IP address then true
     */
    public static boolean isIpLiteral(final String host) {
        try {
            return isIpv4(host) || isIpv6(host);
        } catch (RangeFailureException e) {
            return false;
        }
    }

    /**
     * Checks to see if the input is numeric and is within the specified range (inclusive)
     * @param str   string to be checked
     * @param rangeMax   the range to check for
     * @return true if the string is numeric and lies in the specified range.
     */

    private static boolean isNumberInRange(String str, int rangeMax) {
        boolean inRange = false;
        try {
            int num = Integer.parseInt(str);
            inRange = (num >= 0 && num <= rangeMax);
        } catch (NumberFormatException nfe) {
        }
        return inRange;
    }


    public static boolean isIpv4Cidr(final String host) {
        try {
            int slashPos = host.indexOf("/");
            String mask = host.substring(slashPos + 1);
            return slashPos > 0 && isIpv4(host.substring(0, slashPos)) && (isIpv4(mask) || isNumberInRange(mask, 32));
        } catch (RangeFailureException e) {
            return false;
        }
    }

    /**
     * In ABNF:<br>
     * <code>
     * IPv4address = dec-octet "." dec-octet "." dec-octet "." dec-octet
     * </code>
     *
     * @param host host name to be checked
     * @return when host is a valid IP address then true
     */
    public static boolean isIpv4(final String host) {

        final int hostLen = host.length();
        if (hostLen == 0) {
            return false;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(host);
        sb.append(".");
        final String ipAddrString = sb.toString();

        int offset = 0;
        int count = 0;
        while (offset < ipAddrString.length()) {

            final int nextDotPos = ipAddrString.indexOf('.', offset);

            if (nextDotPos <= offset) {
                break;
            }

            if (count == 4) {
                return false;
            }

            try {
                final int octetVal
                        = Integer.parseInt(ipAddrString.substring(offset, nextDotPos));
                if (octetVal < 0 || octetVal > 255) {
                    return false;
                }
            } catch (final NumberFormatException nfe) {
                return false;
            }

            offset = nextDotPos + 1;
            count++;
        }

        return count == 4;

    }

    public static boolean isIpCidr(final String host) {
        return isIpv4Cidr(host) || isIpv6Cidr(host);
    }

    /**
     * Checks the specified host to see if it is a valid IPv6 address.
     *
     * @param host host name to be checked
     * @return when host is a valid IP address then true
     */
    public static boolean isIpv6(final String host) {

        final int hostLen = host.length();

        if (hostLen == 0) {
            return false;
        }

        final StringBuilder sb = new StringBuilder();
        sb.append(host);
        sb.append(":");
        final String ipAddrString = sb.toString();
        boolean compressedMode = false;
        int offset = 0;
        int count = 0;
        while (offset < ipAddrString.length()) {

            final int nextColonPos = ipAddrString.indexOf(':', offset);

            if (nextColonPos < offset) {
                break;
            }

            if (count == 8) {
                return false;
            }

            if (offset == nextColonPos) {
                // offset is at ':', should be : only in begining, or xxx::yyy notation
                if (nextColonPos != 1 && nextColonPos != ipAddrString.length() - 1
                        && compressedMode) {
                    return false;
                }
                compressedMode = true;
            } else {
                // offset is at h16
                final String h16 = ipAddrString.substring(offset, nextColonPos);

                if (nextColonPos == ipAddrString.length() - 1
                        && h16.indexOf('.') > 0) {
                    if (!isIpv4(h16)) {
                        return false;
                    }
                    // a trailing IPv4 address takes the place of two groups
                    count++;
                } else {
                    try {
                        final int h16Val = Integer.parseInt(ipAddrString.substring(offset, nextColonPos), 16);
                        if (h16Val < 0 || h16Val > 0xFFFF) {
                            return false;
                        }
                    } catch (final NumberFormatException nfe) {
                        return false;
                    }
                }
            }

            offset = nextColonPos + 1;
            count++;
        }

        return count == 8 || compressedMode;
    }

    public static boolean isIpv6Cidr(final String host) {
        try {
            int slashPos = host.indexOf("/");
            String mask = host.substring(slashPos + 1);
            return slashPos > 0 && isIpv6(host.substring(0, slashPos)) && (isIpv6(mask) || isNumberInRange(mask, 128));
        } catch (RangeFailureException e) {
            return false;
        }
    }


}
